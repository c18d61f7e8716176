/*
 * Shows one sticker from a pack, a grid of the pack's GIFs, and cards that share the shown sticker
 * with a chosen app. onCreate reads the pack and index from the launching intent and binds the
 * views. onClick copies the selected asset to external storage with copyAssetToStorage and passes
 * the file to shareToApp, which sends it as a FileProvider URI inside a chooser. Tapping the back
 * image acts as a normal back press.
 */
package com.zenroro.biremoji.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import loader.ImageLoader;
import loader.TaskRunnable;

import com.google.android.gms.internal.ads.im1;
import com.zenroro.biremoji.R;
import com.zenroro.biremoji.entity.Bean;
import com.zenroro.biremoji.entity.StickerDataBean;
import com.zenroro.biremoji.widget.GifAdapter;

import options.DefaultOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import common.AppUtils;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    public final im1 adHelper = new im1(this);
    public ImageView backButton;
    public CardView facebookCard;
    public RecyclerView gifRecyclerView;
    public CardView messengerCard;
    /**
     * Index into the pack's sticker list, taken from the "position" extra and 0 when absent. It
     * selects both the preview image and the file that is shared.
     */
    public int position;
    public ImageView previewImage;
    public ScrollView scrollView;
    /**
     * Pack received as the "bean" parcelable extra. onCreate dereferences it straight away, so the
     * activity must be started with this extra.
     */
    public StickerDataBean stickerBean;
    public TaskRunnable storePendingTask;
    public CardView whatsappCard;

    // Copies an asset into the app's external "sticker" folder so it can be shared by URI, or
    // returns null when the asset cannot be opened.
    public static File copyAssetToStorage(Context context, String folder, String fileName) {
        InputStream inputStream;
        try {
            // The asset path is folder plus "/" plus fileName; for example, folder "pack1" and
            // "a.gif" open "pack1/a.gif". A failure here is the only case that returns null.
            inputStream = context.getResources().getAssets().open(folder + "/" + fileName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        File dir = new File(context.getExternalFilesDir(null) + "/sticker/" + folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        // An existing file is reused. Opening the FileOutputStream below truncates it, so each
        // call writes a fresh copy of the asset.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // Copies in 1024-byte chunks until read returns -1 at end of stream. write uses the
            // read count because the last chunk is usually shorter than the buffer; for example, a
            // 2500-byte asset is written as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            try {
                fileOutputStream.close();
                inputStream.close();
            } catch (IOException ignored) {
            }
        } catch (FileNotFoundException e) {
            // After an I/O failure both streams are closed and execution falls through to the
            // return below, so the caller still receives the File object rather than null.
            e.printStackTrace();
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignored) {
            }
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignored) {
            }
        } catch (Throwable th) {
            // Any other throwable closes whichever streams were opened and is then rethrown to the
            // caller.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignored) {
            }
            throw th;
        }
        return file;
    }

    /**
     * Builds an ACTION_SEND image intent for the file and shows it in a chooser with request code
     * 200. An empty packageName leaves the intent open to every app that can handle it.
     */
    public final void shareToApp(File file, String packageName) {
        Intent intent = new Intent("android.intent.action.SEND");
        if (!packageName.equals("")) {
            intent.setPackage(packageName);
        }
        intent.putExtra("android.intent.extra.TEXT", "");
        intent.setType("image/*");
        // The authority is the package name plus ".provider". It must match a FileProvider the app
        // declares, and the file must lie under a path that provider exposes, or getUriForFile
        // throws.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
        startActivityForResult(Intent.createChooser(intent, "send..."), 200);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_details);
        this.stickerBean = (StickerDataBean) getIntent().getParcelableExtra("bean");
        this.position = getIntent().getIntExtra("position", 0);
        this.previewImage = (ImageView) findViewById(R.id.imgPreview);
        this.scrollView = (ScrollView) findViewById(R.id.shareScroll);
        this.whatsappCard = (CardView) findViewById(R.id.whatsappCard);
        this.facebookCard = (CardView) findViewById(R.id.facebookCard);
        this.messengerCard = (CardView) findViewById(R.id.messengerCard);
        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.gifRecyclerView = (RecyclerView) findViewById(R.id.gifRecyclerView);
        this.whatsappCard.setOnClickListener(this);
        this.facebookCard.setOnClickListener(this);
        this.messengerCard.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        // The preview loads from the path that AppUtils.join builds from the pack identifier and
        // the chosen sticker's image file name.
        List<Bean> stickerBeans = this.stickerBean.getStickerBeans();
        ImageLoader.with(this).get(this).load(AppUtils.join(this.stickerBean.identifier, stickerBeans.get(this.position).imageFileName)).applyDefault(DefaultOptions.DEFAULT).into(this.previewImage);
        // Three-column grid. Its size is fixed against adapter changes, and nested scrolling is
        // turned off for this list.
        this.gifRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.gifRecyclerView.setHasFixedSize(true);
        this.gifRecyclerView.setNestedScrollingEnabled(false);
        // The adapter flag is true here, while GifListActivity passes false to the same adapter.
        // Item taps go to ScreenCallback in mode 1.
        GifAdapter gifAdapter = new GifAdapter(this, this.stickerBean, true);
        gifAdapter.onItemClickListener = new ScreenCallback(this, 1);
        this.gifRecyclerView.setAdapter(gifAdapter);
    }

    @Override
    public void onClick(View view) {
        File file;
        String packageName;
        // All three share cards copy the same selected sticker; they differ only in the target
        // package handed to shareToApp.
        if (view.getId() == R.id.whatsappCard) {
            file = copyAssetToStorage(this, this.stickerBean.identifier, this.stickerBean.getStickerBeans().get(this.position).imageFileName);
            packageName = "com.whatsapp";
        } else {
            if (view.getId() == R.id.facebookCard) {
                file = copyAssetToStorage(this, this.stickerBean.identifier, this.stickerBean.getStickerBeans().get(this.position).imageFileName);
                packageName = "com.facebook.katana";
            } else if (view.getId() == R.id.messengerCard) {
                file = copyAssetToStorage(this, this.stickerBean.identifier, this.stickerBean.getStickerBeans().get(this.position).imageFileName);
                packageName = "com.facebook.orca";
            } else {
                // The back image behaves like the system back button. Any other view id returns
                // without doing anything.
                if (view.getId() == R.id.backButton) {
                    onBackPressed();
                    return;
                }
                return;
            }
        }
        // The file is null only when the asset could not be opened, and then nothing is shared.
        if (file != null) {
            shareToApp(file, packageName);
        }
    }
}

/*
 * Shows one sticker pack, taken from the "list" extra, in a three-column grid, and routes the add,
 * back and info views to NavigationClickListener with kinds 0, 1 and 2. onClick answers the add
 * button by asking WhatsApp to add the pack, and the back button by going back.
 */
package com.zenroro.biremoji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.NavigationClickListener;

import com.zenroro.biremoji.R;
import com.zenroro.biremoji.entity.StickerDataBean;
import com.zenroro.biremoji.managers.LoveStickerProvider;
import com.zenroro.biremoji.widget.GifAdapter;

/**
 * The sticker-pack screen: the pack passed as "list" in a three-column grid, a button that offers
 * the pack to WhatsApp, a back button and an info view that opens the pack's document.
 */
public class StickerActivity extends AppCompatActivity {
    public StickerDataBean stickerData;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sticker);
        // stickerData must be present before the adapter below is built, because GifAdapter reads
        // its sticker list for the item count and for every bind.
        this.stickerData = (StickerDataBean) getIntent().getParcelableExtra("list");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.stickerRecycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // No item-click listener is set on this adapter, so GifAdapter ignores taps on the
        // stickers here.
        recyclerView.setAdapter(new GifAdapter(this, this.stickerData, false));
        findViewById(R.id.addButton).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.backButton).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.infoView).setOnClickListener(new NavigationClickListener(this, 2));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.addButton) {
            // The intent WhatsApp documents for apps that offer it a sticker pack.
            Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
            // The identifier must name a pack in contents.json, since the provider answers
            // stickers/<identifier> only for listed packs and gives an empty cursor otherwise.
            intent.putExtra("sticker_pack_id", this.stickerData.identifier);
            intent.putExtra("sticker_pack_authority", LoveStickerProvider.AUTHORITY);
            intent.putExtra("sticker_pack_name", this.stickerData.name);
            // Request code 200 identifies this request when its result comes back through
            // onActivityResult.
            startActivityForResult(intent, 200);
        } else if (view.getId() == R.id.backButton) {
            onBackPressed();
        }
    }
}

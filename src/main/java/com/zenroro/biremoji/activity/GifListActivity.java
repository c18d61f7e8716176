/*
 * Lists one sticker pack's GIFs in a three-column grid. onCreate reads the pack from the "list"
 * extra and a category label from "type". It gives the pack to GifAdapter with its flag false,
 * sends item taps to ScreenCallback in mode 2, and sends the menu button to
 * NavigationClickListener in mode 3.
 */
package com.zenroro.biremoji.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.NavigationClickListener;

import com.zenroro.biremoji.R;
import com.zenroro.biremoji.entity.StickerDataBean;
import com.zenroro.biremoji.widget.GifAdapter;

public class GifListActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public RecyclerView gifRecyclerView;
    public StickerDataBean stickerData;
    public String type;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gif_list);
        // HomeActivity.onClick fills these extras: one StickerDataBean under "list" and a label
        // such as "Love" or "Heart" under "type".
        this.stickerData = (StickerDataBean) getIntent().getParcelableExtra("list");
        this.type = getIntent().getStringExtra("type");
        this.gifRecyclerView = (RecyclerView) findViewById(R.id.realGifRecycler);
        this.gifRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GifAdapter gifAdapter = new GifAdapter(this, this.stickerData, false);
        this.gifRecyclerView.setAdapter(gifAdapter);
        gifAdapter.onItemClickListener = new ScreenCallback(this, 2);
        ((ImageView) findViewById(R.id.menuButton)).setOnClickListener(new NavigationClickListener(this, 3));
    }
}

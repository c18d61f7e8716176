/*
 * Dispatches on the stored kind. onItemClick serves the sticker grids of the details and list
 * screens, while run ignores kind, opens HomeActivity and finishes the activity. The activity
 * passed in must be of the class its kind expects, because onItemClick casts it.
 */
package com.zenroro.biremoji.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.zenroro.biremoji.widget.GifAdapter;

import common.AppUtils;

import loader.ImageLoader;

/**
 * Callback shared by three screens; the kind picks the action. Kind 1 (DetailsActivity) makes the
 * tapped sticker the one shown and shared, kind 2 (GifListActivity) opens that sticker's details,
 * kind 3 (SplashActivity) goes on to the home screen when run.
 */
public final class ScreenCallback implements GifAdapter.OnItemClickListener, Runnable {
    public final AppCompatActivity activity;
    public final int kind;

    public ScreenCallback(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        if (kind == 1) {
            // Kind 1 needs a DetailsActivity and kind 2 a GifListActivity; any other activity here
            // throws ClassCastException.
            DetailsActivity details = (DetailsActivity) activity;
            details.position = position;
            ImageLoader.with(details).get(details).load(AppUtils.join(details.stickerBean.identifier, details.stickerBean.getStickerBeans().get(position).imageFileName)).into(details.previewImage);
        } else if (kind == 2) {
            GifListActivity list = (GifListActivity) activity;
            Intent intent = new Intent(list, DetailsActivity.class);
            // The pack and the index travel as the extras "bean" and "position"; any kind other
            // than 1 or 2 does nothing on a tap.
            intent.putExtra("bean", list.stickerData);
            intent.putExtra("position", position);
            list.startActivity(intent);
        }
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}

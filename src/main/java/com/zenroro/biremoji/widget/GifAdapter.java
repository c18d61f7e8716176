/*
 * Binds a pack's stickers to a RecyclerView: one ImageView per entry of the pack's sticker list,
 * filled through ImageLoader from the sticker's provider address. Taps are forwarded by position
 * to whatever listener is set at the moment of the tap.
 */
package com.zenroro.biremoji.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.biremoji.R;
import com.zenroro.biremoji.entity.StickerDataBean;

import common.AppUtils;

import loader.ImageLoader;

/**
 * One grid item per sticker of a pack; a tap hands the sticker's position to onItemClickListener.
 */
public class GifAdapter extends RecyclerView.Adapter<GifAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public Holder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public final Context context;
    public final StickerDataBean stickerData;
    public final boolean inDetails;
    /**
     * Mutable and possibly null. The click handler reads it on every tap, so it can be set after
     * the holders exist, and taps are ignored while it is null.
     */
    public OnItemClickListener onItemClickListener;

    public GifAdapter(Context context, StickerDataBean stickerData, boolean inDetails) {
        this.context = context;
        this.stickerData = stickerData;
        this.inDetails = inDetails;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view of gif_item must be an ImageView, or this cast throws ClassCastException.
        Holder holder = new Holder((ImageView) LayoutInflater.from(context).inflate(R.layout.gif_item, parent, false));
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so a recycled holder reports the item it
                // currently shows rather than the one it was created for.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String fileName = stickerData.getStickerBeans().get(position).imageFileName;
        // The context must be an Activity, or this cast throws ClassCastException.
        ImageLoader.with(context).get((Activity) context).load(AppUtils.join(stickerData.identifier, fileName)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The pack's sticker list must be set before the adapter is attached, since a null list
        // throws here.
        return stickerData.getStickerBeans().size();
    }
}

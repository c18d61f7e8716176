/*
 * Carries one sticker's file name, emojis and byte size between screens as a Parcelable. The
 * parcel constructor reads the three fields in exactly the order writeToParcel writes them, so the
 * two must change together.
 */
package com.zenroro.biremoji.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One sticker of a pack: its file name inside the pack's asset folder, its emojis and the byte
 * length of its file.
 */
public class Bean implements Parcelable {
    public static final Creator<Bean> CREATOR = new Creator<Bean>() {
        @Override
        public Bean createFromParcel(Parcel in) {
            return new Bean(in);
        }

        @Override
        public Bean[] newArray(int size) {
            return new Bean[size];
        }
    };

    public final String imageFileName;
    public final List<String> emojis;
    /**
     * Not final because the size is known only after the file is read; it stays 0 until setSize is
     * called.
     */
    public long size;

    public Bean(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    protected Bean(Parcel in) {
        imageFileName = in.readString();
        emojis = in.createStringArrayList();
        size = in.readLong();
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
        dest.writeLong(size);
    }
}

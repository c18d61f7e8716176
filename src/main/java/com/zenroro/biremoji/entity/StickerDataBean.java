/*
 * Parcelable pack record. The ten constructor fields are fixed, while the store links and the
 * sticker list are set afterwards through setters. writeToParcel and the parcel constructor must
 * keep the same field order: a Parcel has no field names, and a mismatch silently shifts every
 * value after it.
 */
package com.zenroro.biremoji.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A sticker pack as the provider describes it, with its stickers once they are read.
 */
public class StickerDataBean implements Parcelable {
    public static final Creator<StickerDataBean> CREATOR = new Creator<StickerDataBean>() {
        @Override
        public StickerDataBean createFromParcel(Parcel in) {
            return new StickerDataBean(in);
        }

        @Override
        public StickerDataBean[] newArray(int size) {
            return new StickerDataBean[size];
        }
    };

    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public final String imageDataVersion;
    public final boolean avoidCache;
    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    /**
     * Null until setStickerBeans is called; GifAdapter and ScreenCallback index into it directly.
     */
    private List<Bean> stickerBeans;

    public StickerDataBean(String identifier, String name, String publisher, String trayImageFile, String publisherEmail, String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite, String imageDataVersion, boolean avoidCache) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.avoidCache = avoidCache;
    }

    protected StickerDataBean(Parcel in) {
        // Java evaluates arguments left to right, so the nine readString calls take identifier
        // through imageDataVersion in the order writeToParcel wrote them. The byte after them is
        // avoidCache, and any nonzero byte reads as true.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readByte() != 0);
        androidPlayStoreLink = in.readString();
        iosAppStoreLink = in.readString();
        // writeTypedList writes a null list as a -1 length, and createTypedArrayList reads that
        // back as null, so an unset list survives the trip.
        stickerBeans = in.createTypedArrayList(Bean.CREATOR);
    }

    public void setAndroidPlayStoreLink(String androidPlayStoreLink) {
        this.androidPlayStoreLink = androidPlayStoreLink;
    }

    public void setIosAppStoreLink(String iosAppStoreLink) {
        this.iosAppStoreLink = iosAppStoreLink;
    }

    public List<Bean> getStickerBeans() {
        // Returns the stored list itself, so any change a caller makes is seen by every holder of
        // this bean.
        return stickerBeans;
    }

    public void setStickerBeans(List<Bean> stickerBeans) {
        this.stickerBeans = stickerBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(publisherEmail);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeString(licenseAgreementWebsite);
        dest.writeString(imageDataVersion);
        // The boolean goes as one byte, 1 or 0, matching the in.readByte() != 0 test on the read
        // side.
        dest.writeByte((byte) (avoidCache ? 1 : 0));
        dest.writeString(androidPlayStoreLink);
        dest.writeString(iosAppStoreLink);
        dest.writeTypedList(stickerBeans);
    }
}

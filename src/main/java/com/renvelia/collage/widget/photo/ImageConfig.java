/*
 * Filter limits for picking images (minimum width, height and size, and accepted MIME types),
 * carried between components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, since a Parcel is read back strictly in sequence.
 */
package com.renvelia.collage.widget.photo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片筛选条件：0 表示不限制，mimeType 为空表示不限类型
 */
public class ImageConfig implements Parcelable {

    public int minWidth;
    public int minHeight;
    public long minSize;
    public String[] mimeType;

    public ImageConfig() {
    }

    protected ImageConfig(Parcel in) {
        minWidth = in.readInt();
        minHeight = in.readInt();
        minSize = in.readLong();
        // createStringArray gives back null when a null array was written, so an unset type filter
        // survives the round trip as null.
        mimeType = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minWidth);
        dest.writeInt(minHeight);
        dest.writeLong(minSize);
        dest.writeStringArray(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageConfig> CREATOR = new Creator<ImageConfig>() {
        @Override
        public ImageConfig createFromParcel(Parcel in) {
            return new ImageConfig(in);
        }

        @Override
        public ImageConfig[] newArray(int size) {
            return new ImageConfig[size];
        }
    };
}

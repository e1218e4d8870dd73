/*
 * Holds one image or video entry and lets it travel between Android components inside a Parcel.
 * writeToParcel flattens the fields in a fixed order, and CREATOR builds a new instance by reading
 * them back in exactly that order. A Parcel holds no field names, so the two sequences must be
 * changed together.
 */
package net.mitetec.live.im.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenCaptureUtil$MediaItem implements Parcelable {
        public String id;
        public String name;    // 图片或视频名
        public int mediaType;  // 类型
        public String mimeType;// MIME 类型
        public String uri;     // 图片或视频的路径
        public boolean selected; // 是否被选中
        public int duration;   // 视频长度
        public long addTime;   // 增加时间
        /**
         * Android finds this static field by its name CREATOR when it unparcels the class.
         * createFromParcel starts from a default instance and fills every field from the stream.
         */
        public static final Creator<ScreenCaptureUtil$MediaItem> CREATOR = new Creator<ScreenCaptureUtil$MediaItem>() {
            @Override
            public ScreenCaptureUtil$MediaItem createFromParcel(Parcel source) {
                ScreenCaptureUtil$MediaItem item = new ScreenCaptureUtil$MediaItem();
                item.id = source.readString();
                item.name = source.readString();
                item.mediaType = source.readInt();
                item.mimeType = source.readString();
                item.uri = source.readString();
                // The boolean travels as one byte. True is written as 1, and any non-zero byte
                // reads back as true.
                item.selected = source.readByte() != 0;
                item.duration = source.readInt();
                item.addTime = source.readLong();
                return item;
            }

            @Override
            public ScreenCaptureUtil$MediaItem[] newArray(int size) {
                return new ScreenCaptureUtil$MediaItem[size];
            }
        };

        @Override
        public String toString() {
            // This debug text shows every field. CREATOR is an anonymous class, so it prints
            // through the default Object toString.
            return "MediaItem{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", mediaType=" + mediaType +
                    ", mimeType='" + mimeType + '\'' +
                    ", uri='" + uri + '\'' +
                    ", selected=" + selected +
                    ", duration=" + duration +
                    ", addTime=" + addTime +
                    ", CREATOR=" + CREATOR +
                    '}';
        }

        @Override
        public int describeContents() {
            // No file descriptors are carried, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must mirror the read order in createFromParcel. Adding or
            // moving a field on only one side shifts every later read, for example making duration
            // read part of addTime.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.mediaType);
            dest.writeString(this.mimeType);
            dest.writeString(this.uri);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.duration);

            dest.writeLong(this.addTime);
        }
    }

/*
 * Parcelable thumbnail description handed to the preview library: the image url, an optional video
 * url, a title, and the bounds of the thumbnail on screen.
 */
package net.mitetec.live.ui.imagepreview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class PreviewImageViewBean implements IThumbViewInfo {

    private String url;
    /**
     * Set only when a bean is restored from a Parcel, so getVideoUrl returns null for beans built
     * with the url constructor.
     */
    private String videoUrl;
    private Rect bounds; //--缩略图的坐标位置

    private String title="";


    public PreviewImageViewBean(String url) {
        this.url = url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getUrl() {
        return url;
    }


    @Override
    public String getVideoUrl() {
        return videoUrl;
    }


    /**
     * Android looks up this public static CREATOR field by name to rebuild beans from a Parcel.
     */
    public static final Creator<PreviewImageViewBean> CREATOR = new Creator<PreviewImageViewBean>() {
        @Override
        public PreviewImageViewBean createFromParcel(Parcel source) {
            return new PreviewImageViewBean(source);
        }

        @Override
        public PreviewImageViewBean[] newArray(int size) {
            return new PreviewImageViewBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // writeParcelable writes a null marker when bounds is unset, and readParcelable turns that
        // marker back into null.
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.title);
        dest.writeString(this.videoUrl);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: url, bounds, title, videoUrl.
     * Changing the order on one side without the other shifts every later field.
     */
    protected PreviewImageViewBean(Parcel in) {
        this.url = in.readString();
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.title = in.readString();
        this.videoUrl = in.readString();
    }
}

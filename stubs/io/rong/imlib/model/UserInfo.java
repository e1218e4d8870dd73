// Stand-in for RongCloud IMLib (io.rong.imlib.model.UserInfo).
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    private String userId, name, extra;
    private Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) { this.userId = userId; this.name = name; this.portraitUri = portraitUri; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Uri getPortraitUri() { return portraitUri; }
    public void setPortraitUri(Uri portraitUri) { this.portraitUri = portraitUri; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel d, int flags) {
        d.writeString(userId); d.writeString(name); d.writeString(portraitUri == null ? null : portraitUri.toString()); d.writeString(extra);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        public UserInfo createFromParcel(Parcel s) {
            String id = s.readString(), n = s.readString(), p = s.readString();
            UserInfo u = new UserInfo(id, n, p == null ? null : Uri.parse(p));
            u.extra = s.readString();
            return u;
        }
        public UserInfo[] newArray(int n) { return new UserInfo[n]; }
    };
}

/*
 * Carries a system notification with just a title and text content, plus optional sender user
 * info, as IM message content. obtain sets the two strings, and encode writes them and any user
 * info as UTF-8 JSON. The byte[] constructor reads each key back when present. writeToParcel and
 * the private Parcel constructor move content, title and user info in that order.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SYS:TrashcanNotify", flag = 3)
public class TrashcanNotifyMessage extends MessageContent {

    private String title;
    private String content;

    /**
     * Content comes first in the argument list, then title. User info stays unset until
     * setUserInfo is called.
     */
    public static TrashcanNotifyMessage obtain(String content, String title) {

        TrashcanNotifyMessage message = new TrashcanNotifyMessage();
        message.content = content;
        message.title = title;

        return message;
    }

    @Override
    public byte[] encode() {
        // A null title or content removes its key, so the payload can be as small as {}, and
        // decoding it then leaves both fields null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", getContent());
            jsonObject.put("title", getTitle());
            if (getJSONUserInfo() != null)
                jsonObject.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // A JSON error is only printed, and the object built so far is still returned as
            // bytes.
            e.printStackTrace();
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TrashcanNotifyMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order content, title, user info must match the three reads in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public TrashcanNotifyMessage() {
    }

    public TrashcanNotifyMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Missing keys leave their fields null. Only JSONException is caught, so other runtime
        // exceptions propagate from this constructor.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content"))
                setContent(jsonObject.optString("content"));

            if (jsonObject.has("title"))
                setTitle(jsonObject.optString("title"));

            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors writeToParcel read for read; reordering either side alone would swap title and
     * content.
     */
    private TrashcanNotifyMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<TrashcanNotifyMessage> CREATOR = new Parcelable.Creator<TrashcanNotifyMessage>() {
        @Override
        public TrashcanNotifyMessage createFromParcel(Parcel source) {
            return new TrashcanNotifyMessage(source);
        }

        @Override
        public TrashcanNotifyMessage[] newArray(int size) {
            return new TrashcanNotifyMessage[size];
        }
    };
}

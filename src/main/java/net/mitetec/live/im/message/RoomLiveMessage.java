/*
 * Message carrying a live stream address for a room, encoded as UTF-8 JSON under liveUrl with
 * optional sender user info under user, and parceled as liveUrl then user info. obtain builds one
 * for sending and the byte constructor rebuilds it on receipt.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

/**
 * 房间直播地址动作消息
 */
@MessageTag(
        value = "APP:RoomLiveMessage",
        flag = MessageTag.NONE//不储存
)
public class RoomLiveMessage extends MessageContent {

    /**
     * 直播地址
     */
    private String liveUrl;

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }


    /**
     * User info is not set here, so encode leaves out the user key unless it is set later.
     */
    public static RoomLiveMessage obtain(String liveUrl) {
        RoomLiveMessage messageContent = new RoomLiveMessage();
        messageContent.setLiveUrl(liveUrl);
        return messageContent;
    }

    @Override
    public byte[] encode() {
        // A null liveUrl is dropped by put, giving a payload without liveUrl; any exception
        // returns null.
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(EXTRA_LIVE_URL, getLiveUrl());

            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt(USER, this.getJSONUserInfo());
            }
            return jsonObj.toString().getBytes("UTF-8");
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public RoomLiveMessage() {
    }

    public RoomLiveMessage(byte[] data) {
        super();
        String contentdata = null;

        // One catch covers charset, null data and JSON errors, so a bad payload yields an instance
        // holding only what was read before the error, possibly nothing.
        try {
            contentdata = new String(data, "UTF-8");

            JSONObject jsonObj = new JSONObject(contentdata);

            if (jsonObj.has(EXTRA_LIVE_URL)) {
                this.setLiveUrl(jsonObj.optString(EXTRA_LIVE_URL));
            }

            if (jsonObj.has(USER)) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject(USER)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor below.
        ParcelUtils.writeToParcel(dest, this.liveUrl);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    private RoomLiveMessage(Parcel in) {
        setLiveUrl(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<RoomLiveMessage> CREATOR = new Parcelable.Creator<RoomLiveMessage>() {
        @Override
        public RoomLiveMessage createFromParcel(Parcel source) {
            return new RoomLiveMessage(source);
        }

        @Override
        public RoomLiveMessage[] newArray(int size) {
            return new RoomLiveMessage[size];
        }
    };

    @Override
    public String toString() {
        return "RoomLiveMessage{" +
                "liveUrl='" + liveUrl + '\'' +
                '}';
    }

    private static final String EXTRA_LIVE_URL = "liveUrl";
    private static final String USER = "user";
}

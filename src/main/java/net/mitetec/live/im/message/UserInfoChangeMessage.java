/*
 * Carries a user's changed profile (avatars, nickname, signature, club and level numbers) as a
 * RongCloud message content. A message is built with obtain or the no-arg constructor and setters.
 * encode turns it into UTF-8 JSON bytes, and the byte-array constructor reads those bytes back by
 * the same key names. For passing between Android components, writeToParcel and the private Parcel
 * constructor (reached through CREATOR) write and read the fields in one fixed order, ending with
 * the base class's user info. Keeping the key names and that order in step across these method
 * pairs is what lets a message survive both round trips.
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

/**
 * The tag value is the type name the message is sent under. The NONE flag means the library
 * neither stores nor counts it.
 */
@MessageTag(value = "SYS:UserInfoChangePassed",flag = MessageTag.NONE)
public class UserInfoChangeMessage extends MessageContent {

    /**
     * Each field uses its own name as its JSON key. Int fields are 0 and strings null until set.
     */
    private String avatar;
    private int clubManager;
    private int clubMember;
    private String content;
    private int dressUp;
    private String gifAvatar;
    private int hasCanReceiveReward;
    private String nickname;
    private int nobilityLevel;
    private String signature;
    private String title;
    private int userShowCode;
    private String videoAvatar;
    private String videoAvatarCover;
    private int vipLevel;

    /**
     * Only ten fields are set here. Title, content, clubMember, nobilityLevel and dressUp stay at
     * null or 0.
     */
    public static UserInfoChangeMessage obtain(String avatar, String gifAvatar, String videoAvatar, String videoAvatarCover,
                                               String nickname, String signature, int clubManager,
                                               int vipLevel, int userShowCode,int hasCanReceiveReward) {

        UserInfoChangeMessage model = new UserInfoChangeMessage();
        model.avatar = avatar;
        model.gifAvatar = gifAvatar;
        model.videoAvatar = videoAvatar;
        model.videoAvatarCover = videoAvatarCover;
        model.nickname = nickname;
        model.signature = signature;
        model.clubManager = clubManager;
        model.vipLevel = vipLevel;
        model.userShowCode = userShowCode;
        model.hasCanReceiveReward = hasCanReceiveReward;
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {

            // JSONObject.put with a null value removes the key, so unset strings are left out of
            // the JSON. Int fields are always written, 0 included.
            jsonObj.put("title",getTitle());
            jsonObj.put("content", getContent());
            jsonObj.put("avatar", getAvatar());
            jsonObj.put("gifAvatar", getGifAvatar());
            jsonObj.put("videoAvatar", getVideoAvatar());
            jsonObj.put("videoAvatarCover", getVideoAvatarCover());
            jsonObj.put("nickname", getNickname());
            jsonObj.put("signature", getSignature());
            jsonObj.put("clubManager", getClubManager());
            jsonObj.put("clubMember", getClubMember());
            jsonObj.put("vipLevel", getVipLevel());
            jsonObj.put("userShowCode", getUserShowCode());
            jsonObj.put("hasCanReceiveReward", getHasCanReceiveReward());
            jsonObj.put("nobilityLevel", getNobilityLevel());
            jsonObj.put("dressUp", getDressUp());

            // The base class's user info is nested under "user" only when it has been set.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

        } catch (JSONException e) {
            // A JSON error is printed, and encoding goes on with whatever keys were already put.
            e.printStackTrace();
        }

        try {
            // UTF-8 is supported on every Java platform, so the null return below is not reached
            // in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getAvatar(){
        return avatar;
    }

    public int getClubManager(){
        return clubManager;
    }

    public int getClubMember() {
        return clubMember;
    }

    public String getContent(){
        return content;
    }

    public int getDressUp(){
        return dressUp;
    }

    public String getGifAvatar(){
        return gifAvatar;
    }

    public int getHasCanReceiveReward(){
        return hasCanReceiveReward;
    }

    public String getNickname(){
        return nickname;
    }

    public int getNobilityLevel(){
        return nobilityLevel;
    }

    public String getSignature(){
        return signature;
    }

    public String getTitle(){
        return title;
    }

    public int getUserShowCode(){
        return userShowCode;
    }

    public String getVideoAvatar(){
        return videoAvatar;
    }

    public String getVideoAvatarCover(){
        return videoAvatarCover;
    }

    public int getVipLevel(){
        return vipLevel;
    }

    public void setAvatar(String avatar){
        this.avatar = avatar;
    }

    public void setClubManager(int value) {
        clubManager = value;
    }

    public void setClubMember(int value){
        clubMember = value;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setDressUp(int dressUp){
        this.dressUp = dressUp;
    }

    public void setGifAvatar(String gifAvatar){
        this.gifAvatar = gifAvatar;
    }

    public void setHasCanReceiveReward(int hasCanReceiveReward){
        this.hasCanReceiveReward = hasCanReceiveReward;
    }

    public void setNickname(String nickname){
        this.nickname = nickname;
    }

    public void setNobilityLevel(int nobilityLevel){
        this.nobilityLevel = nobilityLevel;
    }

    public void setSignature(String signature){
        this.signature = signature;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setUserShowCode(int userShowCode){
        this.userShowCode = userShowCode;
    }

    public void setVideoAvatar(String videoAvatar){
        this.videoAvatar = videoAvatar;
    }

    public void setVideoAvatarCover(String videoAvatarCover){
        this.videoAvatarCover = videoAvatarCover;
    }

    public void setVipLevel(int vipLevel){
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        // gifAvatar and the nested user info are not included in this text.
        return "UserInfoChangeMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", avatar='" + avatar + '\'' +
                ", videoAvatar='" + videoAvatar + '\'' +
                ", videoAvatarCover='" + videoAvatarCover + '\'' +
                ", nickname='" + nickname + '\'' +
                ", signature='" + signature + '\'' +
                ", clubManager=" + clubManager +
                ", clubMember=" + clubMember +
                ", vipLevel=" + vipLevel +
                ", userShowCode=" + userShowCode +
                ", hasCanReceiveReward=" + hasCanReceiveReward +
                ", nobilityLevel=" + nobilityLevel +
                ", dressUp=" + dressUp +
                '}';
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i){
        // The write order is eight strings, then seven ints, then the UserInfo. The Parcel
        // constructor reads in exactly this order. A new field must go in at the same position in
        // both methods, or every later value is read into the wrong field.
        ParcelUtils.writeToParcel(parcel,title);
        ParcelUtils.writeToParcel(parcel,content);
        ParcelUtils.writeToParcel(parcel,avatar);
        ParcelUtils.writeToParcel(parcel,gifAvatar);
        ParcelUtils.writeToParcel(parcel,videoAvatar);
        ParcelUtils.writeToParcel(parcel,videoAvatarCover);
        ParcelUtils.writeToParcel(parcel,nickname);
        ParcelUtils.writeToParcel(parcel,signature);
        ParcelUtils.writeToParcel(parcel,clubManager);
        ParcelUtils.writeToParcel(parcel,clubMember);
        ParcelUtils.writeToParcel(parcel,vipLevel);
        ParcelUtils.writeToParcel(parcel,userShowCode);
        ParcelUtils.writeToParcel(parcel,hasCanReceiveReward);
        ParcelUtils.writeToParcel(parcel,nobilityLevel);
        ParcelUtils.writeToParcel(parcel,dressUp);
        ParcelUtils.writeToParcel(parcel,getUserInfo());
    }

    /**
     * Used by obtain. The library may also need a no-arg constructor.
     */
    public UserInfoChangeMessage(){
    }

    /**
     * Fills the fields from the JSON bytes that encode produces.
     */
    public UserInfoChangeMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject object = new JSONObject(jsonStr);
            // Each key is applied only when present. An absent key leaves the field at null or 0,
            // just as encode left out a null string.
            if (object.has("title"))
                setTitle(object.optString("title"));

            if (object.has("content"))
                setContent(object.optString("content"));

            if (object.has("avatar"))
                setAvatar(object.optString("avatar"));

            if (object.has("gifAvatar"))
                setGifAvatar(object.optString("gifAvatar"));

            if (object.has("videoAvatar"))
                setVideoAvatar(object.optString("videoAvatar"));

            if (object.has("videoAvatarCover"))
                setVideoAvatarCover(object.optString("videoAvatarCover"));

            if (object.has("nickname"))
                setNickname(object.optString("nickname"));

            if (object.has("signature"))
                setSignature(object.optString("signature"));

            // optInt turns numeric strings into ints and falls back to 0 when the value is not a
            // number.
            if (object.has("clubManager"))
                setClubManager(object.optInt("clubManager"));

            if (object.has("clubMember"))
                setClubMember(object.optInt("clubMember"));

            if (object.has("vipLevel"))
                setVipLevel(object.optInt("vipLevel"));

            if (object.has("userShowCode"))
                setUserShowCode(object.optInt("userShowCode"));

            if (object.has("hasCanReceiveReward"))
                setHasCanReceiveReward(object.optInt("hasCanReceiveReward"));

            if (object.has("nobilityLevel"))
                setNobilityLevel(object.optInt("nobilityLevel"));

            if (object.has("dressUp"))
                setDressUp(object.optInt("dressUp"));

            // getJSONObject throws if "user" is not a JSON object. The catch below then ends
            // parsing, keeping the fields set before this line.
            if (object.has("user"))
                setUserInfo(this.parseJsonToUserInfo(object.getJSONObject("user")));

        } catch (JSONException e) {
            // Any JSONException, including one from a malformed payload, is only printed, and the
            // message is left partly filled or empty.
            e.printStackTrace();
        }
    }

    /**
     * Reads back in the order writeToParcel wrote: strings through readFromParcel, ints through
     * readIntFromParcel, then the UserInfo by class.
     */
    private UserInfoChangeMessage(Parcel parcel) {
        this.setTitle(ParcelUtils.readFromParcel(parcel));
        this.setContent(ParcelUtils.readFromParcel(parcel));
        this.setAvatar(ParcelUtils.readFromParcel(parcel));
        this.setGifAvatar(ParcelUtils.readFromParcel(parcel));
        this.setVideoAvatar(ParcelUtils.readFromParcel(parcel));
        this.setVideoAvatarCover(ParcelUtils.readFromParcel(parcel));
        this.setNickname(ParcelUtils.readFromParcel(parcel));
        this.setSignature(ParcelUtils.readFromParcel(parcel));
        this.setClubManager(ParcelUtils.readIntFromParcel(parcel));
        this.setClubMember(ParcelUtils.readIntFromParcel(parcel));
        this.setVipLevel(ParcelUtils.readIntFromParcel(parcel));
        this.setUserShowCode(ParcelUtils.readIntFromParcel(parcel));
        this.setHasCanReceiveReward(ParcelUtils.readIntFromParcel(parcel));
        this.setNobilityLevel(ParcelUtils.readIntFromParcel(parcel));
        this.setDressUp(ParcelUtils.readIntFromParcel(parcel));
        this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    /**
     * Parcelable needs this static creator to rebuild instances. It routes to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UserInfoChangeMessage> CREATOR = new Parcelable.Creator<UserInfoChangeMessage>(){

        @Override
        public UserInfoChangeMessage createFromParcel(Parcel source) {
            return new UserInfoChangeMessage(source);
        }

        @Override
        public UserInfoChangeMessage[] newArray(int size) {
            return new UserInfoChangeMessage[size];
        }
    };
}

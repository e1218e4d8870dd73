/*
 * Describes one decoration item a user has active. It is a LitePal model that Gson can also fill,
 * with the JSON key id mapped onto userDressUpId. simplePropertyJsonObject builds a reduced
 * org.json object from only the fields that pass a set check. The animation flag sits alongside
 * the data fields, tracking playback.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;
import org.litepal.crud.LitePalSupport;

public class AppUserActiveDressUpResp extends LitePalSupport {

    private int dressUpId;//装修单品ID
    /**
     * Gson reads and writes this field under the key id, the same key that
     * simplePropertyJsonObject emits. That keeps both outputs under one name.
     */
    @SerializedName("id")
    private int userDressUpId;//用户装修ID
    /**
     * A raw string. No date parsing happens in this class.
     */
    private String endTime;//结束时间
    private String image;//展示图片
    private String imageSvg;//点亮展示图片
    private String name;//名称
    private int seq;
    private int type;//类型

    /**
     * A plain string, stored alongside videoUrl. This class never checks it against the video.
     */
    private String videoMd5;//视频md5
    private String videoUrl;//视频地址

    /**
     * 是否动画播放中
     */
    private boolean animation;

    /**
     * 只包含已设置属性的简化 JSON，键为 id、dressUpId、image、imageSvg、type、seq、videoUrl
     */
    public JSONObject simplePropertyJsonObject() {
        // Starts empty, so when no field passes its check the result is an empty object, never
        // null.
        JSONObject jsonObject = new JSONObject();

        // JSONObject.put declares a checked JSONException. If it is thrown, the trace is printed
        // and the partly filled object is still returned.
        try {
            // Int fields count as set only when greater than 0, so zero and negative values are
            // left out. For example, userDressUpId 12, dressUpId 0 and type 3 give
            // {"id":12,"type":3}.
            if (userDressUpId > 0) {
                jsonObject.put("id", userDressUpId);
            }
            if (dressUpId > 0) {
                jsonObject.put("dressUpId", dressUpId);
            }
            // TextUtils.isEmpty is true for both null and "", so either one omits the key.
            if (!TextUtils.isEmpty(image)) {
                jsonObject.put("image", image);
            }
            if (!TextUtils.isEmpty(imageSvg)) {
                jsonObject.put("imageSvg", imageSvg);
            }
            if (type > 0) {
                jsonObject.put("type", type);
            }
            // seq 0 is dropped like the other zero ints, so position 0 cannot be sent this way.
            if (seq > 0) {
                jsonObject.put("seq", seq);
            }
            // name, endTime, videoMd5 and animation are never written, so they never reach the
            // output.
            if (!TextUtils.isEmpty(videoUrl)) {
                jsonObject.put("videoUrl", videoUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public int getDressUpId() {
        return dressUpId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImage() {
        return image;
    }

    public String getImageSvg() {
        return imageSvg;
    }

    public String getName() {
        return name;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public int getUserDressUpId() {
        return userDressUpId;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAnimation() {
        return animation;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setDressUpId(int dressUpId) {
        this.dressUpId = dressUpId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageSvg(String imageSvg) {
        this.imageSvg = imageSvg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserDressUpId(int userDressUpId) {
        this.userDressUpId = userDressUpId;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

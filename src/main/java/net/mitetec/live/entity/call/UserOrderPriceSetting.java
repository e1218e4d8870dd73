/*
 * Holds one record with its own id, a userId and three price ids (one each for video, voice and
 * word), plus created and updated times. The times stay as the strings they arrived as and are not
 * parsed here, and every int field reads 0 when never set. GetPriceSettingResp holds this type as
 * its setting, next to lists named after the same three kinds.
 */
package net.mitetec.live.entity.call;

public class UserOrderPriceSetting {

    private String createdTime;
    private int id;
    private String updatedTime;
    private int userId;
    private int videoPriceId;
    private int voicePriceId;
    private int wordPriceId;

    public String getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoPriceId() {
        return videoPriceId;
    }

    public int getVoicePriceId() {
        return voicePriceId;
    }

    public int getWordPriceId() {
        return wordPriceId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoPriceId(int videoPriceId) {
        this.videoPriceId = videoPriceId;
    }

    public void setVoicePriceId(int voicePriceId) {
        this.voicePriceId = voicePriceId;
    }

    public void setWordPriceId(int wordPriceId) {
        this.wordPriceId = wordPriceId;
    }
}

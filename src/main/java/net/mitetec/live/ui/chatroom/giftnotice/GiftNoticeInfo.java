/*
 * Carries the fields of one gift notice, filled through setters and read by the gift notice view
 * holder when it binds a row; the key it reports to the gift view base class joins gift type and
 * gift id.
 */
package net.mitetec.live.ui.chatroom.giftnotice;

import net.mitetec.live.widget.livegiftview.GiftData;

public class GiftNoticeInfo extends GiftData {

    private String giftId;
    private String description;
    private String giftType;
    private String tag;
    private String imageUrl;
    private String subtitle;
    private String nickname;
    private int count;

    @Override
    public String getKey() {
        return giftType+"_"+giftId;
    }


    public int getCount() {
        return count;
    }
    public String getDescription() {
        return description;
    }
    public String getTag() {
        return tag;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getNickname() {
        return nickname;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}

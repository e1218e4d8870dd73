/*
 * Holds the detail of one fan group: the owner's identity, whether the viewer has joined and at
 * what level, experience and activity numbers, member count, rank, a countdown, an optional nested
 * red packet, and a list of price options. The only logic is in getFansGroupOwnerAvatar, which
 * prefers the gif avatar, passed through ImageUrlConfig.getGlobalUrl, over the plain avatar. Every
 * other accessor reads or writes its field unchanged. The nested FansGroupPricesBean describes one
 * purchasable option and carries a selection flag that can be flipped through setSelect.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;

public class FansGroupDetail {
    /**
     * activity : 3
     * experience : 21
     * experienceEnd :
     * experienceStart :
     * fansGroupOwnerAvatar :
     * fansGroupOwnerNickname :
     * joined : true
     * myLevel : 1
     */
    private int activity;
    /**
     * In the sample above, experience is 21, while experienceStart and experienceEnd are left
     * blank. Nothing in this class compares experience against that range or checks that it falls
     * inside.
     */
    private int experience;
    private int experienceEnd;
    private int experienceStart;
    /**
     * This value is returned unchanged, without the URL mapping that the gif avatar gets, whenever
     * the gif avatar is null or empty.
     */
    private String fansGroupOwnerAvatar;
    /**
     * When this holds a non-empty string, it takes precedence in getFansGroupOwnerAvatar.
     */
    private String fansGroupOwnerGifAvatar;
    private String fansGroupOwnerNickname;
    private int fansGroupOwnerUserId;
    private int integral;
    private boolean joined;
    private int members;
    private int myLevel;
    private String name;
    private int nameplate;
    private int rank;
    /**
     * This is kept as a long. It is separate from the leftSeconds inside redPacket, and nothing
     * here keeps the two in step.
     */
    private long leftSeconds;
    /**
     * Its fields are described in JoinFansGroupRedPacketResp. No getter here checks it for null.
     */
    private JoinFansGroupRedPacketResp redPacket;
    private List<FansGroupPricesBean> fansGroupPrices;

    public int getActivity() {
        return activity;
    }

    public int getExperience() {
        return experience;
    }

    public int getExperienceEnd() {
        return experienceEnd;
    }

    public int getExperienceStart() {
        return experienceStart;
    }

    /**
     * TextUtils.isEmpty is true for both null and "". For example, with gif "a.gif" the result is
     * ImageUrlConfig.getGlobalUrl("a.gif"); with gif "" and avatar "b.png" the result is "b.png"
     * as is. If both are empty, the plain avatar is returned, null or empty included.
     */
    public String getFansGroupOwnerAvatar() {
        if (!TextUtils.isEmpty(fansGroupOwnerGifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(fansGroupOwnerGifAvatar);
        }
        return fansGroupOwnerAvatar;
    }

    /**
     * This returns the raw gif value, without the getGlobalUrl mapping that
     * getFansGroupOwnerAvatar applies.
     */
    public String getFansGroupOwnerGifAvatar() {
        return fansGroupOwnerGifAvatar;
    }

    public String getFansGroupOwnerNickname() {
        return fansGroupOwnerNickname;
    }

    public int getFansGroupOwnerUserId() {
        return fansGroupOwnerUserId;
    }

    /**
     * This returns the held list itself, so changes made by the caller, such as selecting an
     * entry, show up in this object.
     */
    public List<FansGroupPricesBean> getFansGroupPrices() {
        return fansGroupPrices;
    }

    public int getIntegral() {
        return integral;
    }

    public long getLeftSeconds() {
        return leftSeconds;
    }

    public int getMembers() {
        return members;
    }

    public int getMyLevel() {
        return myLevel;
    }

    public String getName() {
        return name;
    }

    public int getNameplate() {
        return nameplate;
    }

    public int getRank() {
        return rank;
    }

    public JoinFansGroupRedPacketResp getRedPacket() {
        return redPacket;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setExperienceEnd(int experienceEnd) {
        this.experienceEnd = experienceEnd;
    }

    public void setExperienceStart(int experienceStart) {
        this.experienceStart = experienceStart;
    }

    public void setFansGroupOwnerAvatar(String fansGroupOwnerAvatar) {
        this.fansGroupOwnerAvatar = fansGroupOwnerAvatar;
    }

    public void setFansGroupOwnerGifAvatar(String fansGroupOwnerGifAvatar) {
        this.fansGroupOwnerGifAvatar = fansGroupOwnerGifAvatar;
    }

    public void setFansGroupOwnerNickname(String fansGroupOwnerNickname) {
        this.fansGroupOwnerNickname = fansGroupOwnerNickname;
    }

    public void setFansGroupOwnerUserId(int fansGroupOwnerUserId) {
        this.fansGroupOwnerUserId = fansGroupOwnerUserId;
    }

    public void setFansGroupPrices(List<FansGroupPricesBean> fansGroupPrices) {
        this.fansGroupPrices = fansGroupPrices;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public void setLeftSeconds(long leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public void setMyLevel(int myLevel) {
        this.myLevel = myLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameplate(int nameplate) {
        this.nameplate = nameplate;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRedPacket(JoinFansGroupRedPacketResp redPacket) {
        this.redPacket = redPacket;
    }

    /**
     * Describes one purchase option of the group. In the sample above, a duration of 0 pairs with
     * the durationDesc "永久", gold is 18888, and goldDesc is a separate display string. So the text
     * fields are shown as given, not computed from the numbers.
     */
    public static class FansGroupPricesBean {
        /**
         * duration : 0
         * durationDesc : 永久
         * gold : 18888
         * goldDesc : $300
         * id : 2
         * isSelect : true
         */

        private String createdTime;
        private int duration;
        private String durationDesc;
        private int gold;
        private String goldDesc;
        private int id;
        /**
         * This is listed in the sample, so it can arrive preset. Its accessors are isSelect() and
         * setSelect(), and there is no getIsSelect.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * This is held as text. Nothing here parses it or orders entries by it.
         */
        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getDurationDesc() {
            return durationDesc;
        }

        public void setDurationDesc(String durationDesc) {
            this.durationDesc = durationDesc;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getGoldDesc() {
            return goldDesc;
        }

        public void setGoldDesc(String goldDesc) {
            this.goldDesc = goldDesc;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

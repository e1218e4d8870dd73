/*
 * Holds a weekly-ranking response as plain data with no logic. The outer object carries the
 * viewer's own profile and standing, a list of ranked users, a rule text and a time count. It also
 * holds `thisWeek`, a nested `ChatroomWeeklyListRecord`. That record names three fixed gift slots
 * and a `ranks` list, and each `RanksBean` in that list holds its own `RewardsBean` list. So the
 * data nests outer object, then week record, then ranks, then rewards. Every accessor reads or
 * writes exactly one field without checks, so nulls and out-of-range numbers pass straight
 * through.
 */
package net.mitetec.live.entity.chatroom;

import java.util.List;

import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class ListWeeklyListResp {

    private String nickname;
    private int age;
    private String avatar;
    /**
     * `myRank` and `myValue` are primitives, so they read as 0 when never set. A 0 here cannot be
     * told apart from a real zero.
     */
    private int myRank;
    private int myValue;
    private String gifAvatar;
    private boolean anchor;
    /**
     * This is a snapshot of whatever count was last set. Nothing in this class counts it down.
     */
    private int leftSeconds;
    /**
     * This stays null until `setThisWeek` is called, so callers walking `thisWeek.getRanks()` must
     * check it first.
     */
    private ChatroomWeeklyListRecord thisWeek;
    /**
     * The setter keeps the list reference it is given, not a copy. Changes made to that list
     * elsewhere show up here, and this getter hands out the same list.
     */
    private List<AppUserInfoWithRankResp> users;
    private String rule;
    private int sex;
    /**
     * This uses the same dress-up entry type that `LiveExtraInfo` scans when it picks a display
     * decoration.
     */
    private List<AppUserActiveDressUpResp> userDressUps;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public int getMyRank() {
        return myRank;
    }

    public int getMyValue() {
        return myValue;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRule() {
        return rule;
    }

    public int getSex() {
        return sex;
    }

    public ChatroomWeeklyListRecord getThisWeek() {
        return thisWeek;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public List<AppUserInfoWithRankResp> getUsers() {
        return users;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setMyValue(int myValue) {
        this.myValue = myValue;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setThisWeek(ChatroomWeeklyListRecord thisWeek) {
        this.thisWeek = thisWeek;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUsers(List<AppUserInfoWithRankResp> users) {
        this.users = users;
    }

    /**
     * One rank position inside `ChatroomWeeklyListRecord.ranks`. It pairs a `listRank` number with
     * the rewards for that position, and nothing here orders or deduplicates positions.
     */
    public static class RanksBean {

        private int listRank;
        /**
         * This may be null or empty. No default list is created.
         */
        private List<RewardsBean> rewards;

        public int getListRank() {
            return listRank;
        }

        public List<RewardsBean> getRewards() {
            return rewards;
        }

        public void setListRank(int listRank) {
            this.listRank = listRank;
        }

        public void setRewards(List<RewardsBean> rewards) {
            this.rewards = rewards;
        }

    }

    /**
     * One reward entry. `dressUpType`, `giftId`, `rewardType`, `id` and `num` are independent ints
     * kept as given, and no code here ties one to another. Unset ints read as 0.
     */
    public static class RewardsBean {

        private int dressUpType;
        private int giftId;
        private String giftImage;
        private String giftName;
        private int id;
        private int num;
        private int rewardType;

        public int getDressUpType() {
            return dressUpType;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftImage() {
            return giftImage;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setDressUpType(int dressUpType) {
            this.dressUpType = dressUpType;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftImage(String giftImage) {
            this.giftImage = giftImage;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

    }

    /**
     * The week's record. It has exactly three gift slots, each spread over parallel id, image and
     * name fields (1, 2, 3), so adding a fourth slot means new fields rather than a list entry.
     * The `ranks` list links down to `RanksBean` and its rewards.
     */
    public static class ChatroomWeeklyListRecord {

        private int gift1Id;
        private String gift1Image;
        private String gift1Name;
        private int gift2Id;
        private String gift2Image;
        private String gift2Name;
        private int gift3Id;
        private String gift3Image;
        private String gift3Name;
        /**
         * `id` and `listId` are separate ints, and nothing here derives one from the other.
         */
        private int id;
        private int listId;
        private List<RanksBean> ranks;
        /**
         * The week is kept as a raw string and never parsed here.
         */
        private String week;

        public int getGift1Id() {
            return gift1Id;
        }

        public String getGift1Image() {
            return gift1Image;
        }

        public String getGift1Name() {
            return gift1Name;
        }

        public int getGift2Id() {
            return gift2Id;
        }

        public String getGift2Image() {
            return gift2Image;
        }

        public String getGift2Name() {
            return gift2Name;
        }

        public int getGift3Id() {
            return gift3Id;
        }

        public String getGift3Image() {
            return gift3Image;
        }

        public String getGift3Name() {
            return gift3Name;
        }

        public int getId() {
            return id;
        }

        public int getListId() {
            return listId;
        }

        public List<RanksBean> getRanks() {
            return ranks;
        }

        public String getWeek() {
            return week;
        }

        public void setGift1Id(int gift1Id) {
            this.gift1Id = gift1Id;
        }

        public void setGift1Image(String gift1Image) {
            this.gift1Image = gift1Image;
        }

        public void setGift1Name(String gift1Name) {
            this.gift1Name = gift1Name;
        }

        public void setGift2Id(int gift2Id) {
            this.gift2Id = gift2Id;
        }

        public void setGift2Image(String gift2Image) {
            this.gift2Image = gift2Image;
        }

        public void setGift2Name(String gift2Name) {
            this.gift2Name = gift2Name;
        }

        public void setGift3Id(int gift3Id) {
            this.gift3Id = gift3Id;
        }

        public void setGift3Image(String gift3Image) {
            this.gift3Image = gift3Image;
        }

        public void setGift3Name(String gift3Name) {
            this.gift3Name = gift3Name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setListId(int listId) {
            this.listId = listId;
        }

        public void setRanks(List<RanksBean> ranks) {
            this.ranks = ranks;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }

}

/*
 * Summarises the user's own fans group: id, name, user id, member count and yesterday's member
 * growth, activity, points, rank, and a list of top member avatars. Every field is stored and
 * returned unchanged, with no derived values.
 */
package net.mitetec.live.entity.user;

import java.util.List;

/**
 * 获取我的牌子
 **/
public class MyFansGroupInfo {
    /**活跃度 */
    private int activity;

    /**牌子ID */
    private int id;

    /**积分 */
    private int integral;

    /**牌子团成员数量 */
    private int members;

    /**昨日牌子组成员增量 */
    private int membersIncrYesterday;

    /**牌子组名称 */
    private String name;

    /**
     * The nameplate is an int with no field note. It is stored and returned unchanged.
     */
    private int nameplate;

    /**排名 */
    private int rank;

    /**前3名用户头像 */
    private List<String> threeAvatars;

    /**用户ID */
    private int userId;

    public int getActivity() {
        return activity;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getMembers() {
        return members;
    }

    /**
     * Yesterday's member change is stored as given, with no sign or range check.
     */
    public int getMembersIncrYesterday() {
        return membersIncrYesterday;
    }

    public String getName() {
        return name;
    }

    public int getNameplate() {
        return nameplate;
    }

    /**
     * The rank defaults to 0 when never set, so here a 0 cannot be told apart from a missing rank.
     */
    public int getRank() {
        return rank;
    }

    /**
     * The avatar list is kept exactly as passed, so its length is whatever the source supplied,
     * and it is null until set.
     */
    public List<String> getThreeAvatars() {
        return threeAvatars;
    }

    public int getUserId() {
        return userId;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public void setMembersIncrYesterday(int membersIncrYesterday) {
        this.membersIncrYesterday = membersIncrYesterday;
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

    public void setThreeAvatars(List<String> threeAvatars) {
        this.threeAvatars = threeAvatars;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

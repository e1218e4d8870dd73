/*
 * Request to join a room, with the room id, an optional password and follow name, a join type and
 * a force-join flag. Password presence is kept as a string: the String constructor stores the
 * caller's text, and the boolean constructor stores "true" or null.
 */
package net.mitetec.live.app.event;

import android.text.TextUtils;

import net.mitetec.live.util.CommonUtils;

public class JoinRoomMsg {

    private int joinType;
    private String passWord;
    private String followName;// 关注
    private int roomId;
    private String hasPassWord;// 是否有密码
    private boolean forceJoin;


    public JoinRoomMsg(String roomId, String hasPassWord, boolean forceJoin) {
        this.roomId = CommonUtils.parseIntSafe(roomId);
        this.hasPassWord = hasPassWord;
        this.forceJoin = forceJoin;
    }

    public String getFollowName() {
        return followName;
    }

    public int getJoinType() {
        return joinType;
    }

    public String getPassWord() {
        return passWord;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Only the exact lowercase string "true" gives true. Null, "", "TRUE" or "1" all give false.
     */
    public boolean hasPassword() {
        if(TextUtils.isEmpty(hasPassWord)) {
            return false;
        }
        return "true".equals(hasPassWord);
    }

    public boolean isForceJoin() {
        return forceJoin;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * Unlike the String constructor, this one takes the room id as an int with no parsing and also
     * sets followName.
     */
    public JoinRoomMsg(int roomId, boolean hasPassWord, String followName, boolean forceJoin) {
        this.roomId = roomId;
        this.hasPassWord = hasPassWord? "true": null;
        this.followName = followName;
        this.forceJoin = forceJoin;
    }
}

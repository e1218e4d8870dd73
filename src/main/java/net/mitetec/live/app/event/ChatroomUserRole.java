/*
 * Immutable event carrying a role type, a user code, a nickname and an isAdd flag, all set by the
 * one constructor. There are no setters.
 */
package net.mitetec.live.app.event;

public class ChatroomUserRole {

    private int type;
    private int userCode;
    private String nickname;
    private boolean isAdd;

    public ChatroomUserRole(int type, boolean isAdd, int userCode, String nickname) {
        this.type = type;
        this.isAdd = isAdd;
        this.userCode = userCode;
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public int getUserCode() {
        return userCode;
    }

    public boolean isAdd() {
        return isAdd;
    }
}

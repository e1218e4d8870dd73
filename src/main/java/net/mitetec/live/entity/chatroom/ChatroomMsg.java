package net.mitetec.live.entity.chatroom;

/**
 * The sender of a public-screen message, kept on the row's views for taps.
 */
public class ChatroomMsg {
    private final String userCode;
    private final String userName;
    private boolean robot;

    public ChatroomMsg(String userCode, String userName) {
        this.userCode = userCode;
        this.userName = userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isRobot() {
        return robot;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }
}

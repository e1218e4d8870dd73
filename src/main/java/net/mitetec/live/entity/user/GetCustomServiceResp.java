/*
 * Holds a contact's nickname and numeric userCode.
 */
package net.mitetec.live.entity.user;

public class GetCustomServiceResp {

    private String nickname;
    /**
     * This is an int. A zero means unset or a real code 0, and the class cannot tell which.
     */
    private int userCode;

    public String getNickname() {
        return nickname;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }
}

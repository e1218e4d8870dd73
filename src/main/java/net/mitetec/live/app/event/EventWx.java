/*
 * Event holding a flag, an int result, a state string and a code string. The public constructor
 * sets only the flag, and the other three keep their defaults until set through setters.
 */
package net.mitetec.live.app.event;

public class EventWx {

    public static byte SHARE_CODE = 2; //分享
    public static byte LOGIN_CODE = 6; //登录
    public static byte PAY_CODE = 4;   //支付
    private byte flag;
    private int result;
    private String state;
    private String code;

    /**
     * Private, so code outside this class must supply a flag when creating an event.
     */
    private EventWx() {

    }

    public String getCode() {
        return code;
    }

    public byte getFlag() {
        return flag;
    }

    public int getResult() {
        return result;
    }

    public String getState() {
        return state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setState(String state) {
        this.state = state;
    }

    public EventWx(byte flag) {
        this.flag = flag;
    }
}

package net.mitetec.live.entity.user;

/**
 * Fan group red packet reply: result code 0 is success, otherwise resultMsg says why.
 */
public class FansGroupRedPacketResp {
    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}

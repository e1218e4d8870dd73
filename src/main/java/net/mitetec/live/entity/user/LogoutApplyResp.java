package net.mitetec.live.entity.user;

/**
 * Account deletion request reply with its result code.
 */
public class LogoutApplyResp {
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}

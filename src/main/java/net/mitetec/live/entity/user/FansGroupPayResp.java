package net.mitetec.live.entity.user;

/**
 * Fan group payment reply: result code 0 is success.
 */
public class FansGroupPayResp {
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}

package net.mitetec.live.entity.user;

/**
 * A bank the user can bind.
 */
public class BankInfo {
    private String bankName;
    private int bankCode;

    public String getBankName() {
        return bankName;
    }

    public int getBankCode() {
        return bankCode;
    }
}

/*
 * Read-only bound card: the card number as text, plus an int bank code in the same form as
 * BankInfo's bankCode.
 */
package net.mitetec.live.entity.user;

/**
 * A bound bank card.
 */
public class UserBankInfoResp {
    private String cardNo;
    private int bankCode;

    public String getCardNo() {
        return cardNo;
    }

    public int getBankCode() {
        return bankCode;
    }
}

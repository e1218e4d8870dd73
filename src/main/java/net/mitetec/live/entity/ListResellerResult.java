/*
 * Holds one resale listing: the reseller's id, nickname and avatar, bank account details, the good
 * id, a gold count, a coin count and a price. It implements Serializable so an instance can be
 * written and read back through Java object serialization, and every field is a plain String, int
 * or float.
 */
package net.mitetec.live.entity;

import java.io.Serializable;

/**
 * @Description:转让列表的bean
 */
public class ListResellerResult implements Serializable {

    /**
     * Bank fields are kept as raw strings with no format check; an unset one reads as null.
     */
    private String bank_account;
    private String bank_address;
    private String bank_name;
    private String bank_user;
    private int gold;
    private int goodId;
    /**
     * price is a float while gold and transfer_coins are ints; no field is computed from another.
     */
    private float price;
    /**
     * reseller and reseller_id are separate ints with separate setters, so setting one leaves the
     * other unchanged.
     */
    private int reseller;
    private String resellerAvatar;
    private String resellerNickname;
    private int reseller_id;
    private String swift_code;
    /**
     * transfer_coins defaults to 0 when never set.
     */
    private int transfer_coins;

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_address() {
        return bank_address;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_user() {
        return bank_user;
    }

    public int getGold() {
        return gold;
    }

    public int getGoodId() {
        return goodId;
    }

    public float getPrice() {
        return price;
    }

    public int getReseller() {
        return reseller;
    }

    public String getResellerAvatar() {
        return resellerAvatar;
    }

    public String getResellerNickname() {
        return resellerNickname;
    }

    public int getReseller_id() {
        return reseller_id;
    }

    public String getSwift_code() {
        return swift_code;
    }

    public int getTransfer_coins() {
        return transfer_coins;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_user(String bank_user) {
        this.bank_user = bank_user;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setReseller(int reseller) {
        this.reseller = reseller;
    }

    public void setResellerAvatar(String resellerAvatar) {
        this.resellerAvatar = resellerAvatar;
    }

    public void setResellerNickname(String resellerNickname) {
        this.resellerNickname = resellerNickname;
    }

    public void setReseller_id(int reseller_id) {
        this.reseller_id = reseller_id;
    }

    public void setSwift_code(String swift_code) {
        this.swift_code = swift_code;
    }

    public void setTransfer_coins(int transfer_coins) {
        this.transfer_coins = transfer_coins;
    }
}

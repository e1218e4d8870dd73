/*
 * A user ticket parsed from a reply, plus a selected flag that only the client sets. selected is
 * the only field that has a setter.
 */
package net.mitetec.live.entity.user;

/**
 * One ticket or coupon of the user.
 */
public class UserTicketResp {
    private int id;
    private String name;
    private int value;
    private int status;
    /**
     * The expiry is kept as raw text and is not parsed into a date here.
     */
    private String expiredTime;
    /**
     * This is false until setSelected changes it.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

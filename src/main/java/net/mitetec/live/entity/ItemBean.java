/*
 * Pairs two int ids, one for an image and one for text; message holds an id, not the text itself,
 * and both can be replaced through setters.
 */
package net.mitetec.live.entity;

public class ItemBean {
    /*
    图片id
     */
    private int resId;
    /*
    文字id
     */
    private int message;

    public ItemBean(int resId, int message) {
        this.resId = resId;
        this.message = message;
    }

    public int getMessage() {
        return message;
    }

    public int getResId() {
        return resId;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}

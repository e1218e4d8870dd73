/*
 * Stores face, body and filter settings as strings plus an enable flag in one LitePal row keyed by
 * configId; the strings are kept as given, with no parsing, and toString prints all five fields.
 */
package net.mitetec.live.entity;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class BeautyParams extends LitePalSupport {
    private String face;
    private String body;
    private String filter;
    private boolean enable;

    /**
     * Unique with a column default of 1, so only one row can exist per configId value.
     */
    @Column(defaultValue = "1", unique = true)
    private int configId;

    public String getBody() {
        return body;
    }

    public String getFace() {
        return face;
    }

    public String getFilter() {
        return filter;
    }

    /**
     * Defaults to false when never set.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public String toString() {
        return "BeautyParams{" +
                "configId=" + configId +
                ", enable=" + enable +
                ", face='" + face + '\'' +
                ", body='" + body + '\'' +
                ", filter='" + filter + '\'' +
                '}';
    }
}

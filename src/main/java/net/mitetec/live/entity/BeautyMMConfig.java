/*
 * Stores the beauty settings as one LitePal row: an enable flag, a filter strength as a float, and
 * string fields for auto beauty, face shaping, makeup, filter, body and sticker. Values are kept
 * exactly as set, and the string fields are not parsed or checked here, so their format is decided
 * by whoever writes and reads them. toString prints every field, configId included.
 */
package net.mitetec.live.entity;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * @Description:美颜参数数据类
 */
public class BeautyMMConfig extends LitePalSupport {
    /**
     * Unique with a column default of 1, so the table can hold only one row per configId value;
     * saving a second row with an id already stored is rejected by the database.
     */
    @Column(defaultValue = "1",unique = true)
    private int configId;
    /*
    是否启用美颜
     */
    private boolean enable;
    /*
    自动美颜
     */
    private String autoBeauty;
    /*
    美型
     */
    private String simpleBeauty;
    /*
    美妆
     */
    private String makeup;
    /*
    美妆
     */
    private String makeupPath;
    /*
    滤镜值
     */
    private float lookupValue;
    /*
    滤镜
     */
    private String lookupPath;
    /*
    美体
     */
    private String beautyBody;
    /*
    贴纸
     */
    private String stickerPath;

    public String getAutoBeauty() {
        return autoBeauty;
    }

    public String getBeautyBody() {
        return beautyBody;
    }

    public String getLookupPath() {
        return lookupPath;
    }

    /**
     * Returned as stored; no clamping is applied, so any float, including a negative one, passes
     * through.
     */
    public float getLookupValue() {
        return lookupValue;
    }

    public String getMakeup() {
        return makeup;
    }

    public String getMakeupPath() {
        return makeupPath;
    }

    public String getSimpleBeauty() {
        return simpleBeauty;
    }

    public String getStickerPath() {
        return stickerPath;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setAutoBeauty(String autoBeauty) {
        this.autoBeauty = autoBeauty;
    }

    public void setBeautyBody(String beautyBody) {
        this.beautyBody = beautyBody;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setLookupPath(String lookupPath) {
        this.lookupPath = lookupPath;
    }

    public void setLookupValue(float lookupValue) {
        this.lookupValue = lookupValue;
    }

    public void setMakeup(String makeup) {
        this.makeup = makeup;
    }

    public void setMakeupPath(String makeupPath) {
        this.makeupPath = makeupPath;
    }

    public void setSimpleBeauty(String simpleBeauty) {
        this.simpleBeauty = simpleBeauty;
    }

    public void setStickerPath(String stickerPath) {
        this.stickerPath = stickerPath;
    }

    @Override
    public String toString() {
        // Null strings appear as 'null' in the output.
        return "BeautyMMConfig{" +
                "configId=" + configId +
                ", enable=" + enable +
                ", autoBeauty='" + autoBeauty + '\'' +
                ", simpleBeauty='" + simpleBeauty + '\'' +
                ", makeup='" + makeup + '\'' +
                ", makeupPath='" + makeupPath + '\'' +
                ", lookupValue=" + lookupValue +
                ", lookupPath='" + lookupPath + '\'' +
                ", beautyBody='" + beautyBody + '\'' +
                ", stickerPath='" + stickerPath + '\'' +
                '}';
    }
}

/*
 * Describes one advert entry with image URLs, target parameters, order, size and display time,
 * exposed as plain getters and setters. Extending LitePalSupport lets LitePal save and query
 * instances as rows in its local database. The @SerializedName annotation ties the JSON key id to
 * advId. toString prints every field.
 */
package net.mitetec.live.entity.plaza;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class ListAdvBean extends LitePalSupport {

    /**
     * Gson reads and writes this field under the key id. The Java field can be renamed without
     * affecting JSON, but changing the annotation value stops the server id from being parsed.
     * LitePal works from the field name and not from the Gson annotation.
     */
    @SerializedName("id")
    private int advId;
    private int attributeId;
    private String desc;
    private String extImageUrl;
    private boolean hasPwd;
    private String imageUrl;
    /**
     * Nothing here sorts by order, so callers that need the sequence must sort the list
     * themselves.
     */
    private int order;
    private int ownerCode;
    private int ownerId;
    /**
     * The four param ints and paramUrl are stored independently. Nothing in this class picks which
     * one applies or checks that the others are 0, and typeId and attributeId are plain int codes
     * with no mapping here.
     */
    private int paramRoomCode;
    private int paramRoomId;
    private String paramUrl;
    private int paramUserCode;
    private int paramUserId;
    private int typeId;
    /**
     * showTime, width and height are ints with no unit or range check, and a missing value reads
     * 0. A ratio such as width / height therefore needs a guard against zero, and int division
     * gives 750 / 300 = 2, not 2.5.
     */
    private int showTime;
    private int width;
    private int height;

    public int getAdvId() {
        return advId;
    }

    public int getAttributeId() {
        return attributeId;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtImageUrl() {
        return extImageUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOrder() {
        return order;
    }

    public int getOwnerCode() {
        return ownerCode;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getParamRoomCode() {
        return paramRoomCode;
    }

    public int getParamRoomId() {
        return paramRoomId;
    }

    public String getParamUrl() {
        return paramUrl;
    }

    public int getParamUserCode() {
        return paramUserCode;
    }

    public int getParamUserId() {
        return paramUserId;
    }

    public int getShowTime() {
        return showTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getWidth() {
        return width;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setAdvId(int advId) {
        this.advId = advId;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtImageUrl(String extImageUrl) {
        this.extImageUrl = extImageUrl;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOwnerCode(int ownerCode) {
        this.ownerCode = ownerCode;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setParamRoomCode(int paramRoomCode) {
        this.paramRoomCode = paramRoomCode;
    }

    public void setParamRoomId(int paramRoomId) {
        this.paramRoomId = paramRoomId;
    }

    public void setParamUrl(String paramUrl) {
        this.paramUrl = paramUrl;
    }

    public void setParamUserCode(int paramUserCode) {
        this.paramUserCode = paramUserCode;
    }

    public void setParamUserId(int paramUserId) {
        this.paramUserId = paramUserId;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Text fields print inside single quotes, while numbers and flags print bare, so a null desc
     * shows as desc='null'.
     */
    @Override
    public String toString() {
        return "ListAdvBean{" +
                "advId=" + advId +
                ", attributeId=" + attributeId +
                ", desc='" + desc + '\'' +
                ", extImageUrl='" + extImageUrl + '\'' +
                ", hasPwd=" + hasPwd +
                ", imageUrl='" + imageUrl + '\'' +
                ", order=" + order +
                ", ownerCode=" + ownerCode +
                ", ownerId=" + ownerId +
                ", paramRoomCode=" + paramRoomCode +
                ", paramRoomId=" + paramRoomId +
                ", paramUrl='" + paramUrl + '\'' +
                ", paramUserCode=" + paramUserCode +
                ", paramUserId=" + paramUserId +
                ", typeId=" + typeId +
                ", showTime=" + showTime +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}

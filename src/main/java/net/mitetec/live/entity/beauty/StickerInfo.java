/*
 * Holds one sticker record as a LitePal row, with the inherited LitePalSupport methods storing and
 * loading its columns and getters and setters exposing each field. Two fields, downloadTime and
 * localPath, live only in memory. getStickerDownPath builds a name from nameUk and typeId, and
 * toString prints every field on one line.
 */
package net.mitetec.live.entity.beauty;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class StickerInfo extends LitePalSupport {
    private int createdBy;
    private String createdTime;
    private int deleted;
    private String image;
    private String nameChn;
    private String nameTha;
    private String nameUk;
    private String packageUrl;
    private int status;
    private int type;
    private int typeId;
    /**
     * LitePal leaves this field out of the table, so a StickerInfo read back from the database has
     * downloadTime at 0 and must have it set again.
     */
    @Column(ignore = true)
    private long downloadTime;
    /**
     * LitePal also leaves this out of the table, so a reloaded record has localPath null until
     * something sets it.
     */
    @Column(ignore = true)
    private String localPath;

    public int getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public String getImage() {
        return image;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getNameChn() {
        return nameChn;
    }

    public String getNameTha() {
        return nameTha;
    }

    public String getNameUk() {
        return nameUk;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Removes every space from nameUk and appends typeId. For example, nameUk "Cat Ears" with
     * typeId 3 gives "CatEars3". Only the space character is removed, not tabs or other
     * whitespace, and a null nameUk throws NullPointerException.
     */
    public String getStickerDownPath() {
        return nameUk.replace(" ", "") + typeId;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setNameChn(String nameChn) {
        this.nameChn = nameChn;
    }

    public void setNameTha(String nameTha) {
        this.nameTha = nameTha;
    }

    public void setNameUk(String nameUk) {
        this.nameUk = nameUk;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Includes the two in-memory fields, so the text can show values that were never stored in the
     * table.
     */
    @Override
    public String toString() {
        return "StickerInfo{" +
                "createdBy=" + createdBy +
                ", createdTime='" + createdTime + '\'' +
                ", deleted=" + deleted +
                ", image='" + image + '\'' +
                ", nameChn='" + nameChn + '\'' +
                ", nameTha='" + nameTha + '\'' +
                ", nameUk='" + nameUk + '\'' +
                ", packageUrl='" + packageUrl + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", typeId=" + typeId +
                ", downloadTime=" + downloadTime +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}

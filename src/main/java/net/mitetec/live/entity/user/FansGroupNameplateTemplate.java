/*
 * Describes a fan-group nameplate template. It extends LitePalSupport, so instances can be saved
 * to and queried from the local LitePal database. Gson's @SerializedName maps the JSON key "id" to
 * groupId. There is one nameplate image and one badge per level from 1 to 9, in separate numbered
 * fields, and no method maps a level number to a field: a caller must choose the getter itself,
 * for example getNameplate3 for level 3. Apart from these, name, fontColor, badge, bgImage and the
 * isSelect flag complete the template.
 */
package net.mitetec.live.entity.user;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * 粉丝团模板
 */
public class FansGroupNameplateTemplate extends LitePalSupport {

    /**
     * The JSON key stays "id" even if this field is renamed, because the annotation fixes the key.
     */
    @SerializedName("id")
    private int groupId;

    /**
     * This is a single group-level nameplate, held apart from the per-level nameplate1 to
     * nameplate9.
     */
    private String groupNameplate;

    /**
     * 等级1的名牌
     */
    private String nameplate1;
    /**
     * nameplate2 to nameplate9 continue from nameplate1, one field per level, up to 9. A level
     * above 9 has no field.
     */
    private String nameplate2;
    private String nameplate3;
    private String nameplate4;
    private String nameplate5;
    private String nameplate6;
    private String nameplate7;
    private String nameplate8;
    private String nameplate9;

    /**
     * 等级1~9的标识
     */
    private String badge1;
    /**
     * badge2 to badge9 follow badge1, one per level, as the comment above says.
     */
    private String badge2;
    private String badge3;
    private String badge4;
    private String badge5;
    private String badge6;
    private String badge7;
    private String badge8;
    private String badge9;


    private String name;
    /**
     * 名牌字体颜色
     */
    private String fontColor;

    /**
     * This badge has no level number and is separate from badge1 to badge9. No getter falls back
     * from one to the other.
     */
    private String badge;
    /**
     * 大厅渲染的背景图
     */
    private String bgImage;

    private boolean isSelect;

    /**
     * This returns the badge with no level number, not a level badge.
     */
    public String getBadge() {
        return badge;
    }

    /**
     * This returns the level 1 badge. Each getBadgeN returns its level's field unchanged and may
     * return null.
     */
    public String getBadge1() {
        return badge1;
    }

    public String getBadge2() {
        return badge2;
    }

    public String getBadge3() {
        return badge3;
    }

    public String getBadge4() {
        return badge4;
    }

    public String getBadge5() {
        return badge5;
    }

    public String getBadge6() {
        return badge6;
    }

    public String getBadge7() {
        return badge7;
    }

    public String getBadge8() {
        return badge8;
    }

    public String getBadge9() {
        return badge9;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupNameplate() {
        return groupNameplate;
    }

    public String getName() {
        return name;
    }

    /**
     * This returns the level 1 nameplate. Getters for levels 2 to 9 follow the same pattern.
     */
    public String getNameplate1() {
        return nameplate1;
    }

    public String getNameplate2() {
        return nameplate2;
    }

    public String getNameplate3() {
        return nameplate3;
    }

    public String getNameplate4() {
        return nameplate4;
    }

    public String getNameplate5() {
        return nameplate5;
    }

    public String getNameplate6() {
        return nameplate6;
    }

    public String getNameplate7() {
        return nameplate7;
    }

    public String getNameplate8() {
        return nameplate8;
    }

    public String getNameplate9() {
        return nameplate9;
    }

    /**
     * This returns the flag stored by setSelect or preset when the object was filled.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBadge1(String badge1) {
        this.badge1 = badge1;
    }

    public void setBadge2(String badge2) {
        this.badge2 = badge2;
    }

    public void setBadge3(String badge3) {
        this.badge3 = badge3;
    }

    public void setBadge4(String badge4) {
        this.badge4 = badge4;
    }

    public void setBadge5(String badge5) {
        this.badge5 = badge5;
    }

    public void setBadge6(String badge6) {
        this.badge6 = badge6;
    }

    public void setBadge7(String badge7) {
        this.badge7 = badge7;
    }

    public void setBadge8(String badge8) {
        this.badge8 = badge8;
    }

    public void setBadge9(String badge9) {
        this.badge9 = badge9;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupNameplate(String groupNameplate) {
        this.groupNameplate = groupNameplate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameplate1(String nameplate1) {
        this.nameplate1 = nameplate1;
    }

    public void setNameplate2(String nameplate2) {
        this.nameplate2 = nameplate2;
    }

    public void setNameplate3(String nameplate3) {
        this.nameplate3 = nameplate3;
    }

    public void setNameplate4(String nameplate4) {
        this.nameplate4 = nameplate4;
    }

    public void setNameplate5(String nameplate5) {
        this.nameplate5 = nameplate5;
    }

    public void setNameplate6(String nameplate6) {
        this.nameplate6 = nameplate6;
    }

    public void setNameplate7(String nameplate7) {
        this.nameplate7 = nameplate7;
    }

    public void setNameplate8(String nameplate8) {
        this.nameplate8 = nameplate8;
    }

    public void setNameplate9(String nameplate9) {
        this.nameplate9 = nameplate9;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}

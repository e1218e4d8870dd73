/*
 * Holds one skill record as a Serializable bean, with a nested list of LevelsBean entries that
 * also serve as picker rows. The outer class only stores and returns values. It does not itself
 * implement the imported IPickerViewData, so only the nested levels can be handed to a picker
 * directly. Unset text fields are null, ints are 0 and levels is null.
 */
package net.mitetec.live.entity.user;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including levels, and it succeeds only if
 * the List instance placed there is itself serializable. No serialVersionUID is declared, so the
 * runtime computes one from the class shape. Adding or removing a field changes that value, and
 * older serialized forms can then no longer be read.
 */
public class Skill implements Serializable {

    private String gameScreenshot;
    private String icon;
    private int id;
    private String image;
    private int levelId;
    private String name;
    private String remark;
    private int seq;
    private int status;
    private int statusEdit;
    private String tagIcon;
    private int type;
    private String unit;
    /**
     * userSkillId and id are separate ints, and neither setter links or checks the other.
     */
    private int userSkillId;
    private String userSkillRemark;
    private String voiceIntroduction;
    /**
     * voiceSeconds is an int kept apart from voiceIntroduction, and nothing updates it when the
     * introduction changes.
     */
    private int voiceSeconds;
    private List<LevelsBean> levels;

    public String getGameScreenshot() {
        return gameScreenshot;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getLevelId() {
        return levelId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * Skill's levels.
     */
    public List<LevelsBean> getLevels() {
        return levels;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusEdit() {
        return statusEdit;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public String getUserSkillRemark() {
        return userSkillRemark;
    }

    public String getVoiceIntroduction() {
        return voiceIntroduction;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public void setGameScreenshot(String gameScreenshot) {
        this.gameScreenshot = gameScreenshot;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevels(List<LevelsBean> levels) {
        this.levels = levels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusEdit(int statusEdit) {
        this.statusEdit = statusEdit;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public void setUserSkillRemark(String userSkillRemark) {
        this.userSkillRemark = userSkillRemark;
    }

    public void setVoiceIntroduction(String voiceIntroduction) {
        this.voiceIntroduction = voiceIntroduction;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    /**
     * This is Serializable so it can travel inside a Skill. It is also an IPickerViewData whose picker
     * text is the level string.
     */
    public static class LevelsBean implements Serializable,IPickerViewData {

        /**
         * Only level reaches the picker, not id, so two levels with equal text look the same
         * there.
         */
        private int id;
        private String level;

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        @Override
        public String getPickerViewText() {
            return level;
        }
    }
}

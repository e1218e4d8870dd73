/*
 * Read-only skill with an id, a display name and an icon string, parsed from the skill lists.
 * Absent fields stay null or 0.
 */
package net.mitetec.live.entity.plaza;

/**
 * One skill of the skill lists.
 */
public class ListSkillBean {
    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}

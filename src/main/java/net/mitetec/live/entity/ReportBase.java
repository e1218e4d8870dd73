package net.mitetec.live.entity;

/**
 * One report reason in the report lists.
 */
public class ReportBase {
    private int type;
    private String name;

    public ReportBase(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

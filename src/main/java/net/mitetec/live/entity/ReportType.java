package net.mitetec.live.entity;

import net.mitetec.live.R;

/** Reasons for reporting a room: the type sent to the server and its label. */
public enum ReportType {
    PORN(1, R.string.Pornography), SPAM(2, R.string.Spam), VIOLATION(3, R.string.Other_Violation_Information), OTHER(4, R.string.Other);

    private final int type;
    private final int name;

    ReportType(int type, int name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getName() {
        return name;
    }
}

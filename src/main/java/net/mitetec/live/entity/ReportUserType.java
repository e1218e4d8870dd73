package net.mitetec.live.entity;

import net.mitetec.live.R;

/**
 * Reasons for reporting a user or a post: the type sent to the server and its label. Posts leave
 * out type 5.
 */
public enum ReportUserType {
    PORN(1, R.string.Obscene_porn), SPAM(2, R.string.Spam), SLANDER(3, R.string.Slander),
    VIOLATION(4, R.string.Other_Violation_Information), OTHER(5, R.string.Other);

    private final int type;
    private final int name;

    ReportUserType(int type, int name) {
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

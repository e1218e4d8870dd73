/*
 * Groups int constants for PK actions and PK types. The two sets overlap, since ACTION_REJECT and
 * PK_TYPE_CHICKEN are both 2, so a value on its own does not show which set it belongs to.
 */
package net.mitetec.live.entity.chatroom.pk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PKCode {
    public static final int ACTION_AGREE = 3;
    public static final int ACTION_LAUNCH = 1;
    public static final int ACTION_PK_RANDOM = 4;
    public static final int ACTION_REJECT = 2;
    public static final int PK_TYPE_CHICKEN = 2;
    public static final int PK_TYPE_NORMAL = 0;
    public static final int PK_TYPE_RANDOM = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PKCodeActionValue {
    }
}

/*
 * Integer codes for chatroom message kinds, running from NONE at 0 to ROOM_VIP_CARD at 12, each
 * value distinct.
 */
package net.mitetec.live.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChatroomMsgType {

    static final int NONE = 0;
    static final int ALL = 1;
    static final int GIFT = 2;
    static final int INPUT = 3;
    static final int SEAT_STATUS = 4;
    static final int NOTIFY = 5;
    static final int ROOM_EGG = 6;

    static final int JOIN_ROOM = 7;
    static final int ROOM_BOX = 8;
    static final int ROOM_CASHCOW = 9;
    static final int ROOM_LUCKY_WHEEL = 10;
    static final int ROOM_FOLLOW = 11;
    static final int ROOM_VIP_CARD = 12;



    /**
     * Source-retention annotation with no members; it is dropped at compile time and checks
     * nothing about the codes above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Strategy {

    }


}

package net.mitetec.live.entity.chatroom;

import org.litepal.crud.LitePalSupport;

/**
 * A guard-seat price from common/listGuardTags, stored with LitePal.
 */
public class ChatroomGuard extends LitePalSupport {
    private int typeId;
    private int gold;

    public int getTypeId() {
        return typeId;
    }

    public int getGold() {
        return gold;
    }
}

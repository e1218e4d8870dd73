/*
 * Fixes three guard levels, each with an id, a gold amount, a string resource id and a medal text.
 */
package net.mitetec.live.entity.chatroom;

import net.mitetec.live.R;

import org.litepal.LitePalApplication;

public enum ChatroomGuardType {
    GOLD(1, 5200, R.string.goldmedal, "黄金勋章"),
    SLIVER(2, 520, R.string.silvermedal, "白银勋章"),
    COPPER(3, 52, R.string.copermedal, "青铜勋章");

    private int gold;
    private int guard;
    private String medal;
    private int id;

    ChatroomGuardType(int id, int gold, int guard, String medal) {
        this.id = id;
        this.gold = gold;
        this.guard = guard;
        this.medal = medal;
    }

    /**
     * Scans the three constants for a matching id and returns that constant's gold. For example, 2
     * gives 520, while an id with no match, such as 0 or 4, gives 0.
     */
    public static int getGoldById(int id) {
        for (ChatroomGuardType chatroomGuardType : values()) {
            if (chatroomGuardType.id == id) {
                return chatroomGuardType.gold;
            }
        }
        return 0;
    }

    public int getGold() {
        return this.gold;
    }

    /**
     * Resolves the resource through LitePalApplication's context on every call, so LitePal must
     * already hold a context.
     */
    public String getGuard() {
        return LitePalApplication.getContext().getResources().getString(this.guard);
    }

    public int getId() {
        return this.id;
    }

    public String getMedal() {
        return LitePalApplication.getContext().getResources().getString(this.guard);
    }
}

/*
 * Holds one room's id together with its counts of managers, publishers, muted users, dispatched
 * orders and blocked users. Each value is a bare int with a matching getter and setter, with no
 * validation and nothing derived. A freshly constructed instance therefore reads 0 for any count
 * that was never set.
 */
package net.mitetec.live.entity.chatroom;

public class StatSpecialUserResp {
    /**
     * 房间id
     */
    private int roomId;
    /**
     * 管理员数量
     */
    private int countManager;
    /**
     * 主播数量
     */
    private int countPublisher;
    /**
     * 禁言数量
     */
    private int countMuted;
    /**
     * 派单数量
     */
    private int countDispatchedOrder;
    /**
     * 黑名单数量
     */
    private int countBlocked;

    /**
     * The getters return the stored values unchanged, so any total across the counts has to be
     * summed by the caller.
     */
    public int getCountBlocked() {
        return countBlocked;
    }

    public int getCountDispatchedOrder() {
        return countDispatchedOrder;
    }

    public int getCountManager() {
        return countManager;
    }

    public int getCountMuted() {
        return countMuted;
    }

    public int getCountPublisher() {
        return countPublisher;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setCountBlocked(int countBlocked) {
        this.countBlocked = countBlocked;
    }

    public void setCountDispatchedOrder(int countDispatchedOrder) {
        this.countDispatchedOrder = countDispatchedOrder;
    }

    public void setCountManager(int countManager) {
        this.countManager = countManager;
    }

    public void setCountMuted(int countMuted) {
        this.countMuted = countMuted;
    }

    public void setCountPublisher(int countPublisher) {
        this.countPublisher = countPublisher;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}

/*
 * Carries gold and totalGold counts together with a PageInfo page of ChickenPkHistory records, and
 * each record holds a seq String and an int status. All fields are plain mutable values with no
 * checks, and the history page stays null until it is set.
 */
package net.mitetec.live.entity.chatroom.pk;

import net.mitetec.live.entity.chatroom.PageInfo;

public class ChatroomPKChickenDataList {
    private int gold;
    private PageInfo<ChickenPkHistory> pkHistoryList;
    private int totalGold;

    /**
     * Declared static, so instances need no enclosing ChatroomPKChickenDataList. It is the element
     * type of pkHistoryList.
     */
    public static class ChickenPkHistory {
        private String seq;
        private int status;

        public String getSeq() {
            return this.seq;
        }

        public int getStatus() {
            return this.status;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String toString() {
            return "ChickenPkHistory{seq='" + this.seq + '\'' + ", status=" + this.status + '}';
        }
    }

    public int getGold() {
        return this.gold;
    }

    public PageInfo<ChickenPkHistory> getPkHistoryList() {
        return this.pkHistoryList;
    }

    public int getTotalGold() {
        return this.totalGold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setPkHistoryList(PageInfo<ChickenPkHistory> pageInfo) {
        this.pkHistoryList = pageInfo;
    }

    public void setTotalGold(int totalGold) {
        this.totalGold = totalGold;
    }

    /**
     * The label printed here differs from the class name, so log lines from this object show
     * GetChickenDataByPkIdAndRoomIdResp.
     */
    public String toString() {
        return "GetChickenDataByPkIdAndRoomIdResp{gold=" + this.gold + ", totalGold=" + this.totalGold + ", pkHistoryList=" + this.pkHistoryList + '}';
    }
}

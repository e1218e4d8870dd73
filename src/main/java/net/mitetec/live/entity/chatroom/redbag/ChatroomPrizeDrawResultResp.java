/*
 * Carries a viewer's result for one chatroom prize draw: two int flags for the viewer's own
 * joining and winning, plus a PageInfo of winner entries. Each winner entry keeps only a nickname
 * and a numeric show code, with no avatar or id. All fields are plain mutable properties, and none
 * is checked or derived.
 */
package net.mitetec.live.entity.chatroom.redbag;

import net.mitetec.live.entity.chatroom.PageInfo;

/**
 * 聊天室抽奖活动详情
 */
public class ChatroomPrizeDrawResultResp {
    private int hasJoin;//是否参与过
    private int hasReward;//是否中奖
    private PageInfo<SimplePrizeDrawResult> list;//获奖名单


    /**
     * Nested winner entry; nickname stays null and userShowCode stays 0 until the setters run.
     */
    public static class SimplePrizeDrawResult {
        private String nickname;
        private int userShowCode;

        public String getNickname() {
            return nickname;
        }

        public int getUserShowCode() {
            return userShowCode;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserShowCode(int userShowCode) {
            this.userShowCode = userShowCode;
        }
    }

    public int getHasJoin() {
        return hasJoin;
    }

    public int getHasReward() {
        return hasReward;
    }

    public PageInfo<SimplePrizeDrawResult> getList() {
        return list;
    }

    public void setHasJoin(int hasJoin) {
        this.hasJoin = hasJoin;
    }

    public void setHasReward(int hasReward) {
        this.hasReward = hasReward;
    }

    public void setList(PageInfo<SimplePrizeDrawResult> list) {
        this.list = list;
    }
}

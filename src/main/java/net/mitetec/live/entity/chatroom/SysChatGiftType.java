package net.mitetec.live.entity.chatroom;

/**
 * Values for the giftType field of SysChatGift. They match the numbers listed in that field's
 * comment.
 */
public interface SysChatGiftType {
    /**
     * giftType 1金币 2虎套 3隐藏款  4人气礼物
     */
    int GIFT_COIN = 1;
    int GIFT_HUTAO = 2;
    int GIFT_SECRET = 3;
    int GIFT_BAG_POPULARITY = 4;
}

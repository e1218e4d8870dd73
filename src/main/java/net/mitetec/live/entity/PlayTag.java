package net.mitetec.live.entity;

/**
 * @Description: 玩法标识
 */
public interface PlayTag {

    /**
     * 红包
     */
    int RED_PACKET = 1;
    /**
     * 奖品
     */
    int PRIZE = 2;
    /**
     * 转盘
     */
    int TURNPLATE_DRAW = 3;
    /**
     * 摇钱树
     */
    int CASHCOW = 4;
    /**
     * 宝箱
     */
    int BOX = 5;
    /**
     * 转盘(金币)
     */
    int TURNPLATE_DRAW_GOLD = 6;
    /**
     * 抽奖--自定义
     */
    int DRAW_CUSTOM = 7;
    /**
     * 首充
     */
    int FIRST_CHARGE = 8;
}

package net.mitetec.live.app.live;

/**
 *   座位状态枚举
 */
public interface IChatRoomSeatStatus {
    /**
     *   空座位状态
     */
    int Empty = 0;

    /**
     *   座位已使用状态
     */
    int Used = 1;

    /**
     *   座位已关闭状态
     */
    int Closed = 2;
}

package net.mitetec.live.common;

//赠送礼物类型
//1送直播间礼物，2送私聊礼物 3送守护礼物

public interface GiveGiftType {
    int CHATROOM = 1;
    int PRIVATECHAT = 2;
    int GUARD = 3;
}

package net.mitetec.live.widget.dialog.setting;

import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.ui.chatroom.ktv.KSongListener;

/** The room settings dialogs (normal, KTV, mall live) as the room screen sees them. */
public interface RoomSettingView {
    void setChatroomInfo(JoinChatroomInfo chatroomInfo);

    void setListener(OnItemSelectListener listener);

    /** Only the KTV dialog has song items that report to the callback. */
    void setPkCallback(KSongListener pkCallback);

    void show();
}

/*
 * Groups room-type int constants inside a source-retained annotation, so the annotation is dropped
 * at compile time while the constants stay usable in code.
 */
package net.mitetec.live.entity.chatroom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChatroomTypeId {

	/**
	 * 房间类型使用0的时候表示，进入房间返回可以跳转哪种类型的房间
	 */
	int ROOM_ALL = 0;
	/*普通*/
	int ROOM_NORMAL = 1;
	/*群聊*/
	int ROOM_GROUP = 2;
	/*KTV-领唱接唱*/
	int ROOM_KTV_CHORUS = 3;
	/*直播*/
	int ROOM_LIVE = 4;
}

/*
 * Lists the mic and room modes, each with a numeric id and a display label. Static checks compare
 * a JoinChatroomInfo's getTypeId() with one of these ids. Every check that takes a
 * JoinChatroomInfo returns false for null, while the int overloads have no such test. KTV rooms
 * are any of three ids (10, 11, 12), so isKTVRoom covers chorus, seat queue and singing PK
 * together.
 */
package net.mitetec.live.entity.chatroom;

public enum ChatroomTypeData {

	/**
	 * NORMAL takes its id from ChatroomTypeId.ROOM_NORMAL, which is 1. The other constants use
	 * literal ids 2 to 13 in declaration order.
	 */
	NORMAL(ChatroomTypeId.ROOM_NORMAL, "普通麦"),
	BOSS(2, "老板麦"),
	ORDER(3, "派单麦"),
	GUARD(4, "守护麦"),
	DOUBLE_LOOK(5, "相亲麦"),
	FREEDOM(6, "交友麦"),
	TALK(7, "倾诉麦"),
	SINGLE_SEAT(8, "单人麦"),
	/**
	 * ChatroomTypeId.ROOM_GROUP holds 2, while this constant carries 9. Check which numbering a
	 * caller's value comes from before comparing it with either.
	 */
	ROOM_GROUP(9, "群聊"),
	KTV_CHORUS(10, "领唱接唱"),
	KTV_SEAT(11, "KTV排麦"),
	KTV_PK(12, "唱歌PK"),
	ROOM_MALL_LIVE(13, "直播带货");

	ChatroomTypeData(int typeId,String type) {
		this.typeId = typeId;
		this.type = type;
	}

	private int typeId;
	private String type;

	public static boolean isBoss(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == BOSS.getTypeId();
	}

	public static boolean isDoubleLook(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == DOUBLE_LOOK.getTypeId();
	}

	public static boolean isFreedom(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == FREEDOM.getTypeId();
	}

	public static boolean isGuard(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == GUARD.getTypeId();
	}

	public static boolean isKTVChorus(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == KTV_CHORUS.getTypeId();
	}

	/**
	 * True when the room's id is 10, 11 or 12. For example, a JoinChatroomInfo with type id 11
	 * (KTV_SEAT) passes and one with id 3 does not.
	 */
	public static boolean isKTVRoom(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == KTV_CHORUS.getTypeId()
				|| joinChatroomInfo.getTypeId() == KTV_SEAT.getTypeId()
				|| joinChatroomInfo.getTypeId() == KTV_PK.getTypeId();
	}
	/**
	 * Compares the given value with 13, the ROOM_MALL_LIVE id. No null case arises because the
	 * parameter is a primitive.
	 */
	public static boolean isMallLive(int roomType){
		return roomType == ROOM_MALL_LIVE.getTypeId();
	}
	/**
	 * Runs the same three-id test as the JoinChatroomInfo overload, for callers that already hold
	 * the int.
	 */
	public static boolean isKTVRoom(int typeId){
		return typeId == KTV_CHORUS.getTypeId()
				|| typeId == KTV_SEAT.getTypeId()
				|| typeId == KTV_PK.getTypeId();
	}

	public static boolean isNormal(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == NORMAL.getTypeId();
	}

	public static boolean isOrder(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == ORDER.getTypeId();
	}

	public static boolean isSingleSeat(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == SINGLE_SEAT.getTypeId();
	}

	public static boolean isTalk(JoinChatroomInfo joinChatroomInfo){
		if(joinChatroomInfo ==null){
			return false;
		}
		return joinChatroomInfo.getTypeId() == TALK.getTypeId();
	}

	public String getType() {
		return type;
	}

	public int getTypeId() {
		return typeId;
	}
}

/*
 * Describes one chat-room category as received in JSON and stored through LitePal: its id, sort
 * order, name, a list of tab ints and a room type. toString prints every field for logging.
 */
package net.mitetec.live.entity.chatroom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.litepal.crud.LitePalSupport;

//聊天室类型
public class ChatroomType extends LitePalSupport {

	/**
	 * Gson maps the JSON key "id" onto typeId.
	 */
	@SerializedName("id")
	private int typeId;//主键Id
	private int seq;//顺序
	private String type;//类型
	private List<Integer> tabs;//tabs
	/**
	 * Starts at 1, the same value as ChatroomTypeId.ROOM_NORMAL, so an instance counts as a normal
	 * room until setRoomType or incoming data gives it another value.
	 */
	private int roomType = 1;//房间类型

	public int getRoomType() {
		return roomType;
	}

	public int getSeq() {
		return seq;
	}

	public List<Integer> getTabs() {
		return tabs;
	}

	public String getType() {
		return type;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setRoomType(int roomType) {
		this.roomType = roomType;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public void setTabs(List<Integer> tabs) {
		this.tabs = tabs;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	@Override
	public String toString() {
		return "ChatroomType{" +
				"typeId=" + typeId +
				", seq=" + seq +
				", type='" + type + '\'' +
				", tabs=" + tabs +
				", roomType=" + roomType +
				'}';
	}
}

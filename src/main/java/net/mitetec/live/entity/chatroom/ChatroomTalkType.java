/*
 * Holds one mic-layout entry of a chat room, ordered by seq. Extending LitePalSupport lets
 * instances be saved locally through LitePal.
 */
package net.mitetec.live.entity.chatroom;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

//聊天室麦型
public class ChatroomTalkType extends LitePalSupport {

	private int seq;//顺序
	private String talkType;//麦型
	/**
	 * Gson reads the JSON key "id" into typeId.
	 */
	@SerializedName("id")
	private int typeId;//主键Id

	public int getSeq() {
		return seq;
	}

	public String getTalkType() {
		return talkType;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public void setTalkType(String talkType) {
		this.talkType = talkType;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}

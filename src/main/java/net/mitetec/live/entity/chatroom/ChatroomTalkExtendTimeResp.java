/*
 * Carries the result of extending a chat-room talk: the gold charged and the balance left
 * afterwards, both plain ints filled through setters.
 */
package net.mitetec.live.entity.chatroom;

public class ChatroomTalkExtendTimeResp {

	private int consumeGold;//消费金额
	private int gold;//剩余羽币

	public int getConsumeGold() {
		return consumeGold;
	}

	public int getGold() {
		return gold;
	}

	public void setConsumeGold(int consumeGold) {
		this.consumeGold = consumeGold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}
}

/*
 * Answers a guard-seat query with the remaining gold and a 0/1 flag for whether purchase is
 * allowed.
 */
package net.mitetec.live.entity.chatroom;

public class GuardSeatQryResp {

	private int gold;//剩余羽币
	private int status;//可购买状态(0 不可购买 1 可购买状态)

	public int getGold() {
		return gold;
	}

	public int getStatus() {
		return status;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}

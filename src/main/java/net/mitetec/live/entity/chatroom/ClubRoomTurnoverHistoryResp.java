/*
 * Holds one day's turnover figure for a club room, with the date kept as an unparsed string.
 */
package net.mitetec.live.entity.chatroom;

public class ClubRoomTurnoverHistoryResp {

	private String date;
	private int turnover;

	public String getDate() {
		return date;
	}

	public int getTurnover() {
		return turnover;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setTurnover(int turnover) {
		this.turnover = turnover;
	}
}

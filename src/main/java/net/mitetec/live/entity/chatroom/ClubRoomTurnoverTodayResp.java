/*
 * Wraps today's club-room turnover: a PageInfo page of per-member ClubRoomTurnoverItem rows
 * alongside the room's total.
 */
package net.mitetec.live.entity.chatroom;

public class ClubRoomTurnoverTodayResp {

	private PageInfo<ClubRoomTurnoverItem> data;
	/**
	 * Kept as its own value rather than summed from the rows.
	 */
	private int totalTurnover;

	public PageInfo<ClubRoomTurnoverItem> getData() {
		return data;
	}

	public int getTotalTurnover() {
		return totalTurnover;
	}

	public void setData(PageInfo<ClubRoomTurnoverItem> data) {
		this.data = data;
	}

	public void setTotalTurnover(int totalTurnover) {
		this.totalTurnover = totalTurnover;
	}
}

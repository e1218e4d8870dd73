/*
 * Pairs the isTakeSeat flag with a seat index. Because the constructor is private and there are no
 * setters, obtain is the only way to build one, and its values stay fixed afterwards.
 */
package net.mitetec.live.entity.chatroom;

public class SeatStatus {
    private boolean isTakeSeat;
    private int seatIndex;

    private SeatStatus() {
    }

    public static SeatStatus obtain(boolean isTakeSeat, int seatIndex) {
        SeatStatus status = new SeatStatus();
        status.isTakeSeat = isTakeSeat;
        status.seatIndex = seatIndex;
        return status;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public boolean isTakeSeat() {
        return isTakeSeat;
    }
}

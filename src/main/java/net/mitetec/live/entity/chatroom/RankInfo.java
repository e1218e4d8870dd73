package net.mitetec.live.entity.chatroom;

/**
 * Reply of chatroom/seatQueue and cancelSeatQue: the user's place in the seat queue (0 = none).
 */
public class RankInfo {
    private int rank;

    public int getRank() {
        return rank;
    }
}

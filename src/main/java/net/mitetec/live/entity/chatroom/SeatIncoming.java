/*
 * Carries per-seat figures keyed by seatSeq: heartbeat and incoming integers and a startTime kept
 * as an unparsed string. Sorting a list of these by natural order arranges it by seatSeq
 * ascending.
 */
package net.mitetec.live.entity.chatroom;

public class SeatIncoming implements Comparable<SeatIncoming> {
    private int seatSeq;
    private int heartbeat;
    private int incoming;
    private String startTime;

    public int getHeartbeat() {
        return heartbeat;
    }

    public int getIncoming() {
        return incoming;
    }

    public int getSeatSeq() {
        return seatSeq;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setHeartbeat(int heartbeat) {
        this.heartbeat = heartbeat;
    }

    public void setIncoming(int incoming) {
        this.incoming = incoming;
    }

    public void setSeatSeq(int seatSeq) {
        this.seatSeq = seatSeq;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "SeatIncoming{" +
                "seatSeq=" + seatSeq +
                ", heartbeat=" + heartbeat +
                ", incoming=" + incoming +
                ", startTime='" + startTime + '\'' +
                '}';
    }

    @Override
    public int compareTo(SeatIncoming o) {
        // Subtracts the sequence numbers, e.g. 2 against 7 gives -5 and puts seat 2 ahead;
        // heartbeat, incoming and startTime play no part in the order.
        return this.seatSeq - o.seatSeq;
    }
}

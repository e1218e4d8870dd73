/*
 * Pairs a seat sequence number with an integer val, sorts by seatSeq, and can travel inside an
 * Android Parcel. Instances come from the no-arg constructor plus setters, from the two-argument
 * constructor, or from CREATOR when a Parcel is read back.
 */
package net.mitetec.live.entity.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatValue implements Comparable<SeatValue>, Parcelable {
    public SeatValue() {
    }

    private int seatSeq;
    private int val;

    public int getSeatSeq() {
        return seatSeq;
    }

    public int getVal() {
        return val;
    }

    public void setSeatSeq(int seatSeq) {
        this.seatSeq = seatSeq;
    }

    public void setVal(int val) {
        this.val = val;
    }

    @Override
    public String toString() {
        return "SeatValue{" +
                "seatSeq=" + seatSeq +
                ", val=" + val +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seatSeq and then val. The Parcel constructor reads them in the same order, so the
        // two must change together.
        dest.writeInt(this.seatSeq);
        dest.writeInt(this.val);
    }

    public SeatValue(int seatSeq, int val) {
        this.seatSeq = seatSeq;
        this.val = val;
    }

    @Override
    public int compareTo(SeatValue o) {
        // Orders by seatSeq only, e.g. 4 against 1 gives 3, so seat 1 comes first; val is ignored.
        return this.seatSeq - o.seatSeq;
    }

    protected SeatValue(Parcel in) {
        this.seatSeq = in.readInt();
        this.val = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate arrays of
     * them.
     */
    public static final Creator<SeatValue> CREATOR = new Creator<SeatValue>() {
        @Override
        public SeatValue createFromParcel(Parcel source) {
            return new SeatValue(source);
        }

        @Override
        public SeatValue[] newArray(int size) {
            return new SeatValue[size];
        }
    };
}

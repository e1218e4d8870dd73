/*
 * Carries one snapshot of karaoke playback state in a plain holder filled through setters:
 * progress, total length, song id, state, role, and two sets of a code with begin and end times.
 * Progress and total start at -1. getkTotal turns a negative total into 0, while getkProgress and
 * toString give the raw value. Setting the accept code to zero or below clears both accept times,
 * so set the code before the times.
 */
package net.mitetec.live.ui.chatroom.ksong.bean;

/**
 * 歌曲的SEI 用于流的在线查看 状态 流处理
 */
public class SongInfoSEI {

    /**
     * Stays -1 until setkProgress runs, and unlike kTotal its getter passes the -1 through, so a
     * caller computing a progress ratio must check it.
     */
    private long kProgress = -1;  //进度
    private long kTotal = -1;  //总进度时间
    private String kSongID;
    private int kState;
    private long kPointTime;
    private int kRole;  //角色
    private int kHostCode;
    private long kHostBTime;
    private long kHostETime;
    private int kAcceptCode;
    private long kAcceptBTime;
    private long kAcceptETime;

    public long getkAcceptBTime() {
        return kAcceptBTime;
    }

    public int getkAcceptCode() {
        return kAcceptCode;
    }

    public long getkAcceptETime() {
        return kAcceptETime;
    }

    public long getkHostBTime() {
        return kHostBTime;
    }

    public int getkHostCode() {
        return kHostCode;
    }

    public long getkHostETime() {
        return kHostETime;
    }

    public long getkPointTime() {
        return kPointTime;
    }

    public long getkProgress() {
        return kProgress;
    }

    public int getkRole() {
        return kRole;
    }

    public String getkSongID() {
        return kSongID;
    }

    public int getkState() {
        return kState;
    }

    public long getkTotal() {
        // Clamps any negative total, including the -1 default, to 0, so a caller dividing progress
        // by this must still guard against 0.
        return kTotal < 0 ? 0 : kTotal;
    }

    public void setkAcceptBTime(long kAcceptBTime) {
        this.kAcceptBTime = kAcceptBTime;
    }

    public void setkAcceptCode(int kAcceptCode) {
        this.kAcceptCode = kAcceptCode;
        // A non-positive code wipes both accept times. For example, setkAcceptETime(500) followed
        // by setkAcceptCode(0) leaves kAcceptETime at 0, while setkAcceptCode(1) keeps earlier
        // times. The host code setter has no such reset.
        if (kAcceptCode <= 0){
            kAcceptBTime = 0;
            kAcceptETime = 0;
        }
    }

    public void setkAcceptETime(long kAcceptETime) {
        this.kAcceptETime = kAcceptETime;
    }

    public void setkHostBTime(long kHostBTime) {
        this.kHostBTime = kHostBTime;
    }

    public void setkHostCode(int kHostCode) {
        this.kHostCode = kHostCode;
    }

    public void setkHostETime(long kHostETime) {
        this.kHostETime = kHostETime;
    }

    public void setkPointTime(long kPointTime) {
        this.kPointTime = kPointTime;
    }

    public void setkProgress(long kProgress) {
        this.kProgress = kProgress;
    }

    public void setkRole(int kRole) {
        this.kRole = kRole;
    }

    public void setkSongID(String kSongID) {
        this.kSongID = kSongID;
    }

    public void setkState(int kState) {
        this.kState = kState;
    }

    public void setkTotal(long kTotal) {
        this.kTotal = kTotal;
    }

    @Override
    public String toString() {
        return "SongInfoSEI{" +
                "kProgress=" + kProgress +
                ", kTotal=" + kTotal +
                ", kSongID='" + kSongID + '\'' +
                ", kState=" + kState +
                ", kPointTime=" + kPointTime +
                ", kRole=" + kRole +
                ", kHostCode=" + kHostCode +
                ", kHostBTime=" + kHostBTime +
                ", kHostETime=" + kHostETime +
                ", kAcceptCode=" + kAcceptCode +
                ", kAcceptBTime=" + kAcceptBTime +
                ", kAcceptETime=" + kAcceptETime +
                '}';
    }
}

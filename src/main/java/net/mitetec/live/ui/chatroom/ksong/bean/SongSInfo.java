/*
 * Stores a small keyed record as a LitePal-persisted row: an int ri, a string key k, a count c and
 * a time t. It converts into the plain SongSInfoSearch form.
 */
package net.mitetec.live.ui.chatroom.ksong.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 歌曲的简单信息 通过KEy获取
 */
public class SongSInfo extends LitePalSupport {

    private int ri;
    private String k;
    private int c;   //拥有的次数
    private long t;   //信息的更新时间  可以对外提供搜索即可

    public int getC() {
        return c;
    }

    public String getK() {
        return k;
    }

    public int getRi() {
        return ri;
    }

    public long getT() {
        return t;
    }

    public void setC(int c) {
        this.c = c;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setRi(int ri) {
        this.ri = ri;
    }

    public void setT(long t) {
        this.t = t;
    }

    /**
     * Passes ri, k, c and t in that order, so they land in roomId, key, count and time. Reordering
     * the constructor's parameters would silently swap values of the same type.
     */
    public SongSInfoSearch toSearchBean() {
        return new SongSInfoSearch(ri, k, c, t);
    }

    @Override
    public String toString() {
        return "SongSInfo{" +
                "ri=" + ri +
                ", k='" + k + '\'' +
                ", c=" + c +
                ", t=" + t +
                '}';
    }
}

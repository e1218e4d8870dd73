/*
 * A plain copy of a SongSInfo row, built by toSearchBean, with readable field names. The fields
 * are set only in the constructor and read only by toString.
 */
package net.mitetec.live.ui.chatroom.ksong.bean;

/**
 * 歌曲的简单信息 搜索使用
 */
public class SongSInfoSearch {
    private int roomId;
    private String key;
    private int count;   //拥有的次数
    private long time;   //信息的更新时间  可以对外提供搜索即可

    public SongSInfoSearch(int roomId, String key, int count, long time) {
        this.roomId = roomId;
        this.key = key;
        this.count = count;
        this.time = time;
    }

    @Override
    public String toString() {
        return "SongSInfoSearch{" +
                "roomId=" + roomId +
                ", key='" + key + '\'' +
                ", count=" + count +
                ", time=" + time +
                '}';
    }
}

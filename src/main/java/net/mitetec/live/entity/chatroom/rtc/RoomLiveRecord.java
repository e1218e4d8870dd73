/*
 * A LitePal table row for one local viewing record, which pairs a key with a recorded file's URL
 * and the playback position last reached.
 */
package net.mitetec.live.entity.chatroom.rtc;

import org.litepal.annotation.Encrypt;
import org.litepal.crud.LitePalSupport;

/**
 * 本地的观看记录
 **/
public class RoomLiveRecord extends LitePalSupport {

    private String key;
    /**
     * LitePal encrypts this value with AES before writing it to the database.
     */
    @Encrypt(algorithm = "AES")
    private String recordFile;//文件的URL地址
    private long currentPosition;//上次观看的位置

    public long getCurrentPosition() {
        return currentPosition;
    }

    public String getKey() {
        return key;
    }

    public String getRecordFile() {
        return recordFile;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRecordFile(String recordFile) {
        this.recordFile = recordFile;
    }

    @Override
    public String toString() {
        return "RoomLiveRecord{" +
                "key='" + key + '\'' +
                ", recordFile='" + recordFile + '\'' +
                ", currentPosition=" + currentPosition +
                '}';
    }
}

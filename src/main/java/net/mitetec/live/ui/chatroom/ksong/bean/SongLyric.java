/*
 * Holds one song's lyric sheet: descriptive header values and a list of timed lines, each with a
 * begin time, an end time and its text. Fields are public and also have getters and setters, so
 * code may read or change them either way with the same effect.
 */
package net.mitetec.live.ui.chatroom.ksong.bean;

import java.util.List;

public class SongLyric {

    /**
     * songID : 歌曲ID
     * ti : 歌曲名
     * ar : 歌手名
     * al : 专辑名
     * lenght : 歌词时长
     * offset : 歌词偏移
     * by : 歌词制作帐号名
     * au : 歌词作者
     * re : 编辑者
     * ve : 版本号
     * lines : 歌词内容
     */

    public String songID;
    public String ti;
    public String ar;
    public String al;
    /**
     * The class applies neither lenght nor offset to the line times; callers that shift or trim
     * lines by them must do it themselves.
     */
    public int lenght;
    public long offset;
    public String by;
    public String au;
    public String ve;
    public String re;

    /**
     * Null until set, which is distinct from an empty list, so callers iterating the lines need a
     * null check.
     */
    public List<LinesBean> lines;

    public String getAl() {
        return al;
    }

    public String getAr() {
        return ar;
    }

    public String getAu() {
        return au;
    }

    public String getBy() {
        return by;
    }

    public int getLenght() {
        return lenght;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    public long getOffset() {
        return offset;
    }

    public String getRe() {
        return re;
    }

    public String getSongID() {
        return songID;
    }

    public String getTi() {
        return ti;
    }

    public String getVe() {
        return ve;
    }

    public void setAl(String al) {
        this.al = al;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public void setAu(String au) {
        this.au = au;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }

    public void setLines(List<LinesBean> lines) {
        this.lines = lines;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setRe(String re) {
        this.re = re;
    }

    public void setSongID(String songID) {
        this.songID = songID;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    public void setVe(String ve) {
        this.ve = ve;
    }

    /**
     * One timed lyric line. Nothing here checks that end_time is at or after begin_time, or that
     * lines in the list are in time order.
     */
    public static class LinesBean {
        /**
         * begin_time : 0
         * content :
         * end_time : 3554
         */

        public long begin_time;
        /**
         * Can be empty, as in the example above, so a line may mark a stretch of time with no
         * words to show.
         */
        public String content;
        public long end_time;

        public long getBegin_time() {
            return begin_time;
        }

        public String getContent() {
            return content;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setBegin_time(long begin_time) {
            this.begin_time = begin_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }
}

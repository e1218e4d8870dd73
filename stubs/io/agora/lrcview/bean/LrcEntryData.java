// Stand-in for Agora LrcView (io.agora.lrcview): one lyric line, times in ms (end 0 = until the song ends).
package io.agora.lrcview.bean;

public class LrcEntryData {
    private final long startTime;
    private long endTime;
    private final String text;

    public LrcEntryData(long startTime, long endTime, String text) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getText() {
        return text;
    }

    public boolean isEmpty() {
        return text.trim().isEmpty();
    }
}

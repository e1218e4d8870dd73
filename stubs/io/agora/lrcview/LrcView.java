// Stand-in for Agora LrcView (io.agora.lrcview): shows the lyric line playing at the current time, or
// the label while there are no lyrics.
package io.agora.lrcview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import io.agora.lrcview.bean.LrcData;
import io.agora.lrcview.bean.LrcEntryData;

public class LrcView extends TextView {
    private LrcData data;
    private long totalDuration;
    private String label = "";

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setLrcData(LrcData data) {
        this.data = data;
        setText(data == null || data.entrys.isEmpty() ? label : data.entrys.get(0).getText()); // at the start, the first line
    }

    public void reset() {
        data = null;
        totalDuration = 0;
        setText(label);
    }

    public void setLabel(String label) {
        this.label = label;
        if (data == null || data.entrys.isEmpty()) setText(label);
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    /** time: playing position in ms. */
    public void updateTime(long time) {
        if (data == null) return;
        String line = "";
        for (LrcEntryData entry : data.entrys) {
            if (entry.getStartTime() > time) break;
            line = entry.getText();
        }
        setText(line);
    }
}

// Stand-in for VAP (com.tencent.qgame.animplayer.AnimView): no video decoding; a started file plays as a zero-length video that
// completes on the next main-loop turn (onVideoStart, onVideoComplete, onVideoDestroy).
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import java.io.File;

public class AnimView extends FrameLayout {
    private IAnimListener listener;
    private boolean running;

    public AnimView(Context context) { super(context); }
    public AnimView(Context context, AttributeSet attrs) { super(context, attrs); }
    public AnimView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setAnimListener(IAnimListener l) { listener = l; }
    /**
     * Ignored here; the library scales the video by it.
     */
    public void setScaleType(ScaleType type) { }
    /**
     * Ignored here; the library repeats playback loop times.
     */
    public void setLoop(int loop) { }
    public boolean isRunning() { return running; }

    public void startPlay(File file) {
        running = true;
        if (listener != null) listener.onVideoStart();
        post(() -> {
            if (!running) return;
            running = false;
            if (listener != null) { listener.onVideoComplete(); listener.onVideoDestroy(); }
        });
    }

    public void stopPlay() {
        if (!running) return;
        running = false;
        if (listener != null) listener.onVideoDestroy();
    }
}

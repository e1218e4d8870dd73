// Stand-in for the DKPlayer sample (com.doikki.dkplayer.widget): a video page's overlay. Its first
// ImageView child is the cover, hidden while playing; a tap toggles play and pause.
package com.doikki.dkplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class TikTokView extends FrameLayout implements IControlComponent {
    private ControlWrapper controlWrapper;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (controlWrapper != null) controlWrapper.togglePlay();
        });
    }

    private View cover() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) instanceof ImageView) return getChildAt(i);
        return null;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        View cover = cover();
        if (cover == null) return;
        // Only playing and idle change the cover here. The sample's own TikTokView also shows a
        // play button when playback is paused.
        if (playState == VideoView.STATE_PLAYING) cover.setVisibility(GONE);
        else if (playState == VideoView.STATE_IDLE) cover.setVisibility(VISIBLE);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}

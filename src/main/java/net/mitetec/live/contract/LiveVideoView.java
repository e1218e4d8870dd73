/*
 * View contract that exposes an Android Handler and two animation views, SVGAImageView and
 * AnimView, and has a callback that exits the video chat.
 */
package net.mitetec.live.contract;

import android.os.Handler;

import com.jess.arms.mvp.IView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public interface LiveVideoView extends IView {
    Handler getHandler();

    void exitVideoChat();

    SVGAImageView getSvgaView();

    AnimView getAnimView();
}

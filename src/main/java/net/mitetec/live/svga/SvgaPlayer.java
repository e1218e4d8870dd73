/*
 * Plays a queue of SVGA animations one after another in a single SVGAImageView, which it holds
 * through a weak reference. enqueue appends to pendingUrls and calls playNext when the view is
 * idle. playNext resolves http URLs through SvgaLoader and decodes local paths directly. A URL
 * whose file is not downloaded yet goes to retryUrls, and playback moves on; onSvgaLoadComple,
 * which receives the loader's EventBus post, puts it back at the front once the file exists. The
 * view callback moves the queue forward on onFinished and clears it on onRepeat unless keepAlive
 * is set. The constructor registers on the event bus, so release must be called to unregister and
 * drop references.
 */
package net.mitetec.live.svga;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jess.arms.integration.EventBusManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.util.AppLogger;

import org.simple.eventbus.Subscriber;

public class SvgaPlayer {
    /**
     * Held weakly so the player never keeps the view alive; getView returns null once the view is
     * collected or after release.
     */
    private volatile WeakReference<SVGAImageView> viewRef;
    private boolean needsLayoutReset;
    /**
     * When false, the first loop of an animation clears the queue and stops the view, so each item
     * plays only once.
     */
    private boolean keepAlive;
    private LinkedList<String> pendingUrls;
    /**
     * http URLs skipped because their files were not ready yet; each URL is kept once.
     */
    private ArrayList<String> retryUrls;
    /**
     * Set when a decode starts and cleared in onPlayFinished; it stops enqueue and the load event
     * from starting a second decode on top of the first.
     */
    private boolean playing;
    private SVGAParser parser;

    private int width;
    private int height;

    public SvgaPlayer(Context context, SVGAImageView view) {
        this(context, view, 100, 100);
    }

    public SvgaPlayer(Context context, SVGAImageView view, int width, int height) {
        this.width = width;
        this.height = height;
        context.getApplicationContext();
        this.viewRef = new WeakReference(view);
        // Fetches the shared parser; until it is set, playSvga does nothing.
        this.bindCallback();
        EventBusManager.getInstance().register(this);
    }

    private SVGAImageView getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    private LinkedList<String> getPendingUrls() {
        if (pendingUrls == null) {
            pendingUrls = new LinkedList<>();
        }
        return pendingUrls;
    }

    /**
     * Takes the head of the queue; if the queue is empty, the view is stopped instead.
     */
    private void playNext() {
        if (getPendingUrls().isEmpty()) {
            stopIfIdle();
            return;
        }

        try {
            String url = getPendingUrls().pollFirst();
            if (url == null || TextUtils.isEmpty(url)) return;

            // Anything starting with "http" counts as remote; everything else is treated as a
            // local file path.
            if (url.startsWith("http")) {
                String filePath = SvgaLoader.getInstance().getSvgaPath(url);
                if (!TextUtils.isEmpty(filePath)) {
                    playSvga(filePath);
                } else {
                    if (this.retryUrls == null) {
                        retryUrls = new ArrayList<String>();
                    }
                    if (!retryUrls.contains(url)) {
                        retryUrls.add(url);
                    }
                    onPlayFinished();
                }
            } else {
                playSvga(url);
            }
        } catch (Exception w) {
            AppLogger.logInfo(w.getMessage());
        }
    }

    /**
     * Input that isn't an SVGA is skipped and the next item is tried; after a successful decode,
     * playing stays true until the view's onFinished.
     */
    private void playSvga(String urlOrPath) {
        if (parser == null) return;
        if (!ImageUrlConfig.isSvga(urlOrPath)) {
            onPlayFinished();
            return;
        }
        playing = true;
        parser.decodeFromPath(width, height, urlOrPath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGAImageView view = getView();
                if (view != null) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    view.setImageDrawable(drawable);
                    view.startAnimation();
                }
            }

            @Override
            public void onError() {
                // A failed decode counts as finished, so one bad file never stalls the queue.
                onPlayFinished();
            }
        }, true);
    }

    /**
     * Each skipped or finished item goes through here, which clears playing and tries the next
     * one.
     */
    private void onPlayFinished() {
        playing = false;
        playNext();
    }

    private void stopIfIdle() {
        SVGAImageView view = getView();
        // Stops only when nothing is waiting, so the view is not cut off between queued items.
        if (view != null && getPendingUrls().isEmpty()) {
            view.stopAnimation(true);
        }
    }

    public void bindCallback() {
        parser = SvgaLoader.getInstance().getParser();
        SVGAImageView view = getView();
        if (view == null) {
            return;
        }
        view.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
            }

            // Called when an animation loops; with keepAlive off, or once the view is gone, the
            // remaining queue is dropped.
            @Override
            public void onRepeat() {
                if (getView() == null) {
                    keepAlive = false;
                }
                if (!keepAlive) {
                    getPendingUrls().clear();
                    stopIfIdle();
                }
            }

            @Override
            public void onFinished() {
                // Puts the view back to full-size RelativeLayout params once after an animation,
                // then clears the flag so this runs a single time.
                if (needsLayoutReset) {
                    ImageView targetView = getView();
                    if (targetView != null) {
                        targetView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        targetView.requestLayout();
                        needsLayoutReset = false;
                    }
                }
                onPlayFinished();
            }

            @Override
            public void onPause() {
                AppLogger.logInfoWithTag("setCallback", "onPause");
            }
        });
    }

    public void pause() {
        SVGAImageView view = getView();
        if (view != null) {
            view.pauseAnimation();
        }
    }

    @Subscriber(tag = "tag_svga_loader_comple")
    public void onSvgaLoadComple(String url) {
        // Only URLs this player parked are taken; addFirst lets the newly downloaded item play
        // before anything else in the queue.
        if (TextUtils.isEmpty(url)) return;
        if (retryUrls != null && retryUrls.contains(url)) {
            retryUrls.remove(url);
            getPendingUrls().addFirst(url);
            SVGAImageView view = getView();
            if (view != null && !view.isAnimating()) {
                if (!playing) {
                    playNext();
                }
            }
        }
    }

    public void release() {
        EventBusManager.getInstance().unregister(this);
        SVGAImageView view = getView();
        if (view != null) {
            // The callback is detached before stopping, so the stop cannot push the queue forward;
            // afterwards getView and the parser are null, and enqueue only queues items.
            view.setCallback(null);
            view.stopAnimation(true);
            view.clear();
        }
        keepAlive = false;
        getPendingUrls().clear();
        stopIfIdle();
        if (retryUrls != null) {
            retryUrls = null;
        }
        if (viewRef != null) {
            viewRef = null;
        }
        parser = null;
    }

    public void playImmediately(String url) {
        // Clears the queue and resets playing; stopIfIdle then stops the current animation because
        // the queue is empty, so enqueue finds the view idle and starts the new URL right away.
        getPendingUrls().clear();
        stopIfIdle();
        playing = false;
        enqueue(url);
    }


    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void resume() {
        SVGAImageView view = getView();
        if (view != null) {
            view.startAnimation();
        }
    }

    /**
     * Starts playback only if the view is not animating and no decode is in progress; otherwise
     * the item waits for onFinished.
     */
    public void enqueue(String urlOrPath) {
        if (TextUtils.isEmpty(urlOrPath)) return;
        getPendingUrls().addLast(urlOrPath);
        SVGAImageView view = getView();
        if (view != null && !view.isAnimating()) {
            if (!playing) {
                playNext();
            }
        }
    }
}

/*
 * Drives per-seat overlays in a live room: queued gift or emoji images shown on a list of
 * SimpleDraweeView slots, and dress-up decorations shown on SVGAImageView slots, each backed by a
 * SvgaPlayer. Callers queue images with addSmallGiftToUser and interactive emoji messages with
 * addPlayEmoji, then call playGifUrl per seat. Each play starts an Rx interval that ticks every
 * 500 ms on the main thread to show, swap and hide the slot and to post
 * "tag_chatroom_seat_play_end" on the EventBus. setAnimationList must run before any play or
 * dress-up call, since it supplies the view lists and builds the player map keyed by seat index.
 * All timers share one CompositeDisposable; unDispose disposes them and releases the players,
 * while onPause and onResume pause and resume the players.
 */
package net.mitetec.live.zego.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.sobot.chat.utils.ResourceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.svga.SvgaPlayer;
import net.mitetec.live.im.message.ChatroomEmojiMessage;

import org.simple.eventbus.EventBus;

public class CoverController {
    private Context context;
    /**
     * Per-seat FIFO of pending image sources, keyed by seat index; each entry is either an http
     * URL or a drawable resource name, consumed one at a time by playGifUrl.
     */
    private Map<Integer, LinkedList<String>> smallGifMap = new HashMap<>();//小礼物的动画
    /**
     * Created lazily by addDispose and set back to null by unDispose, so a later addDispose builds
     * a fresh one.
     */
    private CompositeDisposable mCompositeDisposable;
    private List<SVGAImageView> svgaDressUpList;
    private List<SimpleDraweeView> animationList;
    /**
     * Holds a player only for dress-up slots that setAnimationList left INVISIBLE; GONE slots get
     * no entry, so get returns null for them. The map is null after unDispose.
     */
    private Map<Integer, SvgaPlayer> svgaUtils = new HashMap<>();//麦位的svga动画

    /**
     * Creates the seat's queue on first use and appends to it; duplicates are kept, so the same
     * image queued twice plays twice.
     */
    public void addSmallGiftToUser(int coverIndex, String gifImg) {
        if (!smallGifMap.containsKey(coverIndex)) {
            smallGifMap.put(coverIndex, new LinkedList<>());
        }
        LinkedList<String> temp = smallGifMap.get(coverIndex);
        if (temp == null) {
            temp = new LinkedList<>();
            temp.addLast(gifImg);
            smallGifMap.put(coverIndex, temp);
        } else {
            temp.addLast(gifImg);
        }
    }

    /**
     * Messages are matched to images only by order: playGifUrl pops one each time it meets an
     * interactive emoji name, whatever seat the message was queued for.
     */
    private LinkedList<Message> tempEmojiList = new LinkedList<>();//临时要播放的表情列表

    public CoverController(Context context) {
        this.context = context;
    }

    /**
     * Only stores the message; nothing plays until playGifUrl reaches an interactive emoji entry.
     */
    public void addPlayEmoji(Message message) {
        tempEmojiList.add(message);
    }

    /**
     * Plays at most one queued item per call, and only while the seat's slot is not VISIBLE, so a
     * running animation is never cut short; the remaining items wait for a later call. Requires
     * animationList to be set.
     */
    public void playGifUrl(int coverIndex) {
        if (smallGifMap.containsKey(coverIndex) == false) {
            return;
        }
        SimpleDraweeView imageView = animationList.get(coverIndex);
        LinkedList<String> temp = smallGifMap.get(coverIndex);
        if (null == temp || temp.isEmpty()) {
            return;
        }
        if (imageView.getVisibility() == View.VISIBLE) {
            return;
        }
        // The item is removed before the emptiness check, so an empty or null entry is dropped
        // without playing anything.
        String url = temp.pollFirst();
        if (!TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            // Strings starting with "http" load as remote images; any other string is treated as a
            // drawable resource name.
            if (url.startsWith("http")) {
                FrescoUtils.loadImage(imageView, url);
                playNormalAnimation(coverIndex);
            } else {
                int frameAnimation = -1;
                if (url.contains("em_hd_baoden")) {
                    frameAnimation = 2131231245;
                }
                int resId = ResourceUtils.getDrawableId(context, url);
                // Interactive emoji take the oldest pending message; if none is queued, message is
                // null here.
                if (EmojiUtils.isInteractiveEmoji(url)) {
                    Message message = tempEmojiList.pollFirst();
                    FrescoUtils.loadResImage(imageView, resId);
                    playAnimation(message, coverIndex);
                } else {
                    // Only names containing "em_hd_baoden" take this branch: a fixed drawable is
                    // set directly and, if it is an AnimationDrawable, started by hand instead of
                    // loading through Fresco.
                    if (frameAnimation != -1) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, 2131231245));
                        if (imageView.getDrawable() instanceof AnimationDrawable) {
                            ((AnimationDrawable) imageView.getDrawable()).start();
                        }
                    } else {
                        FrescoUtils.loadResImage(imageView, resId);
                    }
                    playNormalAnimation(coverIndex);
                }
            }
        }
    }

    /**
     * Interval ticks arrive as 0, 1, 2, and so on, one every 500 ms, and go to playSeatEmojiFrame.
     * The stream ends when that method throws at tick 9, which the error handler only logs.
     */
    private void playAnimation(Message message, int coverIndex) {
        addDispose(Observable.interval(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong ->
                        {
                            playSeatEmojiFrame(coverIndex, message, aLong);
                        }, (throwable) -> {
                            AppLogger.logInfo("aLong_throwable==" + throwable.getMessage());
                        }
                ));

    }

    /**
     * Same timer pattern as playAnimation, driving playSeatNormalFrame; here the stream ends when
     * tick 8 throws.
     */
    private void playNormalAnimation(int coverIndex) {
        addDispose(Observable.interval(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong ->
                        {
                            playSeatNormalFrame(coverIndex, aLong);
                        }, (throwable) -> {
                            AppLogger.logInfo("aLong_throwable==" + throwable.getMessage());
                        }
                ));
    }

    /**
     * Timeline: ticks 0 to 4 (first 2.5 s) keep the interactive image. Tick 5 (3 s) swaps in the
     * result image built from the emoji id and play result, and adds the message to the chatroom
     * message list when its type is 1 or its seat is -1. Tick 8 (4.5 s) hides the slot, and tick 9
     * throws to end the interval. The end event is posted at both tick 5 and tick 8.
     */
    private void playSeatEmojiFrame(int key, Message message, Long aLong) throws Exception {
        SimpleDraweeView animation = animationList.get(key);
        if (aLong == 5) {
            if (message.getContent() instanceof ChatroomEmojiMessage) {
                ChatroomEmojiMessage emojiMessage = (ChatroomEmojiMessage) message.getContent();
                animation.setVisibility(View.VISIBLE);
                int res = emojiMessage.getPlayResult();
                FrescoUtils.loadImage(animation, EmojiUtils.getPlayResultUrl(context, emojiMessage.getEmojiId(), res));
                int type = emojiMessage.getType();
                if (type == 1 || emojiMessage.getSeat() == -1) {
                    ChatroomService.getChatroomMessage().add(message);
                }
            }
            EventBus.getDefault().post(Boolean.TRUE, "tag_chatroom_seat_play_end");
        }else if(aLong == 8){
            animation.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(Boolean.TRUE, "tag_chatroom_seat_play_end");
        } else if (aLong >= 9) {
            throw new Exception();
        }
    }

    /**
     * Keeps the slot visible for ticks 0 to 6. Tick 7, about 4 s after start, hides it and posts
     * the end event. Tick 8 throws so the interval terminates through its error handler.
     */
    private void playSeatNormalFrame(int key, Long aLong) throws Exception {
        SimpleDraweeView animation = animationList.get(key);
        if (aLong < 7) {
            animation.setVisibility(View.VISIBLE);
        } else if (aLong == 7) {
            animation.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(Boolean.TRUE, "tag_chatroom_seat_play_end");
        } else {
            throw new Exception();
        }
    }

    /**
     * Lazy creation means subscriptions added after unDispose are still tracked, in a new
     * composite.
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * When attached to a Fresco animated drawable, hides the slot at position the first time the
     * animation repeats, so only one cycle is shown.
     */
    private class MyAnimationListener implements AnimationListener {

        private int position;

        public MyAnimationListener(int position) {
            this.position = position;
        }

        @Override
        public void onAnimationStart(AnimatedDrawable2 drawable) {
            AppLogger.logInfo("onAnimationReset==>动画开始");
        }

        @Override
        public void onAnimationStop(AnimatedDrawable2 drawable) {
            AppLogger.logInfo("onAnimationReset==>动画结束");
        }

        public void onAnimationReset(AnimatedDrawable2 drawable) {
            AppLogger.logInfo("onAnimationReset==>重置动画");
        }

        @Override
        public void onAnimationRepeat(AnimatedDrawable2 drawable) {
            AppLogger.logInfo("onAnimationRepeat==>重复动画");
            // Stops the drawable and hides both the drawable and its slot view.
            if (drawable != null) {
                drawable.stop();
                drawable.setVisible(false, false);
                SimpleDraweeView imageView = animationList.get(position);
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {
            AppLogger.logInfo("onAnimationFrame==>帧动画");
        }
    }

    /**
     * 删除Dispose
     *
     * @param disposable
     */
    public void removeDispose(Disposable disposable) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    /**
     * layoutType decides which seat slots stay usable: 1 keeps index 0, 2 keeps 0 to 1, 5 keeps 0
     * to 4, and any other value keeps every slot. Usable slots become INVISIBLE and the rest GONE.
     * Example: layoutType 2 with 9 views leaves indices 0 and 1 INVISIBLE and 2 to 8 GONE.
     */
    public void setAnimationList(int layoutType, List<SimpleDraweeView> animations, List<SVGAImageView> dressUpList) {
        if (animations != null) {
            for (int i = 0; i < animations.size(); i++) {
                if (layoutType == 1) {
                    animations.get(i).setVisibility(i == 0 ? View.INVISIBLE : View.GONE);
                } else if (layoutType == 2) {
                    animations.get(i).setVisibility(i <= 1 ? View.INVISIBLE : View.GONE);
                } else if (layoutType == 5) {
                    animations.get(i).setVisibility(i <= 4 ? View.INVISIBLE : View.GONE);
                }else{
                    animations.get(i).setVisibility(View.INVISIBLE);
                }
            }
            animationList = animations;
        }
        if (dressUpList != null) {
            // Releases the previous dress-up views and players before the list is replaced; the
            // cleared tags keep setSeatDressUps from treating an old URL as already shown.
            releaseSvgaUtils();
            for (int i = 0; i < dressUpList.size(); i++) {
                SVGAImageView dressUp = dressUpList.get(i);
                dressUp.setTag(null);
                if (layoutType == 1) {
                    dressUp.setVisibility(i == 0 ? View.INVISIBLE : View.GONE);
                } else if (layoutType == 2) {
                    dressUp.setVisibility(i <= 1 ? View.INVISIBLE : View.GONE);
                } else if (layoutType == 5) {
                    dressUp.setVisibility(i <= 4 ? View.INVISIBLE : View.GONE);
                }else{
                    dressUp.setVisibility(View.INVISIBLE);
                }
                // Only usable slots get a SvgaPlayer, stored under the same index as its view.
                if (dressUp.getVisibility() == View.INVISIBLE) {
                    SvgaPlayer svgaUtil = new SvgaPlayer(context, dressUp);
                    svgaUtil.setKeepAlive(true);
                    svgaUtils.put(i, svgaUtil);
                }
            }
            svgaDressUpList = dressUpList;
        }
        // Resets the seat row's bottom margin to 0 after every layout change.
        setItemMarginBottom(0);
    }

    /**
     * 设置麦位的下边距
     *
     * @param bottomMargin
     */
    public void setItemMarginBottom(int bottomMargin) {
        // The seat row is taken as the grandparent of slot 1 and changed only when that ViewGroup
        // has id rl_user. Its layout params must be LinearLayout params for the cast to succeed.
        // Fewer than two slots means nothing is done.
        if (animationList == null) {
            return;
        }
        if (animationList.size() < 2) {
            return;
        }
        View view = animationList.get(1);
        ViewParent viewParent = view.getParent().getParent();
        if (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            if (viewGroup.getId() == R.id.rl_user) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                // Skips a relayout when the margin already matches.
                if (lp.bottomMargin == bottomMargin) {
                    return;
                }
                lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomMargin);
                viewGroup.setLayoutParams(lp);
            }
        }
    }

    /**
     * Shows one seat decoration: SVGA URLs play through the seat's player, and other URLs load via
     * Glide into the same view. The resolved global URL becomes the view tag, so repeating the
     * same image does nothing. An empty URL hides the slot and clears its image and tag.
     * svgaDressUpList must already be set.
     */
    public void setSeatDressUps(int key, String imageUrl) {
        SVGAImageView dressUpView = svgaDressUpList.get(key);
        SvgaPlayer svgaPlayer = svgaUtils.get(key);
        if (!TextUtils.isEmpty(imageUrl)) {
            dressUpView.setVisibility(View.VISIBLE);
            if (ImageUrlConfig.isSvga(imageUrl)) {
                String url = ImageUrlConfig.getGlobalUrl(imageUrl);
                // Tag equality means this decoration is already on screen, so restarting playback
                // is skipped.
                if (dressUpView.getTag() != null && url.equals(dressUpView.getTag())) {
                    return;
                }
                if (svgaPlayer != null) {
                    svgaPlayer.setKeepAlive(true);
                    svgaPlayer.playImmediately(url);
                }
                dressUpView.setTag(url);
            } else {
                String url = ImageUrlConfig.getGlobalUrl(imageUrl);
                if (dressUpView.getTag() != null && url.equals(dressUpView.getTag())) {
                    return;
                }
                // A static image replaces any SVGA on this seat, so keep-alive is turned off for
                // its player.
                if (svgaPlayer != null) {
                    svgaPlayer.setKeepAlive(false);
                }
                GlideEngine.createGlideEngine().loadImage(context, url, dressUpView);
                dressUpView.setTag(url);
            }
        } else {
            if (svgaPlayer != null) {
                svgaPlayer.setKeepAlive(false);
            }
            // Only a visible slot is cleared, so repeated empty calls do no work.
            if (dressUpView.getVisibility() == View.VISIBLE) {
                dressUpView.setImageResource(0);
                dressUpView.setVisibility(View.INVISIBLE);
                dressUpView.setTag(null);
            }
        }
    }

    /**
     * Uses the first image URL that DressUpViews finds in the list; an empty result goes through
     * the hiding branch of setSeatDressUps.
     */
    public void setSeatDressUpsByList(int key, List<AppUserActiveDressUpResp> dressUpList) {
        String imageUrl = DressUpViews.firstImageUrl(dressUpList);
        setSeatDressUps(key, imageUrl);
    }

    /**
     * Disposes every running seat timer and releases all players. svgaUtils stays null afterwards,
     * so onPause and onResume return at once; svgaDressUpList is kept.
     */
    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = null;
        releaseSvgaUtils();
        svgaUtils = null;
    }

    /**
     * Stops and clears every dress-up view and drops its tag, then releases each player and
     * empties the map while keeping the map object.
     */
    private void releaseSvgaUtils() {
        if (svgaDressUpList != null) {
            for (SVGAImageView dressUpView : svgaDressUpList) {
                dressUpView.stopAnimation(true);
                dressUpView.setTag(null);
                dressUpView.clear();
            }
        }
        if (svgaUtils != null) {
            for (Map.Entry<Integer, SvgaPlayer> entry : svgaUtils.entrySet()) {
                SvgaPlayer svgaPlayer = entry.getValue();
                if (svgaPlayer != null) {
                    svgaPlayer.release();
                }
            }
            svgaUtils.clear();
        }
    }

    /**
     * Turns off keep-alive and pauses each stored player.
     */
    public void onPause() {
        if (svgaUtils == null) {
            return;
        }
        for (Map.Entry<Integer, SvgaPlayer> entry : svgaUtils.entrySet()) {
            SvgaPlayer svgaPlayer = entry.getValue();
            svgaPlayer.setKeepAlive(false);
            svgaPlayer.pause();
        }
    }

    /**
     * Turns keep-alive back on and resumes the players, leaving the loop at the first null entry.
     */
    public void onResume() {
        if (svgaUtils == null) {
            return;
        }
        for (Map.Entry<Integer, SvgaPlayer> entry : svgaUtils.entrySet()) {
            SvgaPlayer svgaUtil = entry.getValue();
            if (svgaUtil == null) {
                return;
            }
            svgaUtil.setKeepAlive(true);
            svgaUtil.resume();
        }
    }
}

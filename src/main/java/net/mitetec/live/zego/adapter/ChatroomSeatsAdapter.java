/*
 * Drives the seat grid of a live chat room, binding one cell per microphone seat for the room type
 * set by setRoomModel. Seat data comes from setSeats. Per-seat gift scores, speaking countdowns
 * and "away" timers are kept in maps keyed by seat index and redrawn through notifyItemChanged.
 * Chat-room messages arrive through the observed message LiveData: gifts, emojis and box openings
 * either add to the seat scores or start small overlay animations through CoverController. RxJava
 * interval timers tick the countdowns, and unDispose or onRelease must be called to stop them and
 * detach the observer.
 */
package net.mitetec.live.zego.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sobot.chat.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.OpenBoxPresentResp;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.ChatroomBoxAppMessage;
import net.mitetec.live.im.message.ChatroomBoxMessage;
import net.mitetec.live.im.message.ChatroomEmojiMessage;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.im.message.OpenBoxItemMessage;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.widget.RippleLayout;

/**
 * Both the RecyclerView adapter and the observer of incoming IM messages; the cells and the
 * message handling share mSeats, seatValues and the countdown maps.
 */
public class ChatroomSeatsAdapter extends RecyclerView.Adapter<ChatroomSeatsAdapter.ViewHolder> implements Observer<Message> {

    private MyUserInfo userInfo;
    private int roomModel;//房间类型
    private int bigSeat;//麦位大小
    private int smallSeat;
    private int seatBossBorderColor;
    private int seatBorderColor;
    /**
     * Seats picked as recipients in the gift panel; bound cells whose user matches one of them
     * show their halo view.
     */
    private List<ChatRoomSeatInfo> seatInfoList;
    /**
     * Read once in the constructor; passed to the avatar getters so they can choose an animated
     * avatar.
     */
    private boolean showGifHead;

    private Drawable seatIcon;//标题的麦位图标
    /**
     * Timer of the TALK-mode countdown on seat 1; there is only one, so starting a new one
     * disposes the old one.
     */
    private Disposable seatCountDownCall;
    /**
     * Seat list indexed by adapter position; null until setSeats, and while null, incoming
     * messages are ignored.
     */
    private List<ChatRoomSeatInfo> mSeats;
    /**
     * One halo view per position, indexed directly by onBindViewHolder, so it must be set before
     * the first bind and hold at least getItemCount entries.
     */
    private List<ImageView> ivHaloViewList;

    /**
     * Nine score slots with sequence numbers 0 to 8, created in the constructor; the bind and the
     * gift handling index it by seat position.
     */
    private List<SeatValue> seatValues = new ArrayList<>();
    private Map<Integer, Integer> seatCountDown = new HashMap<>();//key=麦位，value=剩余倒计时秒数
    /**
     * Created lazily by onSeatLeave; a value of -1 is never stored, because that call removes the
     * entry instead.
     */
    private Map<Integer, Integer> seatLeave;//key=麦位，value=暂离倒计时秒数
    /**
     * Per-seat countdown timers of the normal path, created lazily and set back to null by
     * unDispose; replaced entries are disposed in startCountDown.
     */
    private Map<Integer, Disposable> seatDisposableMap;

    private final int seatBorderWidth;//麦位边框宽度
    /**
     * When false, the score badges are hidden and setStartHeartbeatScore resets every score to
     * zero.
     */
    private boolean startHeartbeatScore; //开始爆灯了？

    private Activity activity;
    private OnChatroomSeatClickListener mOnChatroomSeatClickListener;
    private CoverController coverController;


    /**
     * The activity supplies resources and dp conversion throughout, so setRoomModel and binding
     * need it to be non-null, which no longer holds after onRelease.
     */
    public ChatroomSeatsAdapter(Activity activity) {
        this.activity = activity;
        // Nine slots, seats 0 to 8, whatever room type is set later; setSeatValues matches server
        // entries against these sequence numbers.
        for (int i = 0; i < 9; i++) {
            seatValues.add(new SeatValue(i, 0));
        }
        userInfo = CacheCenter.getCurrentUser();
        // Registers for chat-room messages only when the activity is a ChatroomView; onRelease or
        // a finishing activity removes the registration.
        initMessageObs();

        coverController = new CoverController(activity);
        seatBorderWidth = ScreenUtils.dip2px(activity, 1);
        seatBorderColor = activity.getResources().getColor(R.color.gray_c7);
        seatBossBorderColor = activity.getResources().getColor(R.color.bg_red_ff);

        // The GIF-avatar preference is read once here, so a later change in settings is not seen
        // by this adapter.
        showGifHead = LitePalUtil.getEffectSetting().isShowRoomHeadGif();
    }

    /**
     * Starts a small gift-icon animation on the target seat for each gift of each open-box item
     * message; entries with no response, an out-of-range position, no gifts or an empty small
     * image are skipped.
     */
    private void addBoxAnimation(LinkedList<Message> boxMessageList) {
        for (Message m : boxMessageList) {
            MessageContent content = m.getContent();
            if (content instanceof OpenBoxItemMessage) {
                OpenBoxPresentResp boxPresentResp = ((OpenBoxItemMessage) content).getItemMessage();
                if (boxPresentResp == null) {
                    continue;
                }
                // The message carries a 1-based position, so position 1 maps to seat index 0.
                int seat = boxPresentResp.getPosition() - 1;
                if (seat < 0 || seat > 9) {
                    continue;
                }
                List<OpenBoxPresentResp.SimpleGiftResp> items = boxPresentResp.getGifts();
                if (items == null || items.isEmpty()) {
                    continue;
                }
                for (OpenBoxPresentResp.SimpleGiftResp item : items) {
                    if (TextUtils.isEmpty(item.getImageSmall())) {
                        continue;
                    }
                    String iconUrl = ImageUrlConfig.getGlobalUrl(item.getImageSmall());
                    AppLogger.logInfo("开盒子小图动画==>赠送的麦位==" + seat + ",url=>" + iconUrl);
                    coverController.addSmallGiftToUser(seat, iconUrl);
                }
            }
        }
    }

    /**
     * Zeroes every score but leaves the slots in place; no redraw is requested, so callers must
     * refresh the cells themselves.
     */
    public void clearAllSeatValues() {
        if (seatValues != null) {
            for (SeatValue seatValue : seatValues) {
                seatValue.setVal(0);
            }
        }
    }

    /**
     * Resets one seat's score and redraws just that cell; clickPosition must be between 0 and 8
     * for the get call.
     */
    public void clearSeatValues(int clickPosition) {
        if (seatValues != null) {
            seatValues.get(clickPosition).setVal(0);
        }
        notifyItemChanged(clickPosition);
    }

    /**
     * Hands the timer to CoverController so that its unDispose also stops it.
     */
    private void addDispose(Disposable disposable) {
        if (coverController != null) {
            coverController.addDispose(disposable);
        }
    }

    /**
     * The room type caps the cell count: 5 for GUARD and FREEDOM, 2 for TALK, 1 for SINGLE_SEAT, 4
     * for mall live, otherwise every seat in mSeats; an empty or null seat list gives 0 whatever
     * the type.
     */
    @Override
    public int getItemCount() {
        if (mSeats == null || mSeats.isEmpty()) { // no seats (the room left): nothing to bind
            return 0;
        } else {
            if (roomModel == ChatroomTypeData.GUARD.getTypeId() || roomModel == ChatroomTypeData.FREEDOM.getTypeId()) {
                return 5;
            } else if (roomModel == ChatroomTypeData.TALK.getTypeId()) {
                return 2;
            } else if (roomModel == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
                return 1;
            } else if (roomModel == ChatroomTypeData.ROOM_MALL_LIVE.getTypeId()) {
                return 4;
            } else {
                // In this case, binding also indexes seatValues and the halo list, so those must
                // be at least as long as mSeats.
                return mSeats.size();
            }
        }
    }

    /**
     * Gives 0 when the seat has no countdown; after a countdown has run out the entry stays at -1,
     * so -1 is returned until it is cleared.
     */
    public int getLeftTimeFromSeat(int seat) {
        if (seatCountDown.containsKey(seat) && seatCountDown.get(seat) != null) {
            return seatCountDown.get(seat);
        }
        return 0;
    }

    public List<SeatValue> getSeatValues() {
        return seatValues;
    }

    /**
     * Only DOUBLE_LOOK rooms restrict seats, by the current user's sex value; every other room
     * type allows any seat.
     */
    public boolean isTakeSeat(int position) {
        if (roomModel == ChatroomTypeData.DOUBLE_LOOK.getTypeId()) {
            MyUserInfo userInfo = CacheCenter.getCurrentUser();
            if (userInfo == null) {
                return false;
            }
            // Seats come in groups of four: remainders 1 and 2 need sex 1 and remainders 0 and 3
            // need sex 2, so for example position 5 (5 % 4 = 1) needs sex 1 and position 4 needs
            // sex 2.
            switch (position % 4) {
                case 1:
                case 2:
                    //检查用户性别
                    return userInfo.getSex() == 1;
                case 0:
                case 3:
                    return userInfo.getSex() == 2;

            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores the chosen recipients and rebinds every cell so their halo views update.
     */
    public void onGiftItemSelect(List<ChatRoomSeatInfo> seatInfoList) {
        this.seatInfoList = seatInfoList;
        notifyDataSetChanged();
    }

    public void onPause() {
        if (coverController != null) {
            coverController.onPause();
        }
    }

    /**
     * Stops the timers and detaches the message observer; activity becomes null, so no method that
     * uses resources may be called afterwards.
     */
    public void onRelease() {
        unDispose();
        activity = null;
        ImManager.getInstance().getMessageLiveData().removeObserver(this);
    }

    public void onResume() {
        if (coverController != null) {
            coverController.onResume();
        }
    }

    /**
     * Records or clears a seat's away timer and redraws that cell; the timer shows only while the
     * seat's status is 1.
     */
    public void onSeatLeave(int seat, int countDown) {
        if (seatLeave == null) {
            seatLeave = new HashMap<>();
        }
        // -1 means the away timer is over; any other value, including 0, is stored and shown once
        // the cell is bound.
        if (countDown == -1) {
            seatLeave.remove(seat);
        } else {
            seatLeave.put(seat, countDown);
        }
        notifyItemChanged(seat);
    }

    /**
     * A null update is ignored so that the last known user stays cached for binding the user's own
     * seat.
     */
    public void onUserInfoChange(MyUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;
    }

    /**
     * Reads the adapter position from the view's tag, which onBindViewHolder sets on sdSeat, and
     * passes that seat to the listener; with no listener or no tag the long click is not consumed.
     */
    private boolean onSeatLongClick(View view) {
        if (mOnChatroomSeatClickListener != null && view.getTag() != null) {
            int position = (int) view.getTag();
            mOnChatroomSeatClickListener.onItemLongClick(view, mSeats.get(position));
            return true;
        }
        return false;
    }

    /**
     * Runs once per second on the main thread; it decrements the stored seconds and redraws the
     * cell, so a countdown of 3 shows 3, 2, 1, 0 and then -1, which hides the badge.
     */
    private void onSeatCountDownTick(int position, Long aLong) throws Exception {
        if (seatCountDown != null && seatCountDown.containsKey(position)) {
            int time = seatCountDown.get(position) - 1;
            seatCountDown.put(position, time);
        }
        notifyItemChanged(position);
    }

    /**
     * TALK 模式麦位倒计时每秒回调
     */
    private void onTalkCountDownTick(int position, Long aLong) throws Exception {
        // The same decrement as the normal path; this timer also has a completion callback that
        // informs ChatroomService.
        if (seatCountDown != null && seatCountDown.containsKey(position)) {
            int time = seatCountDown.get(position) - 1;
            seatCountDown.put(position, time);
        }
        notifyItemChanged(position);
    }

    /**
     * Uses observeForever, so the registration is not tied to a lifecycle owner and has to be
     * removed explicitly.
     */
    private void initMessageObs() {
        if (activity instanceof ChatroomView) {
            ImManager.getInstance().getMessageLiveData().observeForever(this);
        }
    }

    /**
     * Called when the TALK countdown's interval completes, after the tick that sets the value to
     * -1; it informs the service of the finished seat for the current room type.
     */
    private void onSeatCountDownEnd(int position) throws Exception {
        AppLogger.logInfo("定时任务结束===");
        ChatroomService.getInstance().onSeatCountDownCompleted(roomModel, position);
    }

    /**
     * Sorts one chat-room message by content type: emojis and small-icon gifts start overlay
     * animations, while plain gifts and box openings raise seat scores; every handled case rebinds
     * every cell.
     */
    private void parseRoomMessage(Message message) {

        if (message.getContent() instanceof ChatroomEmojiMessage) {
            ChatroomEmojiMessage emojiMessage = (ChatroomEmojiMessage) message.getContent();
            // Seat -1 means the emoji is not tied to a seat.
            if (emojiMessage.getSeat() == -1) {
                return;
            }
            // The emoji id gets a "_d" suffix to form the key that is passed to the overlay and
            // checked as an interactive emoji.
            String emoji = emojiMessage.getEmojiId() + "_d";
            // The match is on each seat's current seat number, not on the list index; an empty
            // seat plays nothing, and the loop stops at the first match.
            for (int i = 0; i < mSeats.size(); i++) {
                ChatRoomSeatInfo seatInfo = mSeats.get(i);
                if (seatInfo.getCurrentSeat() == emojiMessage.getSeat()) {
                    if (seatInfo.mUser != null) {
                        coverController.addSmallGiftToUser(emojiMessage.getSeat(), emoji);
                        if (EmojiUtils.isInteractiveEmoji(emoji)) {
                            coverController.addPlayEmoji(message);
                        }
                    }
                    break;
                }
            }
            notifyDataSetChanged();

        } else if (message.getContent() instanceof ChatroomGiftMessage) {
            ChatroomGiftMessage giftMessage = (ChatroomGiftMessage) message.getContent();
            // Small-icon mode plays the gift image over each receiving seat; otherwise the value
            // is added to the score of the first seat in the list.
            if (giftMessage.isPlayedSmall()) {
                if (giftMessage.isPlayedSmall() && !TextUtils.isEmpty(giftMessage.getGiftImageSmall())) {
                    String url = ImageUrlConfig.getGlobalUrl(giftMessage.getGiftImageSmall());
                    List<Integer> seats = giftMessage.getSeats();
                    if (seats != null) {
                        for (int i : seats) {
                            AppLogger.logInfo("赠送的麦位==" + i + "，接收小图动画==" + url);
                            coverController.addSmallGiftToUser(i, url);
                        }
                    }
                }
                // Clearing the flag means any later pass over this same message object goes to the
                // score branch instead.
                giftMessage.setPlayedSmall(false);
                notifyDataSetChanged();
            } else {
                // Only the first receiving seat is scored, and an index outside the nine slots
                // drops the message.
                int index = giftMessage.getSeats().get(0);
                if (index < 0 || index >= seatValues.size()) {
                    return;
                }
                SeatValue value = seatValues.get(index);
                value.setVal(value.getVal() + giftMessage.getLeap() * giftMessage.getGiftCount()); //总礼物价值 = 礼物爆灯价值*礼物数量
                notifyDataSetChanged();
            }
        } else if (message.getContent() instanceof ChatroomBoxAppMessage) {
            ChatroomBoxAppMessage boxMessage = (ChatroomBoxAppMessage) message.getContent();
            // Scoring mode: every gift in the box adds leap times quantity to the receiving seat,
            // so leaps of 5 and 2 with quantities 1 and 3 add 5 + 6 = 11.
            if (!boxMessage.isPlayedSmall()) {
                OpenBoxPresentResp boxPresentResp = boxMessage.getItemMessage();
                if (boxPresentResp == null) {
                    return;
                }
                // The box position is 1-based, like in addBoxAnimation, but here the upper limit
                // is the number of score slots.
                int seat = boxPresentResp.getPosition() - 1;
                if (seat < 0 || seat >= seatValues.size()) {
                    return;
                }
                List<OpenBoxPresentResp.SimpleGiftResp> items = boxPresentResp.getGifts();
                if (items == null || items.isEmpty()) {
                    return;
                }
                for (OpenBoxPresentResp.SimpleGiftResp item : items) {
                    SeatValue value = seatValues.get(seat);
                    // The leap is set to zero right after this, so scoring the same item object
                    // again adds nothing.
                    value.setVal(value.getVal() + item.getLeap() * item.getQuantity());

                    //关闭下次爆灯
                    item.setLeap(0);
                }
                notifyDataSetChanged();
            } else {
                //播放开盒子小图动画
                LinkedList<Message> boxMessageList = ChatroomBoxAppMessage.parseBoxMessage(message);
                addBoxAnimation(boxMessageList);
                boxMessage.setPlayedSmall(false);
                notifyDataSetChanged();
            }
        } else if (message.getContent() instanceof ChatroomBoxMessage) {
            ChatroomBoxMessage boxMessage = (ChatroomBoxMessage) message.getContent();
            // Plain box messages only animate; they never change scores.
            if (boxMessage.isPlayedSmall()) {
                //播放开盒子小图动画
                LinkedList<Message> boxMessageList = ChatroomBoxMessage.parseBoxMessage(message);
                addBoxAnimation(boxMessageList);
                boxMessage.setPlayedSmall(false);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Passes the overlay views to CoverController for the current cell count; in mall live, the
     * first four of each kind stay INVISIBLE so they keep their space, and the rest become GONE.
     * Any exception, such as the two lists being of different lengths, is caught and printed.
     */
    public synchronized void setAnimationList(List<SimpleDraweeView> list, List<SVGAImageView> svgaImageViewList) {
        try {
            coverController.setAnimationList(getItemCount(), list, svgaImageViewList);
            if (ChatroomTypeData.isMallLive(roomModel)) {
                int size = Math.max(list.size(), svgaImageViewList.size());
                for (int i = 0; i < size; i++) {
                    SimpleDraweeView giftView = list.get(i);
                    giftView.setVisibility(i < 4 ? View.INVISIBLE : View.GONE);
                    SVGAImageView svgaImageView = svgaImageViewList.get(i);
                    svgaImageView.setVisibility(i < 4 ? View.INVISIBLE : View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnChatroomSeatClickListener(OnChatroomSeatClickListener onChatroomSeatClickListener) {
        this.mOnChatroomSeatClickListener = onChatroomSeatClickListener;
    }

    /**
     * Sets the seat size as 76dp for SINGLE_SEAT and 46dp for every other type, then rebinds all
     * cells; this uses the activity, so it must come before onRelease.
     */
    public void setRoomModel(int roomModel) {
        this.roomModel = roomModel;
        if (roomModel == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            this.bigSeat = ScreenUtils.dip2px(activity, 76);
        } else {
            this.bigSeat = ScreenUtils.dip2px(activity, 46);
        }
        // Seat 0 and the other seats use the same size; the ripple scales from it when bound.
        this.smallSeat = bigSeat;
        notifyDataSetChanged();
    }

    public void setSeatHaloView(List<ImageView> ivHaloViewList) {
        this.ivHaloViewList = ivHaloViewList;
    }

    /**
     * Copies server scores into the local slots by index after sorting the incoming list; a value
     * is taken only where the incoming sequence is one greater than the local one, so server seat
     * 1 fills slot 0. Extra entries and mismatches are ignored, and nothing is redrawn here.
     */
    public void setSeatValues(List<SeatValue> seatValues) {
        if (seatValues == null) {
            return;
        }
        Collections.sort(seatValues);
        for (int i = 0; i < seatValues.size(); i++) {
            if (i < this.seatValues.size()) {
                if (this.seatValues.get(i).getSeatSeq() + 1 == seatValues.get(i).getSeatSeq()) {
                    this.seatValues.get(i).setVal(seatValues.get(i).getVal());
                }
            }
        }
    }

    /**
     * Replaces the seat list and rebinds everything; an empty or null list makes getItemCount
     * return 0.
     */
    public void setSeats(List<ChatRoomSeatInfo> seats) {
        mSeats = seats;
        notifyDataSetChanged();
    }

    /**
     * 开启/关闭爆灯计分，关闭时清空各麦位分值
     */
    public void setStartHeartbeatScore(boolean startHeartbeatScore) {
        // Turning scoring off zeroes every score; the badges hide on the next bind, because this
        // method does not redraw.
        this.startHeartbeatScore = startHeartbeatScore;
        if (!startHeartbeatScore) {
            clearAllSeatValues();
        }
    }

    /**
     * 执行麦位倒计时
     */
    public void startCountDown(int delay, int position, int countDownSeat) {
        // A value above 1000 seconds is refused with a toast and changes nothing.
        if (countDownSeat > 1000) {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.countdown_tip));
            return;
        }
        // TALK seat 1 has its own timer, which adds to any time left instead of replacing it.
        if (roomModel == ChatroomTypeData.TALK.getTypeId() && position == 1) {
            //TALK 模式 1 号麦位走单独的倒计时
            startTalkModelCountDown(delay, position, countDownSeat);

        } else {
            //取消该麦位的倒计时任务
            if (seatDisposableMap != null && seatDisposableMap.containsKey(position)) {
                Disposable old = seatDisposableMap.remove(position);
                if (old != null) {
                    old.dispose();
                    coverController.removeDispose(old);
                }
            }
            // Zero or a negative value clears the seat's countdown display; its stored disposable
            // was dropped above.
            if (countDownSeat <= 0) {
                seatCountDown.remove(position);
                notifyItemChanged(position);
                return;
            }

            this.seatCountDown.put(position, countDownSeat);
            notifyItemChanged(position);
            // The interval first fires after delay seconds and then every second; take(n + 1)
            // gives n + 1 ticks, so the stored value ends at -1 and the badge hides. This path has
            // no completion callback.
            Disposable disposable = Observable.interval(delay, 1L, TimeUnit.SECONDS)
                    .take(countDownSeat + 1)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .subscribe(aLong -> onSeatCountDownTick(position, aLong), throwable -> AppLogger.logInfo(throwable.toString()));
            addDisposeBySeat(position, disposable);
        }
    }

    /**
     * Keeps the timer by seat so that a later countdown on the same seat can cancel it, and also
     * registers it with CoverController.
     */
    private void addDisposeBySeat(int position, Disposable disposable) {
        if (seatDisposableMap == null) {
            seatDisposableMap = new HashMap<>();
        }
        seatDisposableMap.put(position, disposable);
        addDispose(disposable);
    }

    /**
     * TALK 模式的麦位倒计时，已有的剩余时长会累加上去
     */
    public void startTalkModelCountDown(int delay, int position, int countDownSeat) {
        // The previous TALK timer is always disposed first, even when the new value only clears
        // the countdown.
        if (seatCountDownCall != null) {
            seatCountDownCall.dispose();
        }
        if (countDownSeat <= 0) {
            seatCountDown.remove(position);
            notifyItemChanged(position);
            return;
        }
        // The remaining time is added unless it is negative: 5 seconds left plus a new 10 gives
        // 15, while a finished value of -1 adds 0.
        if (seatCountDown.containsKey(position)) {
            //加上当前时长
            countDownSeat = countDownSeat + (seatCountDown.get(position) > 0 ? seatCountDown.get(position) : 0);
        }
        seatCountDown.put(position, countDownSeat);
        notifyItemChanged(position);
        // Ticks count+1 times like the normal path, then runs onSeatCountDownEnd when the interval
        // completes.
        seatCountDownCall = Observable.interval(delay, 1L, TimeUnit.SECONDS)
                .take(countDownSeat + 1)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(aLong -> onTalkCountDownTick(position, aLong),
                        throwable -> AppLogger.logInfo(throwable.toString()),
                        () -> onSeatCountDownEnd(position));
    }

    /**
     * Drops the per-seat timer map, lets CoverController clear the timers registered with it, and
     * disposes the TALK timer; the countdown values stay in seatCountDown.
     */
    public void unDispose() {
        if (seatDisposableMap != null) {
            seatDisposableMap.clear();
            seatDisposableMap = null;
        }
        if (coverController != null) {
            coverController.unDispose();
        }
        if (seatCountDownCall != null) {
            seatCountDownCall.dispose();
            seatCountDownCall = null;
        }
    }

    /**
     * A null or finishing activity unregisters the observer on the next message; only chat-room
     * conversations are handled, and only once seats are set, with any parsing error caught and
     * printed.
     */
    @Override
    public void onChanged(Message message) {
        if (activity == null || activity.isFinishing()) {
            ImManager.getInstance().getMessageLiveData().removeObserver(this);
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            if (mSeats != null) {
                try {
                    parseRoomMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chatroom_seat, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Clears the pending avatar image load on a cell that is being recycled, so it cannot land in
     * a reused view.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        GlideEngine.createGlideEngine().clear(activity, holder.sdSeat);
        super.onViewRecycled(holder);
    }

    /**
     * The base call runs the full bind; a non-empty payload, as from a notifyItemChanged with a
     * payload, also starts the ripple once.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.size() > 0) {
            holder.spreadView.doRipple();
        }
    }

    /**
     * Binds cell i from mSeats.get(i) and the shared state: countdown and away badges, then the
     * avatar and name by seat status, then the mute, score and room-type decorations, then the
     * position tags that the click handlers read, and finally the sizes and halo.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        ChatRoomSeatInfo seat = mSeats.get(i);

        // 倒计时提示
        boolean showCountDown = seatCountDown.containsKey(i) && seatCountDown.get(i) != null;
        // Negative values keep the last text but hide the card, so the badge shows 0s on the last
        // visible tick.
        if (showCountDown) {
            int countDown = seatCountDown.get(i);
            if (countDown >= 0) {
                holder.tvCountDown.setText(countDown + "s");
            }
            // The dress-up overlay checks this card's visibility further down, so this has to run
            // before the status switch.
            holder.cardCountDown.setVisibility(countDown >= 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.cardCountDown.setVisibility(View.GONE);
        }

        // 暂离提示
        if (seatLeave != null) {
            // The away timer shows only for status 1; in any other status the entry is removed
            // during binding, so it will not return when the seat is filled again.
            boolean showLeave = seatLeave.containsKey(i) && seatLeave.get(i) != null && seat.mStatus == 1;
            if (showLeave) {
                int leave = seatLeave.get(i);
                String tip = CommonUtils.getStringRes(activity, R.string.seat_leave);
                if (leave >= 0) {
                    holder.tvLeave.setText(tip + "\n(" + leave + ")");
                }
                holder.tvLeave.setVisibility(leave >= 0 ? View.VISIBLE : View.GONE);
            } else {
                seatLeave.remove(i);
                holder.tvLeave.setVisibility(View.GONE);
            }
        }

        // Reset first because recycled holders may carry state from another seat or another
        // status.
        holder.sdSeat.setVisibility(View.VISIBLE);
        holder.tvGuardType.setVisibility(View.GONE);
        holder.setVisible(R.id.tv_tag, false);
        // Statuses 0 and 2 draw a placeholder, status 2 with the locked image; status 1 draws the
        // user. Any other status leaves the name and avatar as they were.
        switch (seat.mStatus) {
            case 0:
            case 2: {
                int colorId;
                int avatarId = R.drawable.ic_seat_empty;
                // In BOSS and ORDER rooms, seat 8 is the boss seat, with its own image, border
                // colour, label and tag; seat 0 is always the host.
                if (roomModel != ChatroomTypeData.BOSS.getTypeId() && roomModel != ChatroomTypeData.ORDER.getTypeId()) {
                    if (roomModel == ChatroomTypeData.ROOM_MALL_LIVE.getTypeId()) {
                        avatarId = R.drawable.ic_seat_empty_bigger;
                    }
                    colorId = seatBorderColor;
                    if (i == 0 && roomModel != ChatroomTypeData.FREEDOM.getTypeId()) {
                        holder.mTvUserName.setText(R.string.seat_host);
                    } else {
                        holder.mTvUserName.setText(String.format(activity.getResources().getString(R.string.index_seat), i));
                    }

                } else {
                    // Boss seat: its own empty image replaces the default.
                    if (i == 8) {
                        avatarId = R.drawable.ic_seat_empty_boss;
                    }
                    if (i == 8) {
                        colorId = seatBossBorderColor;
                    } else {
                        colorId = seatBorderColor;
                    }
                    if (i == 8) {
                        holder.mTvUserName.setText(R.string.seat_boss);
                        holder.setVisible(R.id.tv_tag, true);
                    } else if (i == 0) {
                        holder.mTvUserName.setText(R.string.seat_host);
                    } else {
                        holder.mTvUserName.setText(String.format(activity.getResources().getString(R.string.index_seat), i));
                    }
                }
                // The locked image overrides both branches' choice, and the tag is cleared so the
                // check below reloads it.
                if (seat.mStatus == 2) {
                    holder.sdSeat.setTag(R.id.tag_avatar, null);
                    avatarId = R.drawable.ic_seat_locked;
                }
                // A muted empty seat hides its avatar so the mic overlay shows alone; locked seats
                // ignore mute.
                if (seat.isMute && seat.mStatus != 2)
                {
                    holder.sdSeat.setVisibility(View.INVISIBLE);
                    holder.sdSeat.setTag(R.id.tag_avatar, null);
                } else {
                    // In this branch the avatar tag holds a drawable id; a GIF left from a user, a
                    // different id, or a different seat index forces a reload, while a matching
                    // placeholder is kept.
                    Object tagAvatar = holder.sdSeat.getTag(R.id.tag_avatar);
                    Object tagIsGif = holder.sdSeat.getTag(R.id.tag_is_gif);
                    Object tagAvatarSeatIndex = holder.sdSeat.getTag();
                    // 上次是 gif、资源不同或麦位变化时重新加载
                    if ((tagIsGif instanceof Boolean && (boolean) tagIsGif)
                            || !(tagAvatar instanceof Integer)
                            || avatarId != (int) tagAvatar
                            || (tagAvatarSeatIndex instanceof Integer && (int) tagAvatarSeatIndex != i))
                    {
                        FrescoUtils.loadRoundedResImage(holder.sdSeat, avatarId, colorId, seatBorderWidth);
                    }

                    // Stored so the next bind can skip an identical reload; the occupied branch
                    // stores a URL string under the same key instead.
                    holder.sdSeat.setTag(R.id.tag_avatar, avatarId);
                }
                // Empty seats never show dress-ups.
                coverController.setSeatDressUps(i, null);
                holder.spreadView.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {
                // Seats with hidden identity cannot be long-pressed, so the listener never
                // receives them.
                if (!seat.isHideIdentity()) {
                    holder.sdSeat.setOnLongClickListener(this ::onSeatLongClick);
                } else {
                    holder.sdSeat.setOnLongClickListener(null);
                }
                String avatar;
                if (seat.isHideIdentity())
                {
                    holder.mTvUserName.setText(R.string.anchor_hide_id);
                    coverController.setSeatDressUps(i, null);
                    // A fixed default avatar URL replaces the user's own avatar when the identity
                    // is hidden.
                    avatar = "https://cdn.example/image/user_default.png";
                }
                else
                {
                    // The user's own seat uses the cached profile, so avatar and nickname changes
                    // appear without a new seat list.
                    if (LiveDataCenter.MY_INFO.equals(seat.mUser) && userInfo != null)
                    {
                        avatar = userInfo.getAvatarUpdate(showGifHead);
                        holder.mTvUserName.setText(userInfo.getNicknameUpdate());
                        // Dress-ups are suppressed while a countdown badge is visible.
                        if (holder.cardCountDown.getVisibility() == View.GONE)
                        {
                            coverController.setSeatDressUpsByList(i, userInfo.getUserDressUps());
                        }
                        else
                        {
                            coverController.setSeatDressUps(i, null);
                        }
                    }
                    else
                    {
                        avatar = seat.getAvatar(showGifHead);
                        if (holder.cardCountDown.getVisibility() == View.GONE)
                        {
                            coverController.setSeatDressUps(i, seat.getDressUp());
                        }
                        else
                        {
                            coverController.setSeatDressUps(i, null);
                        }

                        if (!TextUtils.isEmpty(seat.getUserName()))
                        {
                            holder.mTvUserName.setText(seat.getUserName());
                        }
                        else if (roomModel != ChatroomTypeData.TALK.getTypeId() && seat.mUser != null)
                        {
                            holder.mTvUserName.setText(seat.mUser.userName);
                        }
                        else
                        {
                            holder.mTvUserName.setText("");
                        }
                    }
                }

                // The tag holds the last URL loaded: a null or different value reloads, and a GIF
                // URL reloads even when unchanged.
                Object tagAvatar = holder.sdSeat.getTag(R.id.tag_avatar);
                if (tagAvatar == null)
                {
                    FrescoUtils.loadSizedAvatar(holder.sdSeat, avatar, 300, 300);
                } else {
                    if (!avatar.equals(tagAvatar)) {
                        FrescoUtils.loadSizedAvatar(holder.sdSeat, avatar, 300, 300);
                    } else if (avatar.endsWith(".gif")) {
                        FrescoUtils.loadSizedAvatar(holder.sdSeat, avatar, 300, 300);
                    }
                }
                // Written after the load so that the placeholder branch sees a string and reloads
                // its drawable.
                holder.sdSeat.setTag(R.id.tag_avatar, avatar);
                holder.sdSeat.setTag(R.id.tag_is_gif, avatar.endsWith(".gif"));

                holder.spreadView.setVisibility(View.VISIBLE);
                break;
            }
        }

        //用户已静麦
        holder.sdSeatTop.setVisibility(seat.isMute && seat.mStatus != 2 ? View.VISIBLE : View.GONE);
        // The overlay image is loaded whenever the flag is set, but the visibility line above
        // hides it on locked seats.
        if (seat.isMute)
        {
            FrescoUtils.loadPlaceholder(holder.sdSeatTop, R.drawable.ic_seat_mic_black);
        }
        // Scores are read from seatValues by cell index, so slot i is always the score of position
        // i.
        holder.tvHeartCount.setVisibility(startHeartbeatScore ? View.VISIBLE : View.GONE);

        if (startHeartbeatScore)
        {
            holder.tvHeartCount.setText(String.valueOf(seatValues.get(i).getVal()));
            // A negative score, possible when gift leaps are negative, switches the badge to the
            // minus background and green text.
            if (seatValues.get(i).getVal() < 0)
            {
                holder.tvHeartCount.setBackground(activity.getResources().getDrawable(R.drawable.shape_chatroom_minus));
                holder.tvHeartCount.setTextColor(activity.getResources().getColor(R.color.green_07));
            }
            else
            {
                holder.tvHeartCount.setBackground(activity.getResources().getDrawable(R.drawable.shape_chatroom_punctuation));
                holder.tvHeartCount.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        // DOUBLE_LOOK splits seats by i % 4 into left-style (1, 2) and right-style (0, 3) name
        // backgrounds, matching the sex rule in isTakeSeat; seat 0 gets none.
        if (roomModel == ChatroomTypeData.DOUBLE_LOOK.getTypeId())
        {
            switch (i % 4)
            {
                case 1:
                case 2:
                    holder.mTvUserName.setBackground(activity.getResources().getDrawable(R.drawable.double_look_left_name));
                    break;
                case 0:
                case 3:
                    holder.mTvUserName.setBackground(activity.getResources().getDrawable(R.drawable.double_look_right_name));
                    break;
            }

            if (i == 0)
            {
                holder.mTvUserName.setBackground(null);
            }
        }
        else if (roomModel == ChatroomTypeData.GUARD.getTypeId())
        {
            // Seats 1, 2 and 3 and higher get rank labels 1 to 3; seat 0 gets none.
            holder.tvGuardType.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            int guardIcon;
            if (i == 1)
            {
                guardIcon = R.drawable.shape_guard_score_1st;
                holder.tvGuardType.setText(R.string.gift_guardian_1);
            }
            else if (i == 2)
            {
                guardIcon = R.drawable.shape_guard_score_2nd;
                holder.tvGuardType.setText(R.string.gift_guardian_2);
            }
            else
            {
                guardIcon = R.drawable.shape_guard_score_3rd;
                holder.tvGuardType.setText(R.string.gift_guardian_3);
            }
            holder.tvGuardType.setBackground(activity.getResources().getDrawable(guardIcon));
            // Only seat 1 sets the shared bottom margin in CoverController, using the label's
            // measured height plus 8dp.
            if (i == 1)
            {
                int itemBottomMargin = holder.tvGuardType.getMeasuredHeight() + ScreenUtils.dip2px(activity, 8);
                coverController.setItemMarginBottom(itemBottomMargin);
            }
            holder.mTvUserName.setBackground(null);
        }
        else
        {
            holder.mTvUserName.setBackground(null);
        }

        // Seat 0 shows seatIcon to the left of its name, and FREEDOM rooms clear that icon.
        if (i == 0)
        {
            if (roomModel == ChatroomTypeData.FREEDOM.getTypeId())
            {
                seatIcon = null;
            }
            holder.mTvUserName.setCompoundDrawables(seatIcon, null, null, null);
        }
        else if (getItemCount() != 2)
        {
            // With exactly two cells, the TALK layout, the icon is not cleared here, so whatever
            // drawable the name view had stays.
            holder.mTvUserName.setCompoundDrawables(null, null, null, null);
        }

        // Every clickable view carries the position; onClick and onSeatLongClick cast this tag
        // back to an int to find the seat.
        holder.itemView.setTag(i);
        holder.clRoot.setTag(i);
        holder.sdSeat.setTag(i);
        holder.sdSeatTop.setTag(i);
        holder.mTvUserName.setTag(i);
        holder.tvGuardType.setTag(i);
        holder.tvHeartCount.setTag(i);

        // Only occupied seats replay their overlay animation.
        if (seat.mUser != null)
        {
            coverController.playGifUrl(i);
        }

        // Seat 0 uses bigSeat and the others smallSeat; the ripple is 1.6 times the head in
        // SINGLE_SEAT and 1.8 times otherwise, so a 138px head gets a ripple of (int)(138 * 1.8) =
        // 248px; the ripple colour follows sex 2 or any other value.
        ViewGroup.LayoutParams params = holder.cl_head.getLayoutParams();
        ViewGroup.LayoutParams spreadParams = holder.spreadView.getLayoutParams();
        params.width = i == 0 ? bigSeat : smallSeat;
        params.height = i == 0 ? bigSeat : smallSeat;
        spreadParams.width = (int) (params.width * ((roomModel == ChatroomTypeData.SINGLE_SEAT.getTypeId()) ? 1.6f : 1.8f));
        spreadParams.height = (int) (params.height * ((roomModel == ChatroomTypeData.SINGLE_SEAT.getTypeId()) ? 1.6f : 1.8f));
        holder.spreadView.initSeatParams((seat.getSex() == 2) ? R.color.pink_ff6d : R.color.blue_7ef, spreadParams.width, spreadParams.height);

        // Hidden first, then shown when this seat's user is among the selected gift recipients; an
        // empty seat never matches.
        ivHaloViewList.get(i).setVisibility(View.GONE);
        if (seatInfoList != null && !seatInfoList.isEmpty())
        {
            // 多选礼物，上边加蒙层提示
            for (ChatRoomSeatInfo info : seatInfoList)
            {
                if (seat.mUser != null && seat.mUser.equals(info.mUser))
                {
                    ivHaloViewList.get(i).setVisibility(View.VISIBLE);
                }
            }
        }

        // Mall live hides the name, its icon and the score badge whatever was set above.
        if (roomModel == ChatroomTypeData.ROOM_MALL_LIVE.getTypeId())
        {
            holder.mTvUserName.setVisibility(View.GONE);
            holder.mTvUserName.setCompoundDrawables(null, null, null, null);
            holder.tvHeartCount.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks receive the ChatRoomSeatInfo for the tapped position, looked up from mSeats at
     * click time.
     */
    public interface OnChatroomSeatClickListener {

        void onChatroomSeatClick(View view, ChatRoomSeatInfo item);

        void onItemLongClick(View view, ChatRoomSeatInfo seatInfo);
    }

    /**
     * Holds a cell's views; taps on the root, avatar, overlay, name, guard label or score badge
     * all go to one onClick handler.
     */
    class ViewHolder extends com.superrecycleview.superlibrary.adapter.BaseViewHolder implements View.OnClickListener {

        private ConstraintLayout clRoot;
        private ConstraintLayout cl_head;
        private SimpleDraweeView sdSeat;
        private SimpleDraweeView sdSeatTop;
        private TextView mTvUserName;
        private TextView tvGuardType;
        private TextView tvHeartCount;
        private RippleLayout spreadView;
        private TextView tvCountDown;
        private CardView cardCountDown;
        private TextView tvLeave;

        /**
         * The activity is passed to the base holder, so holders must be created before onRelease
         * clears it.
         */
        private ViewHolder(View itemView) {
            super(itemView, activity);
            clRoot = itemView.findViewById(R.id.clRoot);
            cl_head = itemView.findViewById(R.id.cl_head);
            mTvUserName = itemView.findViewById(R.id.tv_username);
            spreadView = itemView.findViewById(R.id.spreadView);
            sdSeat = itemView.findViewById(R.id.sdSeat);
            sdSeatTop = itemView.findViewById(R.id.sdSeatTop);
            tvGuardType = itemView.findViewById(R.id.tvGuardType);
            tvHeartCount = itemView.findViewById(R.id.tv_heartbeat_count);
            tvLeave = itemView.findViewById(R.id.tv_leave);
            tvCountDown = itemView.findViewById(R.id.tv_count_down);
            cardCountDown = itemView.findViewById(R.id.card_count_down);

            clRoot.setOnClickListener(this);
            sdSeat.setOnClickListener(this);
            sdSeatTop.setOnClickListener(this);
            mTvUserName.setOnClickListener(this);
            tvGuardType.setOnClickListener(this);
            tvHeartCount.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Needs a listener and a position tag set by the bind; the seat is read from the
            // current mSeats, so a list changed since the last bind can give a different seat.
            if (mOnChatroomSeatClickListener != null && view.getTag() != null)
            {
                int position = (int) view.getTag();
                mOnChatroomSeatClickListener.onChatroomSeatClick(view, mSeats.get(position));
            }
        }
    }


}

/*
 * Drives a RecyclerView of chat-room seats for either this room's side or the opponent's side,
 * chosen by isSelf. Each row's adapter index is mapped to a room-wide seat position through
 * getRealPosition and back through getSeatByPosition; groupType and roomModel steer both mappings.
 * Seat 0 can be drawn into an external topView instead of a list row. For the own side, incoming
 * IM chat-room messages add gift, emoji and box animations through coverController and add to
 * per-seat heart scores in seatValues. Per-seat countdowns run as Rx intervals whose ticks
 * decrement seatCountDown and rebind the matching row.
 */
package net.mitetec.live.zego.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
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
 * Also a LiveData observer of IM messages; it is registered only for the own side, and onRelease
 * must be called to unregister it.
 */
public class ChatRoomPK3Adapter extends RecyclerView.Adapter<ChatRoomPK3Adapter.ViewHolder> implements Observer<Message> {
    private Activity activity;
    /**
     * Halo views indexed by seat position; updateViews reads an entry for every bound seat, so
     * this must be set through setSeatHaloView before binding.
     */
    public List<ImageView> ivHaloViewList;

    /**
     * Holder wrapped around an external view by setTopView; seat 0 is drawn here in NTN PK and for
     * group 1, and it is null until setTopView runs.
     */
    private ViewHolder topView;
    private List<ChatRoomSeatInfo> mSeats;
    public CoverController coverController;
    private OnChatroomSeatClickListener mOnChatroomSeatClickListener;
    public MyUserInfo userInfo;
    /**
     * The single talk-mode countdown subscription; starting a new talk countdown disposes the
     * previous one.
     */
    private Disposable seatCountDownCall;
    public int roomModel;

    /**
     * Side of a normal seat avatar in pixels, set in setRoomModel; it stays 0 until then, and
     * getItemWidth returns it.
     */
    private int normalSeatSize;


    /**
     * Side of the big seat avatar, computed lazily from 76dp the first time a big seat is bound.
     */
    private int publishSeatSize;

    private Drawable seatIcon;
    /**
     * Heart scores indexed by seat position; updateViews bounds-checks it, but setSeatValues and
     * the message handlers index it directly, so it must be built first by initData or
     * setInRoomSeatValues.
     */
    public List<SeatValue> seatValues;
    /**
     * Only initData sets this; 1 and 2 mark the two in-room PK groups, and the default 0 means no
     * in-room PK.
     */
    private byte groupType; //自己在pk组里的分组

    private boolean startHeartbeatScore;
    private boolean isSelf;
    /**
     * Read once from the saved effect settings and passed to avatar lookups to pick an animated or
     * static head.
     */
    private boolean showGifHead;

    /**
     * Seats picked as gift targets; updateViews shows the halo on any seat whose user is in this
     * list.
     */
    public List<ChatRoomSeatInfo> seatInfoList;

    /**
     * isSelf chooses the data source: this room's seats from ChatroomService, or the opponent's
     * seats.
     */
    public ChatRoomPK3Adapter(Activity activity, boolean isSelf) {
        this.activity = activity;
        this.isSelf = isSelf;
        userInfo = CacheCenter.getCurrentUser();

        // If the LiveData already holds a message, observeForever delivers it at once; mSeats is
        // still null then, so onChanged returns early.
        initMessageObs();

        coverController = new CoverController(activity);
        showGifHead = LitePalUtil.getEffectSetting().isShowRoomHeadGif();

        setSeats(isSelf ? ChatroomService.getSeats() : ChatroomService.getInstance().getOpponentSeats());
    }

    /**
     * Per-seat countdown subscriptions keyed by seat position, created on first use by
     * addDisposeBySeat.
     */
    private Map<Integer, Disposable> seatDisposableMap;
    public boolean isInRoomPK() {
        return groupType == 1 || groupType == 2;
    }
    /**
     * Copies scores into the existing seatValues entries after sorting the incoming list; entries
     * are never added, and an empty or null list changes nothing.
     */
    public void setSeatValues(List<SeatValue> values) {
        if (values == null || values.isEmpty()) {
            return;
        }

        Collections.sort(values);
        for (int i = 0; i < values.size(); i++) {
            // The incoming sequence is one higher than the stored one, so a stored entry with seq
            // 2 takes the value of an incoming entry with seq 3; any pair that is not aligned like
            // this at the same index is skipped.
            if (i < seatValues.size() && seatValues.get(i).getSeatSeq() + 1 == values.get(i).getSeatSeq()) {
                seatValues.get(i).setVal(values.get(i).getVal());
            }
        }
    }
    /**
     * Reuses the caller's list: it is emptied, refilled with seats_count zero entries numbered
     * from 0, and then becomes seatValues, so the caller and this adapter share one list.
     */
    public List<SeatValue> setInRoomSeatValues(List<SeatValue> values) {
        if (values == null) {
            values = new ArrayList<>();
        }

        values.clear();

        for (int i = 0; i < ChatroomService.seats_count; i++) {
            values.add(new SeatValue(i, 0));
        }

        seatValues = values;
        return seatValues;
    }
    public List<SeatValue> getSeatValues() {
        return seatValues;
    }

    public CoverController getCoverController() {
        return coverController;
    }

    private void addDispose(Disposable disposable) {
        if (coverController != null) {
            coverController.addDispose(disposable);
        }
    }

    /**
     * Also registers the subscription with coverController, so it is ended along with the
     * controller's other disposables as well as through the map.
     */
    private void addDisposeBySeat(int position, Disposable disposable) {
        if (seatDisposableMap == null) {
            seatDisposableMap = new HashMap<>();
        }

        seatDisposableMap.put(position, disposable);
        addDispose(disposable);
    }
    /**
     * Turning scoring off zeroes every value but does not refresh rows; the heart counter hides on
     * the next bind.
     */
    public void setStartHeartbeatScore(boolean startHeartbeatScore) {
        this.startHeartbeatScore = startHeartbeatScore;

        if (!startHeartbeatScore) {
            clearAllSeatValues();
        }
    }

    /**
     * Queues a small-image animation for each gift in every OpenBoxItemMessage of the list; other
     * message types are skipped.
     */
    private void addBoxAnimation(LinkedList<Message> messageList) {
        for (Message imMessage : messageList) {
            MessageContent tempMessage = imMessage.getContent();

            if (tempMessage instanceof OpenBoxItemMessage) {
                OpenBoxPresentResp data = ((OpenBoxItemMessage) tempMessage).getItemMessage();

                if (data == null) continue;
                // The message carries a 1-based seat, so position 3 becomes index 2; results
                // outside 0..9 or seats outside this adapter's group are ignored.
                int position = data.getPosition() - 1;

                if (position < 0 || position > 9) continue;

                if (getSeatByPosition(position) == -1) continue;

                List<OpenBoxPresentResp.SimpleGiftResp> gifts = data.getGifts();

                if (gifts != null && !gifts.isEmpty()) {
                    for (OpenBoxPresentResp.SimpleGiftResp item : gifts) {
                        if (TextUtils.isEmpty(item.getImageSmall()))
                            continue;

                        String smallImg = ImageUrlConfig.getGlobalUrl(item.getImageSmall());

                        AppLogger.logInfo("开盒子小图动画==>赠送的麦位==" + position + ",url=>" + smallImg);

                        coverController.addSmallGiftToUser(position, smallImg);
                    }
                }
            }
        }
    }

    /**
     * Runs only when a talk-mode countdown completes, telling ChatroomService which seat finished
     * in which room model.
     */
    private void onCountDownFinished(int position) throws Exception {
        AppLogger.logInfo("定时任务结束===");
        ChatroomService.getInstance().onSeatCountDownCompleted(roomModel, position);
    }

    /**
     * Because the interval emits time + 1 ticks, the value walks from time down to -1; for time 3
     * the seat shows 2, 1, 0 and then -1, which hides the countdown card.
     */
    private void onCountDownTick(int position, Long aLong) throws Exception {
        if (this.seatCountDown != null && this.seatCountDown.containsKey(position)) {
            int time = seatCountDown.get(position) - 1;
            seatCountDown.put(position, time);
        }
        notifyItemChanged(getSeatByPosition(position));
    }
    /**
     * Same decrement as onCountDownTick, used by the talk-mode countdown.
     */
    private void onTalkCountDownTick(int position, Long aLong) throws Exception {
        if (this.seatCountDown != null && this.seatCountDown.containsKey(position)) {
            int time = seatCountDown.get(position) - 1;
            seatCountDown.put(position, time);
        }

        notifyItemChanged(getSeatByPosition(position));
    }

    /**
     * True for every room model except single seat, as long as no in-room PK group is set; in this
     * mode seat 0 lives in topView and list rows start at seat 1.
     */
    public boolean isNTNPK() {
        return !isInRoomPK() && roomModel != ChatroomTypeData.SINGLE_SEAT.getTypeId();
    }

    /**
     * span true counts list rows, false counts the seats handed to setAnimationList; in-room PK
     * with span shows only a group's share, 2 for guard or freedom and 4 for other models.
     */
    private int getRealItemCount(boolean span) {
        if (this.mSeats == null) {
            return 0;
        }

        if (roomModel == ChatroomTypeData.GUARD.getTypeId() || roomModel == ChatroomTypeData.FREEDOM.getTypeId()) {
            if (isInRoomPK() && span) {
                return 2;
            }
            return 5;
        } else if (roomModel == ChatroomTypeData.TALK.getTypeId()) {
            return 2;
        } else if (roomModel == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            return 1;
        } else {
            if (isInRoomPK() && span) {
                return 4;
            }
            // For the remaining models every seat counts; getItemCount then subtracts 1 in NTN PK,
            // so 9 seats become 8 rows.
            return this.mSeats.size();
        }
    }
    /**
     * Disposes all timers, drops the activity, and detaches the message observer that only the own
     * side registered.
     */
    public void onRelease() {
        unDispose();
        activity = null;

        if (isSelf) {
            ImManager.getInstance().getMessageLiveData().removeObserver(this);
        }
    }

    /**
     * The view's tag holds the seat position written by updateViews, which selects the seat passed
     * to the listener; without a listener or tag the long press is not consumed.
     */
    private boolean onSeatLongClick(View view) {
        if (mOnChatroomSeatClickListener != null && view.getTag() != null) {
            int position = (int) view.getTag();
            mOnChatroomSeatClickListener.onItemLongClick(view, mSeats.get(position));
            return true;
        }
        return false;
    }

    private void initMessageObs() {
        if (activity instanceof ChatroomView && isSelf) {
            ImManager.getInstance().getMessageLiveData().observeForever(this);
        }
    }
    /**
     * Handles emoji, gift, box-app and box messages; every branch first checks that the target
     * seat belongs to this adapter through getSeatByPosition.
     */
    private void parseRoomMessage(Message message) {
        if (message.getContent() instanceof ChatroomEmojiMessage) {
            ChatroomEmojiMessage emojiMessage = (ChatroomEmojiMessage) message.getContent();

            if (emojiMessage.getSeat() == -1) {
                return;
            }
            if (getSeatByPosition(emojiMessage.getSeat()) == -1) {
                return;
            }

            // The emoji id with a fixed suffix is passed to coverController as the image key and
            // tested by EmojiUtils.
            String smallImg = emojiMessage.getEmojiId() + "_d";


            // Finds the first seat whose current seat number matches; the animation plays only if
            // someone sits there.
            for (ChatRoomSeatInfo info : mSeats) {
                if (info.getCurrentSeat() != emojiMessage.getSeat()) continue;


                if (info.mUser != null) {
                    coverController.addSmallGiftToUser(emojiMessage.getSeat(), smallImg);

                    //表情
                    if (EmojiUtils.isInteractiveEmoji(smallImg)) {
                        coverController.addPlayEmoji(message);
                    }
                }

                break;
            }

            notifyDataSetChanged();
            return;
        }



        if (message.getContent() instanceof ChatroomGiftMessage) {
            ChatroomGiftMessage giftMessage = (ChatroomGiftMessage) message.getContent();

            // When the played-small flag is set, the small gift image animates on every listed
            // seat of this group; otherwise the gift only adds to the score.
            if (giftMessage.isPlayedSmall()) {
                if (giftMessage.isPlayedSmall()) {
                    if (!TextUtils.isEmpty(giftMessage.getGiftImageSmall())) {
                        String smallImg = ImageUrlConfig.getGlobalUrl(giftMessage.getGiftImageSmall());

                        List<Integer> seats = giftMessage.getSeats();


                        if (seats != null) {
                            for (Integer seat : seats) {
                                if (getSeatByPosition(seat) == -1) continue;

                                AppLogger.logInfo("赠送的麦位==" + seat + "，接收小图动画==" + smallImg);

                                coverController.addSmallGiftToUser(seat, smallImg);
                            }
                        }
                    }
                }

                // The flag lives on the shared message object; clearing it means a later pass over
                // the same object takes the scoring branch, while group 1 leaves it set.
                if (groupType != 1) {
                    giftMessage.setPlayedSmall(false);
                }

                notifyDataSetChanged();
            } else {
                // Only the first listed seat is scored; the value is used directly as an index
                // into seatValues.
                int seat = giftMessage.getSeats().get(0);
                if (seat < 0 || seat > 9) return;

                if (getSeatByPosition(seat) == -1) {
                    return;
                }

                SeatValue seatValue = seatValues.get(seat);
                // Adds leap times count, so a gift with leap 2 sent 5 times adds 10 to that seat.
                seatValue.setVal(seatValue.getVal() + giftMessage.getLeap() * giftMessage.getGiftCount());

                notifyDataSetChanged();
            }
        } else if (message.getContent() instanceof ChatroomBoxAppMessage) {
            ChatroomBoxAppMessage boxMessage = (ChatroomBoxAppMessage) message.getContent();

            // Unplayed box messages score each gift by leap times quantity on the opened seat;
            // played ones animate the gift images instead.
            if (!boxMessage.isPlayedSmall()) {
                OpenBoxPresentResp data = boxMessage.getItemMessage();
                if (data == null) return;
                int position = data.getPosition() - 1;
                if (position < 0 || position > 9) return;

                if (getSeatByPosition(position) == -1) return;

                List<OpenBoxPresentResp.SimpleGiftResp> gifts = data.getGifts();

                if (gifts != null && !gifts.isEmpty()) {
                    for (OpenBoxPresentResp.SimpleGiftResp item : gifts) {
                        SeatValue seatValue = seatValues.get(position);
                        seatValue.setVal(seatValue.getVal() + item.getLeap() * item.getQuantity());
                        // Zeroing leap after adding it keeps the same gift object from scoring
                        // twice if the message is handled again.
                        item.setLeap(0);
                    }

                    notifyDataSetChanged();
                }
            } else {
                addBoxAnimation(ChatroomBoxAppMessage.parseBoxMessage(message));

                if (groupType != 1) {
                    boxMessage.setPlayedSmall(false);
                }

                notifyDataSetChanged();
            }
        } else if (message.getContent() instanceof  ChatroomBoxMessage) {
            ChatroomBoxMessage boxMessage = (ChatroomBoxMessage) message.getContent();

            // Plain box messages only animate; they never change a score.
            if (boxMessage.isPlayedSmall()) {
                addBoxAnimation(ChatroomBoxMessage.parseBoxMessage(message));

                if (groupType != 1) {
                    boxMessage.setPlayedSmall(false);
                }

                notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts a ripple for a seat position; seat 0 in group 1 or NTN PK is in topView and ripples
     * directly, other seats rebind their row with a payload.
     */
    public void payloads(int position) {
        if (position == 0 && (groupType == 1 || isNTNPK())) {
            topView.spreadView.doRipple();
            return;
        }

        int realPos = getSeatByPosition(position);
        if (realPos == -1) return;

        // Passing a payload routes the bind through the three-argument onBindViewHolder, which
        // also starts the ripple.
        notifyItemChanged(realPos, true);
    }
    public void notifyItemByPosi(int position) {
        int realPos = getSeatByPosition(position);
        if (realPos == -1) return;

        notifyItemChanged(realPos);
    }

    public int getItemWidth() {
        return normalSeatSize;
    }

    /**
     * Horizontal padding added to a normal seat's width in initParams: 14dp converted to pixels.
     */
    public int getNormalSeatItemPadding() {
        return ScreenUtils.dip2px(activity, 14);
    }

    /**
     * Binds the seat at room-wide position index into holder; it runs for list rows and for
     * topView, and every field is reset here because holders are reused.
     */
    private void updateViews(ViewHolder holder, int index) {
        ChatRoomSeatInfo item = mSeats.get(index);

        // The countdown card shows only while an entry exists and is 0 or more; the final tick
        // stores -1, which hides it.
        if (seatCountDown.containsKey(index) && seatCountDown.get(index) != null) {
            int time = seatCountDown.get(index);

            if (time >= 0) {
                holder.tvCountDown.setText(time + "s");
            }

            holder.cardCountDown.setVisibility(time >= 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.cardCountDown.setVisibility(View.GONE);
        }

        holder.sdSeat.setVisibility(View.VISIBLE);
        holder.tvGuardType.setVisibility(View.GONE);

        // Status 2 loads the lock placeholder and status 0 the available placeholder, with seat 0
        // labelled by a fixed string and others by their number.
        if (item.mStatus == 2 || item.mStatus == 0) {
            int defaultIconId = item.mStatus == 2
                    ? R.drawable.default_seat_lock
                    : R.drawable.default_seat_available_icon;

            FrescoUtils.loadPlaceholder(holder.sdSeat, defaultIconId);

            if (index == 0) {
                holder.mTvUserName.setText(R.string.seat_receive);
            } else {
                holder.mTvUserName.setText(CommonUtils.getFormattedIntStringRes(activity, R.string.general_room_seat, index));
            }

            // A muted, unlocked empty seat hides its avatar; the mute icon set later shows
            // instead.
            if (item.isMute && item.mStatus != 2) {
                holder.sdSeat.setVisibility(View.INVISIBLE);
            }

            // Clearing the cached URL forces the next occupant's avatar to load.
            holder.sdSeat.setTag(R.id.viewSeatImageTag, null);
            coverController.setSeatDressUps(index, null);
            holder.spreadView.setVisibility(View.INVISIBLE);
        } else if (item.mStatus == 1){
            if (!item.isHideIdentity()) {
                holder.sdSeat.setOnLongClickListener(this::onSeatLongClick);
            } else {
                holder.sdSeat.setOnLongClickListener(null);
            }

            final String sImgUrl;

            // Hidden identity gets a fixed label and a fixed default avatar URL, no dress-ups and
            // no long press.
            if (item.isHideIdentity()) {
                holder.mTvUserName.setText(R.string.chatroom_seat_noble);
                coverController.setSeatDressUps(index, null);
                sImgUrl = "https://oss.example/image/user_default.png";
            } else {
                // The current user's seat uses the cached userInfo instead of the seat data for
                // avatar, name and dress-ups.
                if (LiveDataCenter.MY_INFO.equals(item.mUser) && userInfo != null) {
                    sImgUrl = userInfo.getAvatarUpdate(showGifHead);
                    holder.mTvUserName.setText(userInfo.getNicknameUpdate());

                    // Dress-ups are shown only while no countdown card is visible, and are cleared
                    // otherwise.
                    if (holder.cardCountDown.getVisibility() == View.GONE) {
                        coverController.setSeatDressUpsByList(index, userInfo.getUserDressUps());
                    } else {
                        coverController.setSeatDressUps(index, null);
                    }
                } else {
                    sImgUrl = item.getAvatar(showGifHead);

                    if (holder.cardCountDown.getVisibility() == View.GONE) {
                        coverController.setSeatDressUps(index, item.getDressUp());
                    } else {
                        coverController.setSeatDressUps(index, null);
                    }

                    if (!TextUtils.isEmpty(item.getUserName())) {
                        holder.mTvUserName.setText(item.getUserName());
                    } else {
                        // With no name in the seat data, talk mode keeps whatever name text the
                        // holder already had.
                        if (roomModel != ChatroomTypeData.TALK.getTypeId()) {
                            holder.mTvUserName.setText(item.mUser.userName);
                        }
                    }
                }
            }

            // The keyed tag caches the last loaded URL: the avatar reloads when the URL changes,
            // and a .gif URL always reloads.
            Object tag = holder.sdSeat.getTag(R.id.viewSeatImageTag);

            if (tag == null) {
                FrescoUtils.loadSizedAvatar(holder.sdSeat, sImgUrl, 300,300);
            } else {
                //gif动图
                if (!sImgUrl.equals(tag) || sImgUrl.endsWith(".gif")) {
                    FrescoUtils.loadSizedAvatar(holder.sdSeat, sImgUrl, 300,300);
                }
            }

            holder.sdSeat.setTag(R.id.viewSeatImageTag, sImgUrl);
            holder.spreadView.setVisibility(View.VISIBLE);
        }

        // The mute icon sits over the avatar for any muted seat that is not locked.
        holder.sdSeatTop.setVisibility(item.isMute && item.mStatus != 2 ? View.VISIBLE : View.GONE);

        if (item.isMute) {
            FrescoUtils.loadPlaceholder(holder.sdSeatTop, R.drawable.seat_mute_icon);
        }

        // Heart counts show only while scoring is on; a negative score uses the broken-heart icon
        // and the dimmer color, and big seats use 10dp text instead of 8dp.
        holder.tvHeartCount.setVisibility(startHeartbeatScore ? View.VISIBLE : View.GONE);

        if (startHeartbeatScore && seatValues != null && seatValues.size() > index) {
            holder.tvHeartCount.setText(String.valueOf(seatValues.get(index).getVal()));
            Drawable icon;
            int color;

            if (seatValues.get(index).getVal() < 0) {
                icon = activity.getResources().getDrawable(R.drawable.ic_heart_broken);
                color = activity.getResources().getColor(R.color.bases_60);
            } else {
                icon = activity.getResources().getDrawable(R.drawable.ic_heart);
                color = activity.getResources().getColor(R.color.bases_100);
            }

            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            holder.tvHeartCount.setCompoundDrawables(icon, null, null, null);
            holder.tvHeartCount.setTextColor(color);
            holder.tvHeartCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, holder.isBigSeat() ? 10 : 8);
        }

        // Only seat 0 gets seatIcon beside its name; others clear it because a recycled holder may
        // carry it.
        if (index == 0) {
            holder.mTvUserName.setCompoundDrawables(this.seatIcon, null, null, null);
        } else {
            holder.mTvUserName.setCompoundDrawables(null, null, null, null);
        }

        // The default tag of each clickable view holds the seat position, which onClick and
        // onSeatLongClick use to look up mSeats.
        holder.itemView.setTag(index);
        holder.clRoot.setTag(index);
        holder.sdSeat.setTag(index);
        holder.sdSeatTop.setTag(index);
        holder.mTvUserName.setTag(index);
        holder.tvGuardType.setTag(index);
        holder.tvHeartCount.setTag(index);


        if (item.mUser != null) {
            coverController.playGifUrl(index);
        }

        // Big seats use 76dp and others normalSeatSize; the layout params are written in place
        // only when they differ.
        ViewGroup.LayoutParams params = holder.cl_head.getLayoutParams();
        ViewGroup.LayoutParams params1 = holder.spreadView.getLayoutParams();

        if (holder.isBigSeat()) {
            if (publishSeatSize == 0) {
                publishSeatSize = ScreenUtils.dip2px(activity, 76);
            }

            if (params.width != publishSeatSize || params.height != publishSeatSize) {
                params.width = publishSeatSize;
                params.height = publishSeatSize;
            }
        } else {
            if (params.width != normalSeatSize || params.height != normalSeatSize) {
                params.width = normalSeatSize;
                params.height = normalSeatSize;
            }
        }

        // The ripple area scales the avatar size: 1.6 for big seats, 1.94 for normal ones; a 90px
        // normal avatar gives a 174px ripple after truncation.
        params1.width = (int) ((float) params.width * (holder.isBigSeat() ? 1.6f : 1.94f));
        params1.height = (int) ((float) params.height * (!holder.isBigSeat() ? 1.94f : 1.6f));

        // A sex value of 2 selects the first color and any other value the second.
        holder.spreadView.initSeatParams(item.getSex() == 2 ? R.color.bases_120 : R.color.bases_11, params1.width, params1.height);

        // The halo is hidden first and shown again only if this seat's user is among the gift
        // targets in seatInfoList.
        ivHaloViewList.get(index).setVisibility(View.GONE);

        if (seatInfoList != null && !seatInfoList.isEmpty()) {
            for (ChatRoomSeatInfo info: seatInfoList) {
                if (item.mUser != null && item.mUser.equals(info.mUser)){
                    ivHaloViewList.get(index).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void onResume() {
        if (coverController != null) {
            coverController.onResume();
        }
    }

    public void onPause() {
        if (coverController != null) {
            coverController.onPause();
        }
    }

    /**
     * Hands the animation views to coverController along with the unspanned seat count.
     */
    public void setAnimationList(List<SimpleDraweeView> list, List<SVGAImageView> svgas) {
        coverController.setAnimationList(getRealItemCount(false), list, svgas);
    }

    public void setCoverController(CoverController coverController) {
        if (this.coverController != null) {
            this.coverController = null;
        }

        this.coverController = coverController;
    }

    /**
     * In-room PK only records the group, leaving seatValues for setInRoomSeatValues; otherwise
     * seatValues is rebuilt with seats_count zero entries.
     */
    public void initData(boolean isInRoomPK, byte forGroupType) {
        if (isInRoomPK) {
            groupType = forGroupType;
        } else {
            seatValues = new ArrayList<>();

            for (int i = 0; i < ChatroomService.seats_count; i++) {
                seatValues.add(new SeatValue(i, 0));
            }
        }
    }

    /**
     * seatPosition 的麦位属不属于自己组队的
     * @param seatPosition
     * @return
     */
    public boolean isSelfGroup(int seatPosition) {
        return getSeatByPosition(seatPosition) != -1;
    }

    /**
     * 获从坑位对应的真实下标
     *
     * @return
     */
    public int getSeatByPosition(int pos) {
        // Group 1 owns seat positions 0, 1, 2, 5 and 6; seat 0 and seat 1 both map to index 0, and
        // the others map to 1, 2 and 3.
        if (groupType == 1) {
            if (pos == 0) {
                return pos;
            } else if (pos == 1) {
                return 0;
            } else if (pos == 2) {
                return 1;
            } else if (pos == 5) {
                return 2;
            } else if (pos == 6) {
                return 3;
            }
            return -1;
        } else if (groupType == 2) {
            // Group 2 owns positions 3, 4, 7 and 8, mapped to indexes 0 to 3; any other position
            // returns -1.
            if (pos == 3) {
                return 0;
            } else if (pos == 4) {
                return 1;
            } else if (pos == 7) {
                return 2;
            } else if (pos == 8) {
                return 3;
            }

            return -1;
        }

        if (pos == 0) {
            return pos;
        }

        // Without a group every seat belongs here; NTN PK shifts seats down by one because seat 0
        // is in topView, so seat 4 becomes row 3.
        return isNTNPK() ? pos - 1 : pos;
    }

    /**
     * 获取该组位置下对应的实际坑位
     * @param position
     * @return
     */
    public int getRealPosition(int position) {
        // Inverse of getSeatByPosition; for group 1, row 2 is seat 5.
        if (groupType == 1) {
            if (position == 0) {
                return 1;
            } else if (position == 1) {
                return 2;
            } else if (position == 2) {
                return 5;
            } else if (position == 3) {
                return 6;
            }
        } else if (groupType == 2) {
            if (position == 0) {
                return 3;
            } else if (position == 1) {
                return 4;
            } else if (position == 2) {
                return 7;
            } else if (position == 3) {
                return 8;
            }
        }

        // Indexes outside 0..3 in a group fall through to here, where NTN PK is false, so they
        // return unchanged; in NTN PK row 0 is seat 1.
        return isNTNPK() ? position + 1 : position;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_seat, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // initParams reads getItemWidth, so setRoomModel must have run before rows are created.
        holder.initParams();

        return holder;
    }

    /**
     * Remaining seconds keyed by seat position; a missing key hides the card, and -1 is left after
     * a countdown ends.
     */
    public Map<Integer, Integer> seatCountDown = new HashMap<>();

    /**
     * Own-side handler for IM messages; it drops itself from the LiveData once the activity is
     * gone or finishing.
     */
    @Override
    public void onChanged(Message message) {
        if (activity != null && (!activity.isFinishing() || !isSelf)) {
            // Only chat-room conversation messages are parsed, and any exception is caught and
            // printed so the observer stays registered.
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                if (mSeats == null) return;

                AppLogger.logInfo("ChatroomSeatsOpponentAdapter==收到消息=>" + message);

                try {
                    parseRoomMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ImManager.getInstance().getMessageLiveData().removeObserver(this);
        }
    }

    /**
     * Talk-mode countdown: it replaces any running talk timer, and a positive time adds any
     * positive time still left on the seat, so 5 left plus 10 gives 15.
     */
    public void startTalkModelCountDown(int delay, int position, int time) {
        if (seatCountDownCall != null) {
            seatCountDownCall.dispose();
        }

        // Zero or a negative time removes the seat's entry, which hides its card, and starts
        // nothing.
        if (time <= 0) {
            seatCountDown.remove(position);
            notifyItemChanged(getSeatByPosition(position));
            return;
        } else {
            if (seatCountDown.containsKey(position)) {
                time = time + ((seatCountDown.get(position) > 0 ) ? seatCountDown.get(position) : 0);
            }
        }

        seatCountDown.put(position, time);
        notifyItemChanged(getSeatByPosition(position));
        // Emits time + 1 ticks after delay seconds and, on completion, reports the finished seat
        // through onCountDownFinished.
        seatCountDownCall = Observable.interval(delay, 1, TimeUnit.SECONDS).take(time + 1)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(aLong -> onTalkCountDownTick(position, aLong), throwable -> AppLogger.logInfo(throwable.toString()), () -> onCountDownFinished(position));
    }

    /**
     * Times above 1000 are rejected with a toast, and seats outside this group are ignored; seat 1
     * in talk mode uses the talk path, every other seat gets its own timer.
     */
    public void startCountDown(int delay, int position, int time) {
        if (time > 1000) {
            ToastUtils.showToast(activity, R.string.chat_room_max_count_down);
            return;
        }

        int realPosition = getSeatByPosition(position);
        if (realPosition == -1) return;

        if (roomModel == ChatroomTypeData.TALK.getTypeId() && position == 1) {
            startTalkModelCountDown(delay, position, time);
        } else {
            // A running countdown of the seat is cancelled and handed back to coverController.
            if (seatDisposableMap != null && seatDisposableMap.containsKey(position)) {
                Disposable oldDisposable = seatDisposableMap.remove(position);
                if (oldDisposable != null) {
                    oldDisposable.dispose();
                    coverController.removeDispose(oldDisposable);
                }
            }
            // Zero or a negative time cancels: the seat's entry is removed, so the card hides.
            if (time <= 0) {
                seatCountDown.remove(position);
                notifyItemChanged(getSeatByPosition(position));
                return;
            }

            // Unlike talk mode, a new time replaces the old one without adding what was left, and
            // this timer reports nothing when it completes.
            seatCountDown.put(position, time);
            notifyItemChanged(getSeatByPosition(position));

            Disposable disposable = Observable.interval(delay, 1, TimeUnit.SECONDS).take(time + 1)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .subscribe(aLong -> onCountDownTick(position, aLong), throwable -> AppLogger.logInfo(throwable.toString()));
            addDisposeBySeat(position, disposable);
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Clears the image request on the recycled seat image before it is reused.
        GlideEngine.createGlideEngine()
                .clear(activity, holder.sdSeat);
        super.onViewRecycled(holder);
    }

    /**
     * The base call binds the row through the two-argument onBindViewHolder, so a payload bind
     * refreshes the whole seat and then ripples.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // Any payload starts the ripple; payloads() only passes true.
        if (payloads.size() > 0) {
            if (isNTNPK()) {
                // Seat 0 ripples on the top view directly in payloads(), so only the row ripples here.
                holder.spreadView.doRipple();
            } else {
                holder.spreadView.doRipple();
            }
        }
    }

    /**
     * Maps the row to its seat position before binding; seat 0 is rebound into topView along with
     * group 1's row for seat 1 and along with every row in NTN PK.
     */
    @Override
    public void onBindViewHolder(@NonNull ChatRoomPK3Adapter.ViewHolder holder, int position) {
        if (mSeats == null || mSeats.isEmpty()) {
            return;
        }

        position = getRealPosition(position);

        if (groupType == 1) {
            if (position == 1) {
                updateViews(topView, 0);
            }
        }

        if (isNTNPK()) {
            updateViews(topView, 0);
        }

        updateViews(holder, position);
    }

    /**
     * The map only drops its references; its subscriptions were also registered with
     * coverController in addDisposeBySeat.
     */
    public void unDispose() {
        if (seatDisposableMap != null) {
            seatDisposableMap.clear();
            seatDisposableMap = null;
        }

        if (coverController != null) {
            coverController.unDispose();
        }

        // The talk timer is held only here, so it is disposed separately.
        if (seatCountDownCall != null) {
            seatCountDownCall.dispose();
            seatCountDownCall = null;
        }
    }

    @Override
    public int getItemCount() {
        // One row fewer in NTN PK because seat 0 is drawn in topView.
        if (isNTNPK()) {
            return getRealItemCount(true) - 1;
        }

        return getRealItemCount(true);
    }

    /**
     * Returns 0 when the seat has no countdown; after a countdown ends the stored value is -1.
     */
    public int getLeftTimeFromSeat(int seat) {
        if (seatCountDown.containsKey(seat) && seatCountDown.get(seat) != null) {
            return seatCountDown.get(seat);
        }

        return 0;
    }

    /**
     * Replaces the seat list and rebinds every row.
     */
    public void setSeats(List<ChatRoomSeatInfo> data) {
        this.mSeats = data;
        notifyDataSetChanged();
    }

    /**
     * Ignored for the opponent's side; the list drives the halos drawn in updateViews.
     */
    public void onGiftItemSelect(List<ChatRoomSeatInfo> seatInfoList) {
        if (!isSelf) return;
        this.seatInfoList = seatInfoList;
        notifyDataSetChanged();
    }

    /**
     * Null is ignored; the new info shows on the current user's seat at the next bind.
     */
    public void onUserInfoChange(MyUserInfo userInfo) {
        if (userInfo == null) return;

        this.userInfo = userInfo;
    }

    /**
     * Zeroes scores without refreshing rows; callers rebind when needed.
     */
    public void clearAllSeatValues() {
        if (seatValues != null) {
            for (SeatValue seatValue : seatValues) {
                seatValue.setVal(0);
            }
        }
    }

    /**
     * Indexes seatValues by seat position, then rebinds that seat's row.
     */
    public void clearSeatValues(int seat) {
        if (seatValues != null) {
            seatValues.get(seat).setVal(0);
        }
        notifyItemChanged(getSeatByPosition(seat));
    }

    public void setSeatHaloView(List<ImageView> seatViews) {
        this.ivHaloViewList = seatViews;
    }

    /**
     * Holds one seat's views; it serves both list rows and the external topView, which isPublisher
     * tells apart.
     */
    class ViewHolder extends com.superrecycleview.superlibrary.adapter.BaseViewHolder implements View.OnClickListener {
        private SimpleDraweeView sdSeat;
        private SimpleDraweeView sdSeatTop;
        private TextView mTvUserName;
        private TextView tvGuardType;
        private TextView tvHeartCount;
        private TextView tvCountDown;
        private ConstraintLayout clRoot;
        private CardView cardCountDown;
        private RippleLayout spreadView;
        private ConstraintLayout cl_head;
        /**
         * Set only by setTopView, before initParams, because initParams reads it.
         */
        private boolean isPublisher;

        private ViewHolder(View convertView) {
            super(convertView, activity);

            clRoot = convertView.findViewById(R.id.clRoot);
            cl_head = convertView.findViewById(R.id.cl_head);
            mTvUserName = convertView.findViewById(R.id.tv_nick);
            tvHeartCount = convertView.findViewById(R.id.tvHeartCount);
            spreadView = convertView.findViewById(R.id.spreadView);
            tvGuardType = convertView.findViewById(R.id.tvGuardType);
            sdSeat = convertView.findViewById(R.id.sdSeat);
            sdSeatTop = convertView.findViewById(R.id.sdSeatTop);
            tvCountDown = convertView.findViewById(R.id.tvCountDown);
            cardCountDown = convertView.findViewById(R.id.cardCountDown);
        }
        /**
         * Normal seats outside in-room PK are widened to item width plus padding and get 8dp
         * names; the name margin grows by 3dp for the publisher and is halved for other seats.
         */
        private void initParams() {
            if (!isBigSeat()) {
                if (!isInRoomPK()) {
                    ViewGroup.LayoutParams params = clRoot.getLayoutParams();

                    params.width = getItemWidth() + getNormalSeatItemPadding();
                    clRoot.setLayoutParams(params);
                }

                mTvUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.0f);
            }

            tvHeartCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.0f);
            tvHeartCount.setPadding(0, 0, 0, 0);
            tvHeartCount.setBackground(null);

            ConstraintLayout.MarginLayoutParams params = (ConstraintLayout.LayoutParams) mTvUserName.getLayoutParams();

            params.topMargin = isPublisher
                    ? params.topMargin + ScreenUtils.dip2px(activity, 3)
                    : params.topMargin / 2;

            // All clickable parts share one handler, which resolves the seat from the view's tag.
            clRoot.setOnClickListener(this);
            sdSeat.setOnClickListener(this);
            sdSeatTop.setOnClickListener(this);
            mTvUserName.setOnClickListener(this);
            tvGuardType.setOnClickListener(this);
            tvHeartCount.setOnClickListener(this);
        }

        /**
         * Big for the topView holder and for every seat in single-seat rooms.
         */
        public boolean isBigSeat() {
            return isPublisher || roomModel == ChatroomTypeData.SINGLE_SEAT.getTypeId();
        }

        @Override
        public void onClick(View v) {
            if (mOnChatroomSeatClickListener != null && v.getTag() != null) {
                int position = (int) v.getTag();
                mOnChatroomSeatClickListener.onChatroomSeatClick(v, mSeats.get(position));
            }
        }
    }

    /**
     * Wraps an external view as the seat 0 holder; isPublisher is set first so initParams sizes it
     * as a big seat.
     */
    public void setTopView(View itemView) {
        topView = new ViewHolder(itemView);
        topView.isPublisher = true;
        topView.initParams();
    }

    /**
     * Also fixes the normal seat size at 30dp, which rows created afterwards use in initParams.
     */
    public void setRoomModel(int roomModel) {
        this.roomModel = roomModel;

        normalSeatSize = ScreenUtils.dip2px(activity, 30);
    }

    /**
     * Receives click and long-press events with the seat data found from the pressed view's tag.
     */
    public interface OnChatroomSeatClickListener {
        void onChatroomSeatClick(View view, ChatRoomSeatInfo seatInfo);

        void onItemLongClick(View view, ChatRoomSeatInfo seatInfo);
    }

    public void setOnChatroomSeatClickListener(OnChatroomSeatClickListener onChatroomSeatClickListener) {
        mOnChatroomSeatClickListener = onChatroomSeatClickListener;
    }
}

/*
 * Drives one side's seat row in a chatroom PK, either our own seats or the opponent's, as a
 * RecyclerView adapter. It reads seat state from ChatroomService, maps between real seat indexes
 * and adapter positions through groupType, and draws avatar, name, countdown, mute icon, heart
 * score, halo and KTV role for each seat. For the own side it observes IM messages to add gift,
 * box and emoji animations through coverController and to add to the per-seat heart values in
 * seatValues. Countdowns are RxJava interval subscriptions that decrement seatCountDown and
 * refresh the mapped item each second.
 */
package net.mitetec.live.zego.adapter;

import android.app.Activity;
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
import com.jess.arms.utils.DeviceUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.sobot.chat.utils.ScreenUtils;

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
import net.mitetec.live.app.live.ChatRoomUser;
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
 * 远程PK麦位adapter
 */
public class ChatroomSeatsRemotePKAdapter extends RecyclerView.Adapter<ChatroomSeatsRemotePKAdapter.ViewHolder>
        implements Observer<Message> {
    /**
     * Seat list taken from ChatroomService, indexed by real seat index; mSeats.get(0) is the host
     * seat.
     */
    private List<ChatRoomSeatInfo> mSeats;                          //麦位数据
    private OnChatroomSeatClickListener mOnChatroomSeatClickListener;//点击事件回调
    private Activity activity;
    /**
     * Read once in the constructor from the effect settings and passed to the avatar getters.
     */
    private boolean showGifHead;                    //是否显示动态头像
    /**
     * Remaining countdown seconds keyed by real seat index; updateViews hides the card once a
     * value drops below zero.
     */
    public Map<Integer, Integer> seatCountDown = new HashMap<>();
    /**
     * Compared against ChatroomTypeData type ids to choose item count, placeholders and countdown
     * handling; set through setRoomModel.
     */
    public int roomModel;

    /**
     * Only the own-side adapter registers for IM messages and accepts gift-target selections in
     * onGiftItemSelect.
     */
    private boolean isSelf;           //true：己方麦位，false：对手麦位

    /**
     * Indexed by real seat index and read whenever startHeartbeatScore is true, so it must be
     * filled before scores are shown.
     */
    public List<SeatValue> seatValues;   //麦位爱心值，seatSeq为真实下标
    /**
     * Values 1 and 2 select the two seat-index mappings in getRealPosition and getSeatByPosition;
     * any other value leaves positions unchanged.
     */
    private byte groupType;              //1或2时处于房间内PK
    /**
     * Per-seat countdown subscriptions keyed by seat index, created lazily so that a new countdown
     * can cancel the previous one for the same seat.
     */
    private Map<Integer, Disposable> seatDisposableMap;

    /**
     * One halo view per real seat index; updateViews indexes it without a null check, so
     * setSeatHaloView must be called before binding.
     */
    public List<ImageView> ivHaloViewList;
    /**
     * Seats currently picked as gift targets; a seat whose user matches one of these shows its
     * halo.
     */
    public List<ChatRoomSeatInfo> seatInfoList;

    //KTV
    private List<TextView> tvKTVRole;
    /**
     * User codes of the KTV host and chorus singer; a value of 0 or less matches no seat.
     */
    private int chorusUserCode, hostUserCode;
    public MyUserInfo userInfo;

    /**
     * Holds the host seat when groupType is 1, because no adapter item maps to seat 0 in that
     * mode.
     */
    private ViewHolder topView;//顶部的房主麦位

    /**
     * Owns the small gift images, SVGA effects, dress-ups and the Rx disposables attached to
     * seats.
     */
    public CoverController coverController;

    /**
     * Head size in pixels for ordinary seats; setRoomModel lowers it to 36 dp when seven seats do
     * not fit.
     */
    private int smallSeat; //麦位小高度，默认40dp
    /**
     * Width given to each item's clRoot and returned by getItemWidth; set in setRoomModel, so it
     * must run before view holders are created.
     */
    private int normalSeatSize;
    /**
     * Head size for the top host view, computed lazily as 46 dp on the first top-view bind.
     */
    private int inRoomTopsSize;
    /**
     * Turns the heart-count label on; turning it off also zeroes every seat value.
     */
    private boolean startHeartbeatScore;
    /**
     * Single countdown subscription used by the talk-mode seat 1 timer, separate from
     * seatDisposableMap.
     */
    private Disposable seatCountDownCall;

    /**
     * @param activity
     * @param isSelf   true:己方麦位
     */
    public ChatroomSeatsRemotePKAdapter(Activity activity, boolean isSelf) {
        // Fields are filled in order so that the observer registered below finds mSeats still null
        // if LiveData delivers a stored message at once, and onChanged then skips parsing.
        this.activity = activity;
        this.isSelf = isSelf;
        smallSeat = ScreenUtils.dip2px(activity, 40);
        userInfo = CacheCenter.getCurrentUser();

        // The own side starts receiving messages here, before coverController exists; the mSeats
        // null check in onChanged covers that gap.
        initMessageObs();
        coverController = new CoverController(activity);

        showGifHead = LitePalUtil.getEffectSetting().isShowRoomHeadGif();
        // setSeats also calls notifyDataSetChanged, which is harmless because no observer is
        // attached yet.
        setSeats(isSelf ? ChatroomService.getSeats() : ChatroomService.getInstance().getOpponentSeats());
    }


    /**
     * Takes the item messages that a box message was split into and adds each gift's small image
     * over its receiving seat. Positions in the payload are 1-based, so getPosition() 3 becomes
     * seat 2; seats outside 0..9 or outside this side's group are skipped.
     */
    private void addBoxAnimation(LinkedList<Message> messages) {
        for (Message message : messages) {
            MessageContent messageContent = message.getContent();
            if (!(messageContent instanceof OpenBoxItemMessage)) continue;
            OpenBoxItemMessage boxItemMessage = (OpenBoxItemMessage) messageContent;
            OpenBoxPresentResp openBoxPresentResp = boxItemMessage.getItemMessage();
            if (openBoxPresentResp == null) continue;
            int position = openBoxPresentResp.getPosition() - 1;

            //需要排除当前是否处于PK模式下的麦位
            if (position < 0 || position > 9) {
                continue;
            }
            // Used only as a group-membership test; coverController is still given the real seat
            // index.
            int seat = getSeatByPosition(position);
            if (seat == -1) continue;
            List<OpenBoxPresentResp.SimpleGiftResp> simpleGiftResps = openBoxPresentResp.getGifts();
            if (simpleGiftResps == null || simpleGiftResps.isEmpty()) continue;
            for (OpenBoxPresentResp.SimpleGiftResp simpleGiftResp : simpleGiftResps) {
                if (TextUtils.isEmpty(simpleGiftResp.getImageSmall())) {
                    continue;
                }
                String url = ImageUrlConfig.getGlobalUrl(simpleGiftResp.getImageSmall());
                AppLogger.logInfo("开盒子小图动画==>赠送的麦位==" + position + ",url=>" + url);
                coverController.addSmallGiftToUser(position, url);
            }
        }
    }

    /**
     * Registers a subscription with coverController so that it is disposed together with the cover
     * animations.
     */
    private void addDispose(Disposable disposable) {
        if (coverController != null) coverController.addDispose(disposable);
    }

    /**
     * Records the subscription for the seat and also hands it to coverController, replacing any
     * entry already mapped to that seat.
     */
    private void addDisposeBySeat(int seat, Disposable disposable) {
        if (seatDisposableMap == null) {
            seatDisposableMap = new HashMap<>();
        }
        seatDisposableMap.put(seat, disposable);
        addDispose(disposable);
    }


    /**
     * Runs on every interval tick: lowers the seat's remaining seconds by one and refreshes the
     * mapped item. A seat with no entry is only refreshed.
     */
    private void onSeatCountDownTick(int position, Long aLong) throws Exception {
        if (seatCountDown != null && seatCountDown.containsKey(position)) {
            int count = seatCountDown.get(position) - 1;
            seatCountDown.put(position, count);
        }
        notifyItemChanged(getSeatByPosition(position));
    }

    /**
     * Same decrement-and-refresh step as onSeatCountDownTick, used by the talk-mode timer, whose
     * completion is handled in onSeatCountDownCompleted2.
     */
    private void onTalkCountDownTick(int position, Long aLong) throws Exception {
        if (seatCountDown != null && seatCountDown.containsKey(position)) {
            int count = seatCountDown.get(position) - 1;
            seatCountDown.put(position, count);
        }
        notifyItemChanged(getSeatByPosition(position));
    }

    /**
     * With isGroupCount true this is the adapter's item count, where in-room PK shows only its own
     * group; with false it gives the full seat count used for the animation views. Example: a
     * GUARD room in PK returns 2 for the adapter but 5 for setAnimationList.
     */
    private int getRealItemCount(boolean isGroupCount) {
        if (mSeats == null) return 0;
        if (roomModel == ChatroomTypeData.GUARD.getTypeId()
                || roomModel == ChatroomTypeData.FREEDOM.getTypeId()) {
            if (isInRoomPK() && isGroupCount) {
                return 2;
            } else {
                return 5;
            }
        } else if (roomModel == ChatroomTypeData.TALK.getTypeId()) {
            return 2;
        } else if (roomModel == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            return 1;
        } else if (roomModel == ChatroomTypeData.KTV_CHORUS.getTypeId()) {
            return 7;
        }
        // Room types not listed above show every seat, or four per group during in-room PK.
        if (isInRoomPK() && isGroupCount) {
            return 4;
        } else {
            return mSeats.size();
        }
    }

    /**
     * 倒计时结束
     *
     * @throws Exception
     */
    private void onSeatCountDownCompleted2(int position) throws Exception {
        // Forwards the end of the talk-mode countdown to ChatroomService with the room type and
        // the real seat index.
        AppLogger.logInfo("定时任务结束===");
        ChatroomService.getInstance().onSeatCountDownCompleted(roomModel, position);
    }

    private void initMessageObs() {
        // Registration needs both an activity that is a ChatroomView and the own side, so the
        // opponent adapter never reacts to messages.
        if (activity instanceof ChatroomView &&
                isSelf) {
            ImManager.getInstance()
                    .getMessageLiveData()
                    .observeForever(this);
        }
    }

    /**
     * The tag read here is the real seat index set in updateViews, so it indexes mSeats directly;
     * returning true consumes the long click.
     */
    private boolean handleSeatLongClick(View v) {
        if (mOnChatroomSeatClickListener != null
                && v.getTag() != null) {
            int position = (int) v.getTag();
            mOnChatroomSeatClickListener.onItemLongClick(v, mSeats.get(position));
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the message content type. Emoji and small-image messages only add animations,
     * while gift and box messages that carry value add to seatValues. Each branch refreshes the
     * whole list.
     */
    private void parseRoomMessage(Message message) {
        if (message.getContent() instanceof ChatroomEmojiMessage) {
            ChatroomEmojiMessage emojiMessage = (ChatroomEmojiMessage) message.getContent();
            // A seat of -1 marks an emoji that is not tied to a seat.
            if (emojiMessage.getSeat() == -1) return;
            int position = getSeatByPosition(emojiMessage.getSeat());
            if (position == -1) return;
            // The "_d" suffix forms the key passed both to addSmallGiftToUser and to
            // EmojiUtils.isInteractiveEmoji.
            String emoji = emojiMessage.getEmojiId() + "_d";
            // The emoji is shown only when the seat whose currentSeat matches is occupied; the
            // loop stops at the first match.
            for (ChatRoomSeatInfo seat : mSeats) {
                if (seat.getCurrentSeat() == emojiMessage.getSeat()) {
                    if (seat.mUser != null) {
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
            // A message flagged for small images only draws animations and adds nothing to the
            // heart values.
            if (giftMessage.isPlayedSmall()) {
                if (giftMessage.isPlayedSmall() && !TextUtils.isEmpty(giftMessage.getGiftImageSmall())) {
                    //添加麦位上的小图动画
                    String url = ImageUrlConfig.getGlobalUrl(giftMessage.getGiftImageSmall());
                    // Each receiving seat is checked against this side's group, but
                    // coverController is given the original seat index.
                    if (giftMessage.getSeats() != null) {
                        for (Integer seatIndex : giftMessage.getSeats()) {
                            int realSeatIndex = getSeatByPosition(seatIndex);
                            if (realSeatIndex == -1) continue;
                            AppLogger.logInfo("赠送的麦位==" + seatIndex + "，接收小图动画==" + url);
                            coverController.addSmallGiftToUser(seatIndex, url);
                        }
                    }
                }

                //表示不需要添加
                if (groupType != 1) {
                    giftMessage.setPlayedSmall(false);
                }
                notifyDataSetChanged();
                return;
            }

            // Value-carrying gifts credit only the first receiving seat. Example: leap 10 and
            // giftCount 3 add 30 to seatValues of that seat.
            int seatIndex = giftMessage.getSeats().get(0);
            if (seatIndex < 0 || seatIndex > 9) return;
            int realSeatIndex = getSeatByPosition(seatIndex);
            if (realSeatIndex == -1) return;
            SeatValue seatValue = seatValues.get(seatIndex);
            seatValue.setVal(seatValue.getVal() + (giftMessage.getLeap() * giftMessage.getGiftCount()));
            notifyDataSetChanged();
        } else if (message.getContent() instanceof ChatroomBoxAppMessage) {
            ChatroomBoxAppMessage boxAppMessage = (ChatroomBoxAppMessage) message.getContent();
            // Flagged box messages are split into item messages and only animated, as in the
            // ChatroomBoxMessage branch below.
            if (boxAppMessage.isPlayedSmall()) {
                LinkedList<Message> messages = ChatroomBoxAppMessage.parseBoxMessage(message);
                addBoxAnimation(messages);

                //表示不需要添加
                if (groupType != 1) {
                    boxAppMessage.setPlayedSmall(false);
                }

                notifyDataSetChanged();
                return;
            }

            OpenBoxPresentResp openBoxPresentRespList = boxAppMessage.getItemMessage();
            if (openBoxPresentRespList == null) return;
            // The box position is 1-based, so position 1 credits seat 0.
            int position = openBoxPresentRespList.getPosition() - 1;
            if (position < 0 || position > 9) return;
            int realSeatIndex = getSeatByPosition(position);
            if (realSeatIndex == -1) return;
            List<OpenBoxPresentResp.SimpleGiftResp> simpleGiftResps = openBoxPresentRespList.getGifts();
            if (simpleGiftResps == null || simpleGiftResps.isEmpty()) return;
            // Every gift in the box adds leap times quantity to the same seat; zeroing leap
            // afterwards means a second pass over the same content adds nothing for those gifts.
            for (OpenBoxPresentResp.SimpleGiftResp simpleGiftResp : simpleGiftResps) {
                SeatValue seatValue = seatValues.get(position);
                seatValue.setVal(seatValue.getVal() + (simpleGiftResp.getLeap() * simpleGiftResp.getQuantity()));
                simpleGiftResp.setLeap(0);
            }
            notifyDataSetChanged();
        } else if (message.getContent() instanceof ChatroomBoxMessage) {
            ChatroomBoxMessage boxMessage = (ChatroomBoxMessage) message.getContent();
            // Plain box messages are only used for animations and are dropped when not flagged.
            if (!boxMessage.isPlayedSmall()) return;
            LinkedList<Message> messages = ChatroomBoxMessage.parseBoxMessage(message);
            addBoxAnimation(messages);

            //表示不需要添加
            if (groupType != 1) {
                boxMessage.setPlayedSmall(false);
            }

            notifyDataSetChanged();
        }
    }


    /**
     * Binds one seat, where position is the real seat index that onBindViewHolder produced, not
     * the adapter position. Steps run in order: the countdown card first, because the dress-up
     * decision below reads its visibility; then status-specific avatar and name; then mute, heart
     * score, tags, layout sizes, halo and KTV role.
     */
    private void updateViews(ViewHolder holder, int position) {
        final ChatRoomSeatInfo seatInfo = mSeats.get(position);
        //倒计时设置
        boolean needShowCountDown = (seatCountDown.containsKey(position)
                && seatCountDown.get(position) != null);
        // Example: with 3 seconds left the card shows "3s"; after ticks it shows 2, 1 and 0, and
        // at -1 it is hidden while the entry stays in the map.
        if (needShowCountDown) {
            int time = seatCountDown.get(position);
            if (time >= 0) {
                holder.tvCountDown.setText(time + "s");
            }
            holder.cardCountDown.setVisibility(time >= 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.cardCountDown.setVisibility(View.GONE);
        }
        // These views are reset on every bind because holders are reused across seats.
        holder.sdSeat.setVisibility(View.VISIBLE);
        holder.tvGuardType.setVisibility(View.GONE);                 //守护图标
        holder.sdSeat.setOnLongClickListener(null);
        // Status 2 loads the lock placeholder, 0 the normal or KTV musician placeholder, and 1 the
        // occupant's avatar; any other value leaves these views as reset above.
        switch (seatInfo.mStatus) {
            case 2:
            case 0: {
                int placeHolder;
                if (seatInfo.mStatus == 2) {
                    placeHolder = R.drawable.seat_ic_seat_lock;
                } else {
                    if (roomModel == ChatroomTypeData.KTV_CHORUS.getTypeId()) {
                        placeHolder = R.drawable.seat_ic_seat_normal_musician;
                    } else {
                        //可以坐人
                        placeHolder = R.drawable.seat_ic_seat_normal;
                    }
                }
                FrescoUtils.loadPlaceholder(holder.sdSeat, placeHolder);

                // Empty seats are labelled by index, with seat 0 given the host label.
                if (position == 0) {
                    holder.mTvUserName.setText(R.string.host);
                } else {
                    holder.mTvUserName.setText(CommonUtils.getFormattedIntStringRes(activity, R.string.multi_number, position));
                }
                if (seatInfo.isMute && seatInfo.mStatus != 2) {
                    //闭麦不显示头像
                    holder.sdSeat.setVisibility(View.INVISIBLE);
                }
                // Clearing the stored URL forces the next occupant's avatar to load even if it
                // equals the last one.
                holder.sdSeat.setTag(R.id.glideUrl, null);
                coverController.setSeatDressUps(position, null);
                holder.spreadView.setVisibility(View.INVISIBLE);      //脉冲动画
                break;
            }
            case 1: {         //有人
                // Seats with hidden identity get no long-click handler, so their occupant cannot
                // be opened from the seat.
                if (!seatInfo.isHideIdentity()) {
                    holder.sdSeat.setOnLongClickListener(v -> handleSeatLongClick(v));
                }

                String avatarSmall;
                if (seatInfo.isHideIdentity()) {
                    holder.mTvUserName.setText(R.string.secret_list_title);
                    coverController.setSeatDressUps(position, null);
                    avatarSmall = "https://sg-oss.example/image/user_default.png";
                } else {
                    // The current user's seat uses the locally cached profile so that avatar,
                    // nickname and dress-ups reflect updates from onUserInfoChange.
                    if (LiveDataCenter.MY_INFO.equals(seatInfo.mUser) && userInfo != null) {
                        //针对自己特殊处理
                        avatarSmall = userInfo.getAvatarUpdate(showGifHead);
                        holder.mTvUserName.setText(userInfo.getNicknameUpdate());
                        // Dress-ups are shown only while no countdown card is visible.
                        if (holder.cardCountDown.getVisibility() == View.GONE) {
                            coverController.setSeatDressUpsByList(position, userInfo.getUserDressUps());
                        } else {
                            coverController.setSeatDressUps(position, null);
                        }
                    } else {
                        avatarSmall = seatInfo.getAvatar(showGifHead);
                        if (holder.cardCountDown.getVisibility() == View.GONE) {
                            coverController.setSeatDressUps(position, seatInfo.getDressUp());//装扮
                        } else {
                            coverController.setSeatDressUps(position, null);
                        }

                        // In TALK rooms an empty seat name is not replaced with the user's name,
                        // so the label keeps whatever the holder showed before.
                        if (!TextUtils.isEmpty(seatInfo.getUserName())) {
                            holder.mTvUserName.setText(seatInfo.getUserName());
                        } else if (roomModel != ChatroomTypeData.TALK.getTypeId()) {
                            holder.mTvUserName.setText(seatInfo.mUser.userName);
                        }
                    }
                }
                // The last URL is kept under R.id.glideUrl to skip reloading an unchanged static
                // avatar; GIF avatars are always reloaded.
                Object tag = holder.sdSeat.getTag(R.id.glideUrl);
                if (tag == null) {
                    FrescoUtils.loadSizedAvatar(holder.sdSeat, avatarSmall, 300, 300);
                } else if (!avatarSmall.equals(tag) || avatarSmall.endsWith(".gif")) {
                    FrescoUtils.loadSizedAvatar(holder.sdSeat, avatarSmall, 300, 300);
                }
                // Stored under the keyed tag, so it is kept apart from the plain tag set to the
                // seat index further down.
                holder.sdSeat.setTag(R.id.glideUrl, avatarSmall);
                holder.spreadView.setVisibility(View.VISIBLE);        //脉冲动画
                break;
            }
            default:
                break;
        }

        // The mute icon is hidden on locked seats even when isMute is set.
        if (seatInfo.isMute
                && seatInfo.mStatus != 2) {
            holder.sdSeatTop.setVisibility(View.VISIBLE);            //麦克风
        } else {
            holder.sdSeatTop.setVisibility(View.GONE);               //麦克风
        }
        if (seatInfo.isMute) {
            FrescoUtils.loadPlaceholder(holder.sdSeatTop, R.drawable.ic_chatroom_mute);                    //麦克风
        }

        //PK分数
        holder.tvHeartCount.setVisibility(startHeartbeatScore ? View.VISIBLE : View.GONE);
        // The label reads seatValues at the real seat index; negative totals use the
        // shape_bg_ff3f5e_r2 background, while zero and above use shape_bg_ff9517_r2.
        if (startHeartbeatScore) {
            holder.tvHeartCount.setText(String.valueOf(seatValues.get(position).getVal()));
            if (seatValues.get(position).getVal() < 0) {
                holder.tvHeartCount.setBackground(activity.getResources().getDrawable(R.drawable.shape_bg_ff3f5e_r2));
                holder.tvHeartCount.setTextColor(activity.getResources().getColor(R.color.common_text_color15));
            } else {
                holder.tvHeartCount.setBackground(activity.getResources().getDrawable(R.drawable.shape_bg_ff9517_r2));
                holder.tvHeartCount.setTextColor(activity.getResources().getColor(R.color.common_text_color20));
            }
        }

        // Every clickable view carries the real seat index so that onClick and handleSeatLongClick
        // can look up mSeats without remapping.
        holder.itemView.setTag(position);
        holder.clRoot.setTag(position);
        holder.sdSeat.setTag(position);
        holder.sdSeatTop.setTag(position);
        holder.mTvUserName.setTag(position);
        holder.tvGuardType.setTag(position);
        holder.tvHeartCount.setTag(position);

        if (seatInfo.mUser != null) {
            coverController.playGifUrl(position);
        }

        ViewGroup.LayoutParams layoutParams = holder.cl_head.getLayoutParams();
        ViewGroup.LayoutParams spreadLayoutParams = holder.spreadView.getLayoutParams();
        // The top host view uses a 46 dp head, other items use smallSeat; the params are written
        // only when they differ.
        if (holder.isTopView) {
            if (inRoomTopsSize == 0) {
                inRoomTopsSize = ScreenUtils.dip2px(activity, 46);
            }
            if (layoutParams.width != inRoomTopsSize || layoutParams.height != inRoomTopsSize) {
                layoutParams.width = inRoomTopsSize;
                layoutParams.height = inRoomTopsSize;
            }
        } else {
            if (layoutParams.width != smallSeat || layoutParams.height != smallSeat) {
                layoutParams.width = smallSeat;
                layoutParams.height = smallSeat;
            }
        }


        // Example: a 40 dp head at density 3 is 120 px, giving a ripple of 232 px after the int
        // cast of 232.8.
        spreadLayoutParams.width = (int) (layoutParams.width * 1.94f);//水波大小为麦位的1.94倍
        spreadLayoutParams.height = (int) (layoutParams.height * 1.94f);

        holder.spreadView.initSeatParams(seatInfo.getSex() == 2 ? R.color.female : R.color.male
                , spreadLayoutParams.width, spreadLayoutParams.height);


        // The halo is hidden first and shown again if the occupant is among the selected gift
        // targets.
        ivHaloViewList.get(position).setVisibility(View.GONE);
        if (seatInfoList != null && !seatInfoList.isEmpty()) {
            for (ChatRoomSeatInfo seatInfo1 : seatInfoList) {
                if (seatInfo.mUser!=null&&seatInfo.mUser.equals(seatInfo1.mUser)) {
                    ivHaloViewList.get(position).setVisibility(View.VISIBLE);
                }
            }
        }
        if (tvKTVRole != null && !tvKTVRole.isEmpty()) {
            tvKTVRole.get(position).setVisibility(View.GONE);
            // The host role is checked first, so a user matching both codes is labelled as host.
            if (hostUserCode > 0 && hostUserCode == seatInfo.getUserCode()) {
                tvKTVRole.get(position).setVisibility(View.VISIBLE);
                tvKTVRole.get(position).setText(R.string.ktv_host);
                tvKTVRole.get(position).setBackground(activity.getResources().getDrawable(R.drawable.shape_bg_ff1313_r2));
            } else if (chorusUserCode > 0 && chorusUserCode == seatInfo.getUserCode()) {
                tvKTVRole.get(position).setVisibility(View.VISIBLE);
                tvKTVRole.get(position).setText(R.string.multi);
                tvKTVRole.get(position).setBackground(activity.getResources().getDrawable(R.drawable.shape_bg_ffa720_r2));
            }
        }
    }

    /**
     * Zeroes every seat value in place without refreshing the list.
     */
    public void clearAllSeatValues() {
        if (seatValues != null) {
            for (SeatValue seatValue : seatValues) {
                seatValue.setVal(0);
            }
        }
    }

    /**
     * position is a real seat index; it is mapped to the adapter item before notifying.
     */
    public void clearSeatValues(int position) {
        if (seatValues != null) {
            seatValues.get(position).setVal(0);
        }
        notifyItemChanged(getSeatByPosition(position));
    }

    public CoverController getCoverController() {
        return coverController;
    }

    @Override
    public int getItemCount() {
        // Uses the grouped count, so in-room PK shows only this group's seats.
        return getRealItemCount(true);
    }

    public int getItemWidth() {
        return normalSeatSize;
    }

    /**
     * Returns the stored value, which may be negative after the countdown ends, or 0 when the seat
     * has no countdown.
     */
    public int getLeftTimeFromSeat(int position) {
        if (seatCountDown.containsKey(position) && seatCountDown.get(position) != null) {
            return seatCountDown.get(position);
        }
        return 0;
    }

    /**
     * Maps an adapter position to a real seat index. Example: with groupType 1 positions 0..3
     * become seats 1, 2, 5, 6; with groupType 2 they become 3, 4, 7, 8; positions outside 0..3, or
     * other group types, are returned unchanged.
     */
    public int getRealPosition(int position) {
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
        return position;
    }

    /**
     * 获取item指向实际seat位置
     *
     * @param position
     * @return
     */
    public int getSeatByPosition(int position) {
        // Inverse of getRealPosition, returning -1 for seats outside this group. Example: with
        // groupType 2 seat 7 maps to 2 and seat 5 to -1. With groupType 1 both host seat 0 and
        // seat 1 map to item 0, since the host is drawn on topView during that item's bind.
        if (groupType == 1) {
            if (position == 0) {
                //房主
                return position;
            } else if (position == 1) {
                return 0;
            } else if (position == 2) {
                return 1;
            } else if (position == 5) {
                return 2;
            } else if (position == 6) {
                return 3;
            }
            return -1;
        } else if (groupType == 2) {
            if (position == 3) {
                return 0;
            } else if (position == 4) {
                return 1;
            } else if (position == 7) {
                return 2;
            } else if (position == 8) {
                return 3;
            }
            return -1;
        }
        return position;
    }

    public List<SeatValue> getSeatValues() {
        return seatValues;
    }

    public int getSmallSeat() {
        return smallSeat;
    }

    /**
     * 如果是fasle，则设置为默认的值,
     */
    public void initData(boolean normalValue, byte groupType) {
        if (normalValue) {
            this.groupType = groupType;
        } else {
            seatValues = new ArrayList<>();
            for (int i = 0; i < ChatroomService.seats_count; i++) {
                seatValues.add(new SeatValue(i, 0));
            }
        }
    }

    public boolean isInRoomPK() {
        // Only group types 1 and 2 count as in-room PK; this changes item counts, the ViewHolder
        // width rule and setRoomModel sizing.
        return groupType == 1 || groupType == 2;
    }

    /**
     * 判断麦位是否是己方的麦位
     *
     * @param position
     * @return
     */
    public boolean isSelfGroup(int position) {
        // A seat belongs to this side when it has an adapter item; for groupType 1 this includes
        // host seat 0.
        return getSeatByPosition(position) != -1;
    }

    /**
     * 是否能够上麦
     *
     * @param position
     * @return
     */
    public boolean isTakeSeat(int position) {
        // Only DOUBLE_LOOK rooms restrict seats by the current user's sex: positions whose
        // remainder mod 4 is 0 or 3 need sex 2, and 1 or 2 need sex 1. Example: position 5 gives
        // 1, so sex 1 is required. Negative positions give a negative remainder and are refused,
        // as is a missing current user.
        if (roomModel == ChatroomTypeData.DOUBLE_LOOK.getTypeId()) {
            MyUserInfo userInfo1 = CacheCenter.getCurrentUser();
            if (userInfo1 == null) return false;
            switch (position % 4) {
                case 0:
                case 3:
                    if (userInfo1.getSex() != 2) {
                        return false;
                    }
                    break;
                case 1:
                case 2:
                    if (userInfo1.getSex() != 1) {
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * 刷新麦位【需要转成实际展示的下标】
     *
     * @param position
     */
    public void notifyItemByPosi(int position) {
        // Seats outside this group are ignored rather than refreshing a wrong item.
        int p = getSeatByPosition(position);
        if (p == -1) return;
        notifyItemChanged(p);
    }

    public void onGiftItemSelect(List<ChatRoomSeatInfo> seatInfoList) {
        // Only the own side shows gift-target halos; the opponent adapter ignores the selection.
        if (!isSelf) return;
        this.seatInfoList = seatInfoList;
        notifyDataSetChanged();
    }

    public void onPause() {
        if (coverController != null) coverController.onPause();
    }

    public void onRelease() {
        // Subscriptions are released before activity is dropped; after this onChanged will
        // unregister and return on the next message.
        unDispose();
        activity = null;
        if (isSelf) {
            ImManager.getInstance()
                    .getMessageLiveData()
                    .removeObserver(this);
        }
    }

    public void onResume() {
        if (coverController != null) coverController.onResume();
    }

    public void onUserInfoChange(MyUserInfo userInfo) {
        // A null profile keeps the previous one; the new one is used from the next bind, as no
        // refresh is requested here.
        if (userInfo == null) return;
        this.userInfo = userInfo;
    }

    /**
     * 只更新单个视图的脉冲动画
     *
     * @param position
     */
    public void payloads(int position) {
        //房主显示在顶部视图
        if (position == 0 && groupType == 1) {
            // In groupType 1 the host is not an adapter item, so its ripple is started on topView
            // directly.
            topView.spreadView.doRipple();
            return;
        }
        int p = getSeatByPosition(position);
        if (p == -1) return;
        // The non-null payload routes to the payload overload of onBindViewHolder, which rebinds
        // and then starts the ripple.
        notifyItemChanged(p, true);
    }

    /**
     * 设置小图动画控件
     *
     * @param simpleDraweeViews
     * @param svgaImageViews
     */
    public void setAnimationList(List<SimpleDraweeView> simpleDraweeViews,
                                 List<SVGAImageView> svgaImageViews) {
        // Uses the full seat count rather than the grouped one, so animation views cover every
        // seat.
        coverController.setAnimationList(getRealItemCount(false), simpleDraweeViews, svgaImageViews);
    }

    public void setCoverController(CoverController coverController) {
        // The existing reference is simply replaced by the given controller.
        if (this.coverController != null) this.coverController = null;
        this.coverController = coverController;
    }

    public List<SeatValue> setInRoomSeatValues(List<SeatValue> seatValues) {
        // The given list is cleared and refilled rather than copied, so the caller and the adapter
        // then share it. A null argument gets a new list.
        if (seatValues == null) seatValues = new ArrayList<>();
        seatValues.clear();
        for (int i = 0; i < ChatroomService.seats_count; i++) {
            seatValues.add(new SeatValue(i, 0));
        }
        this.seatValues = seatValues;
        return seatValues;
    }

    public void setKTVRole(List<TextView> textViews) {
        this.tvKTVRole = textViews;
    }

    public void setKTVUserRole(int host, int multi) {
        // Each changed code triggers its own full refresh, so changing both refreshes twice.
        if (hostUserCode != host) {
            hostUserCode = host;
            notifyDataSetChanged();
        }
        if (chorusUserCode != multi) {
            chorusUserCode = multi;
            notifyDataSetChanged();
        }
    }

    public void setOnChatroomSeatClickListener(OnChatroomSeatClickListener l) {
        mOnChatroomSeatClickListener = l;
    }

    public void setRoomModel(int roomModel) {
        // groupType must already be set, because the item count checks below depend on isInRoomPK.
        this.roomModel = roomModel;
        normalSeatSize = ScreenUtils.dip2px(activity, 56);
        //7个麦位的情况
        if (getItemCount() == 7) {
            // Each of the seven seats gets one seventh of DeviceUtils.getScreenWidth(activity). When 56 dp is larger
            // than that share, the small seat size drops from 40 dp to 36 dp.
            int model = (int) (DeviceUtils.getScreenWidth(activity) / 7f);
            // Example: a 1080 px screen at density 3 gives 154 px per seat; 56 dp is 168 px, which
            // is larger, so smallSeat becomes 36 dp (108 px) and each item is 154 px wide.
            if (normalSeatSize > model) {
                //减小麦位
                smallSeat = ScreenUtils.dip2px(activity, 36);
            }
            normalSeatSize = model;
        }
        //5个麦位的情况
        if (getItemCount() <= 5 && !isInRoomPK()) {
            // Example: the same 1080 px screen gives 216 px, larger than 168 px, so each item is
            // 216 px wide; on a narrow screen the 56 dp minimum is kept.
            int model = (int) (DeviceUtils.getScreenWidth(activity) / 5f);
            // With five or fewer seats outside PK, each seat gets at least one fifth of
            // DeviceUtils.getScreenWidth(activity).
            normalSeatSize = Math.max(model, normalSeatSize);
        }
    }

    public void setSeatHaloView(List<ImageView> ivHaloViewList2) {
        this.ivHaloViewList = ivHaloViewList2;
    }

    /**
     * 这里idx指向实际的下标
     *
     * @param seatValues
     */
    public void setSeatValues(List<SeatValue> seatValues) {
        // The incoming list is sorted in place, changing the caller's order.
        if (seatValues == null || seatValues.isEmpty()) return;
        Collections.sort(seatValues);//按麦位下标排序后进行更新操作
        for (int i = 0; i < seatValues.size(); i++) {
            // Entries are matched by index after sorting, and a value is copied only when the
            // incoming sequence number is one higher than the local one. Example: local seq 0
            // takes the incoming entry with seq 1. The list is not refreshed here.
            if (i < this.seatValues.size() && this.seatValues.get(i).getSeatSeq() + 1 == seatValues.get(i).getSeatSeq()) {
                this.seatValues.get(i).setVal(seatValues.get(i).getVal());
            }
        }
    }

    public void setSeats(List<ChatRoomSeatInfo> seats) {
        this.mSeats = seats;
        notifyDataSetChanged();// 这里要刷新一下
    }

    public void setStartHeartbeatScore(boolean startHeartbeatScore) {
        // Turning scores off also zeroes all stored values; callers refresh the list themselves.
        this.startHeartbeatScore = startHeartbeatScore;
        if (!startHeartbeatScore) clearAllSeatValues();
    }

    public void setTopView(View topView) {
        // The holder constructor reads roomModel and groupType at this moment to decide the root
        // width, so those should be set first.
        this.topView = new ViewHolder(topView);
        this.topView.isTopView = true;
    }

    /**
     * 开始倒计时
     *
     * @param remainTime    首次计时的延迟秒数
     * @param seatIndex     麦位下标
     * @param countDownTime 倒计时
     */
    public void startCountDown(int remainTime, int seatIndex, int countDownTime) {
        // Durations above 1000 seconds are refused with a toast.
        if (countDownTime > 1000) {
            ToastUtils.showToast(activity, R.string.chat_room_number_exceed_limit);
            return;
        }
        int realSeatIndex = getSeatByPosition(seatIndex);
        if (realSeatIndex == -1) return;
        // TALK rooms run seat 1 on the separate accumulating timer, which also reports completion
        // to ChatroomService.
        if (roomModel == ChatroomTypeData.TALK.getTypeId()
                && seatIndex == 1) {
            startTalkModelCountDown(remainTime, seatIndex, countDownTime);
            return;
        }
        // A running countdown of this seat is cancelled and passed to coverController.removeDispose.
        Disposable oldDisposable = seatDisposableMap != null ? seatDisposableMap.remove(seatIndex) : null;
        if (oldDisposable != null) {
            oldDisposable.dispose();
            coverController.removeDispose(oldDisposable);
        }
        // A value of zero or less clears this seat's countdown.
        if (countDownTime <= 0) {
            seatCountDown.remove(seatIndex);
            notifyItemChanged(getSeatByPosition(seatIndex));
        } else {
            seatCountDown.put(seatIndex, countDownTime);
            notifyItemChanged(getSeatByPosition(seatIndex));
            // The first tick comes after remainTime seconds, then one per second;
            // take(countDownTime + 1) ends the stream once the value reaches -1, which hides the
            // card. Example: 3 seconds gives four ticks: 2, 1, 0, -1. Errors are only logged, and
            // no completion callback is set for these seats.
            Disposable disposable = io.reactivex.Observable.interval(remainTime, 1, TimeUnit.SECONDS)
                    .take(countDownTime + 1)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .subscribe(aLong -> {
                        onSeatCountDownTick(seatIndex, aLong);
                    }, e -> {
                        AppLogger.logInfo(e.toString());
                    });

            addDisposeBySeat(seatIndex, disposable);
        }
    }

    /**
     * Runs a single shared timer for the talk-mode seat; any earlier one is cancelled first. A
     * value of zero or less clears the seat's countdown.
     */
    public void startTalkModelCountDown(int remainTime, int seatIndex, int countDownTime) {
        if (seatCountDownCall != null) {
            seatCountDownCall.dispose();
        }
        if (countDownTime <= 0) {
            seatCountDown.remove(seatIndex);
            notifyItemChanged(getSeatByPosition(seatIndex));
        } else {
            //在原有的基础上进行添加上时间
            if (seatCountDown.containsKey(seatIndex)) {
                // Time still left on the seat is added to the new duration, with negative
                // leftovers counted as 0. Example: 5 seconds left plus 30 new gives a 35-second
                // countdown.
                int leftRemain = seatCountDown.get(seatIndex) > 0
                        ? seatCountDown.get(seatIndex) : 0;
                countDownTime += leftRemain;
            }
            seatCountDown.put(seatIndex, countDownTime);
            notifyItemChanged(getSeatByPosition(seatIndex));
            // Same tick schedule as startCountDown, but completion calls onSeatCountDownCompleted2
            // so the service can react when talk time runs out.
            seatCountDownCall = io.reactivex.Observable.interval(remainTime, 1, TimeUnit.SECONDS)
                    .take(countDownTime + 1)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .subscribe(aLong -> {
                                onTalkCountDownTick(seatIndex, aLong);
                            }
                            , e -> {
                                AppLogger.logInfo(e.toString());
                            }
                            , () -> {
                                onSeatCountDownCompleted2(seatIndex);
                            });
        }
    }

    /**
     * 释放倒计时等订阅
     */
    public void unDispose() {
        // The map is emptied and dropped; its subscriptions were also registered with
        // coverController through addDispose, whose unDispose is called next.
        if (seatDisposableMap != null) {
            seatDisposableMap.clear();
            seatDisposableMap = null;
        }
        if (coverController != null) coverController.unDispose();
        if (seatCountDownCall != null) {
            seatCountDownCall.dispose();
            seatCountDownCall = null;
        }
    }

    @Override
    public void onChanged(Message message) {
        // Returns and unregisters when onRelease has nulled activity, or when the activity is
        // finishing and this is the own side.
        if (activity == null
                || activity.isFinishing()
                && isSelf) {
            ImManager.getInstance().getMessageLiveData().removeObserver(this);
            return;
        }

        // Only chatroom conversation messages are parsed, and only once seats are set.
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && mSeats != null) {
            AppLogger.logInfo("ChatroomSeatsOpponentAdapter==收到消息=>" + message);
            // A parsing exception is printed so that one bad message does not end observation.
            try {
                parseRoomMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chatroom_seats_mix, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Clears image loading on the recycled avatar view so that a reused holder does not show a
        // stale image.
        GlideEngine.createGlideEngine().clear(activity, holder.sdSeat);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation performs the full bind through onBindViewHolder(holder,
        // position); a non-empty payload, as sent by payloads(int), then starts the ripple.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.size() > 0) {
            holder.spreadView.doRipple();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The adapter position is first turned into a real seat index. In groupType 1 item 0 maps
        // to seat 1, and its bind also draws host seat 0 on topView, which must have been set with
        // setTopView.
        if (mSeats != null && !mSeats.isEmpty()) {
            position = getRealPosition(position);
            if (groupType == 1 && position == 1) {
                updateViews(topView, 0);
            }
            updateViews(holder, position);
        }
    }

    /**
     * Callbacks receive the seat from mSeats found through the view's seat-index tag.
     */
    public interface OnChatroomSeatClickListener {

        void onChatroomSeatClick(View view, ChatRoomSeatInfo seatInfo);

        void onItemLongClick(View view, ChatRoomSeatInfo seatInfo);

    }

    /**
     * Wraps either an inflated seat item or the top host view. Clicks on root, avatar, mute icon,
     * name, guard icon and heart count all go to the same listener through their seat-index tags.
     */
    class ViewHolder extends com.superrecycleview.superlibrary.adapter.BaseViewHolder implements View.OnClickListener {
        private ConstraintLayout clRoot;  //宽度
        private ConstraintLayout cl_head;          //大小
        private TextView mTvUserName;           // 麦位昵称
        private TextView tvHeartCount;      //爱心值
        private SimpleDraweeView sdSeat;      //头像
        private SimpleDraweeView sdSeatTop;      //麦克风
        private TextView tvGuardType;        //守护图标
        private TextView tvCountDown;        //设置麦上倒计时
        private CardView cardCountDown;
        private boolean isTopView;//房主头像是否显示在顶部
        private RippleLayout spreadView; //脉冲view

        private ViewHolder(View view) {
            super(view, activity);
            clRoot = view.findViewById(R.id.clRoot);
            // Ordinary rooms fix the root width to normalSeatSize; single-seat rooms and in-room
            // PK keep the layout's own width.
            if (roomModel != ChatroomTypeData.SINGLE_SEAT.getTypeId()
                    && !isInRoomPK()) {
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = normalSeatSize;
                clRoot.setLayoutParams(lp);
            }

            cl_head = view.findViewById(R.id.cl_head);
            mTvUserName = view.findViewById(R.id.tvSeatUserName);
            ConstraintLayout.LayoutParams clNameLayout = (ConstraintLayout.LayoutParams) mTvUserName.getLayoutParams();
            // The name's top margin is halved on each new holder, taken from the inflated layout
            // value.
            clNameLayout.topMargin /= 2;
            if (roomModel == ChatroomTypeData.KTV_CHORUS.getTypeId()) {
                mTvUserName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }
            tvHeartCount = view.findViewById(R.id.tvHeartCount);
            spreadView = view.findViewById(R.id.rippleLayout);
            tvGuardType = view.findViewById(R.id.tvGuardType);
            sdSeat = view.findViewById(R.id.sdSeat);
            sdSeatTop = view.findViewById(R.id.sdSeatTop);
            tvCountDown = view.findViewById(R.id.tvCountDown);
            cardCountDown = view.findViewById(R.id.cardCountDown);

            clRoot.setOnClickListener(this);
            sdSeat.setOnClickListener(this);
            sdSeatTop.setOnClickListener(this);
            mTvUserName.setOnClickListener(this);
            tvGuardType.setOnClickListener(this);
            tvHeartCount.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Views not yet bound have no tag and are ignored; otherwise the tag is the real seat
            // index used to read mSeats.
            if (mOnChatroomSeatClickListener != null
                    && v.getTag() != null) {
                int position = (int) v.getTag();
                mOnChatroomSeatClickListener.onChatroomSeatClick(v, mSeats.get(position));
            }
        }
    }

}

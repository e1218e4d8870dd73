/*
 * Shows the seat tiles of a group chat room: a RecyclerView of up to 49 online users taken from
 * RoomGroupManager, plus one separate top view (set through setTopView) for the top user. A bind
 * fills in the avatar, seat label, leave countdown and mic icon, and loadSeatStatus looks up each
 * user's seat in ChatroomService to decide whether the mic is shown and muted. The payloads and
 * onSeatLeave methods map a seat number to a list position by user code and notify that row with a
 * payload. That payload starts a speaking animation, and SeatHandler stops it one second later.
 * When the activity is a ChatroomView, the adapter observes ImManager messages forever, so
 * onRelease must be called to detach it and drop the handler and activity.
 */
package net.mitetec.live.zego.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.RoomGroupManager;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.chatroom.OnlineUsers;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.ui.base.ChatroomView;

/**
 * Description:直播间麦位adapter
 */

public class ChatRoomGroupSeatsAdapter extends RecyclerView.Adapter<ChatRoomGroupSeatsAdapter.ViewHolder> implements Observer<Message> {

    //注意！这里是屏幕上第一个麦位 而不是全部麦位里的第一个
    private ViewHolder publisherView;
    /**
     * One-second interval subscription; the null check in addRippleAnim keeps at most one alive,
     * and unDispose nulls it so it can be created again.
     */
    private Disposable seatDisposable;

    /**
     * Shared by every holder: loadSeatStatus uses the voice drawable while a seat is flagged as
     * speaking, otherwise the mute or on drawable.
     */
    private Drawable seatMicVoice;
    private Drawable seatMicMute;
    private Drawable seatMicOn;
    /**
     * Current user's cached info, used for the avatar on the user's own seat; replaced by
     * onUserInfoChange.
     */
    private MyUserInfo userInfo;

    /**
     * Holds only a weak reference to this adapter; nulled in onRelease.
     */
    private SeatHandler handler;

    /**
     * Maps a list position (not a seat number) to a leave countdown; created lazily by
     * onSeatLeave, and a negative value hides the label.
     */
    private Map<Integer, Integer> seatLeave;
    /**
     * Read once in the constructor, so later setting changes are not seen by this adapter.
     */
    private boolean showGifHead;

    @Override
    public int getItemCount() {
        // With 60 users the list shows 49 rows; with none, position 0 is never bound, so the top
        // view is refreshed here instead.
        int size = onlineUsers == null ? 0 : onlineUsers.size();
        if (size > 49) size = 49;
        if (size == 0) {
            loadPublisher(0);
        }
        return size;
    }

    /**
     * Keys are list positions, so they are first translated to user codes. For example, user 7 at
     * position 3 with countdown 5 who moves to position 0 ends up as {0:5}, and users missing from
     * the new list lose their entry.
     */
    public void initOnlineUsers() {
        // Leave countdowns are keyed by list position, so remember them per user before re-sorting.
        Map<Integer, Integer> leaveByUser = new HashMap<>();
        if (seatLeave != null && onlineUsers != null) {
            for (Map.Entry<Integer, Integer> entry : seatLeave.entrySet()) {
                // Stale keys beyond the old list size are skipped to avoid an index error.
                if (entry.getKey() >= 0 && entry.getKey() < onlineUsers.size())
                    leaveByUser.put(onlineUsers.get(entry.getKey()).getUserCode(), entry.getValue());
            }
        }
        // The re-sort must run before the list is read back, so that positions match the new
        // order.
        RoomGroupManager.getInstance().reSortOnSeatUser();
        onlineUsers = RoomGroupManager.getInstance().getOnlineUsers();
        if (seatLeave != null) {
            seatLeave.clear();
            if (onlineUsers != null) {
                for (int i = 0; i < onlineUsers.size(); i++) {
                    Integer leave = leaveByUser.get(onlineUsers.get(i).getUserCode());
                    if (leave != null)
                        seatLeave.put(i, leave);
                }
            }
        }
        // A full refresh, since any row may have moved.
        notifyDataSetChanged();
    }

    /**
     * Returns false, leaving the long click unconsumed, when there is no listener or no user has
     * been bound yet.
     */
    private boolean onSeatLongClick(View v) {
        if (mOnChatroomSeatClickListener == null || v.getTag() == null)
            return false;

        OnlineUsers onlineUser = (OnlineUsers) v.getTag();
        mOnChatroomSeatClickListener.onItemLongClick(v, onlineUser);
        return true;
    }

    /**
     * Used both for recycled rows and for the single top view; isPublisher is true only for the
     * latter.
     */
    class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        private SimpleDraweeView sdSeat;
        private TextView tvSeat;
        private ImageView ivSeatVoice;
        private ImageView ivSeatMic;
        private TextView tvLeave;

        private boolean isPublisher;

        /**
         * Must run after isPublisher is set. The top view shows a fixed string at 8dip instead of
         * a seat number.
         */
        private void initParams() {
            if (isPublisher) {
                tvSeat.setText(R.string.chatroom_seat_str);
                tvSeat.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
            }

            // Only the avatar is clickable; onClick reads the OnlineUsers tag set during binding.
            sdSeat.setOnClickListener(this);
        }

        /**
         * Passes the outer activity to the base holder, so the activity must be assigned before
         * any holder is built.
         */
        private ViewHolder(@NonNull View itemView) {
            super(itemView, activity);
            sdSeat = itemView.findViewById(R.id.seats_icon);
            tvSeat = itemView.findViewById(R.id.tv_seat);
            ivSeatVoice = itemView.findViewById(R.id.iv_seat_voice);
            ivSeatMic = itemView.findViewById(R.id.iv_seat_mic);
            tvLeave = itemView.findViewById(R.id.tvLeave);
        }

        @Override
        public void onClick(View v) {
            // Clicks before a user is bound, or with no listener, are ignored.
            if (mOnChatroomSeatClickListener == null || v.getTag() == null)
                return;

            OnlineUsers onlineUser = (OnlineUsers) v.getTag();
            mOnChatroomSeatClickListener.onChatroomSeatClick(v, onlineUser);
        }
    }

    public ChatRoomGroupSeatsAdapter(Activity activity) {
        this.activity = activity;
        userInfo = CacheCenter.getCurrentUser();

        // The GIF-avatar setting is taken from stored effect settings.
        showGifHead = LitePalUtil.getEffectSetting().isShowRoomHeadGif();

        handler = new SeatHandler(this);

        seatMicOn = activity.getResources().getDrawable(R.drawable.live_streaming_seat_mic_on);
        seatMicMute = activity.getResources().getDrawable(R.drawable.live_streaming_seat_mic_mute);
        seatMicVoice = activity.getResources().getDrawable(R.drawable.live_streaming_seat_mic_anim);

        // Registration runs last, after the handler and drawables exist.
        initMessageObs();
    }

    /**
     * 在聊天室页面中监听消息
     */
    private void initMessageObs() {
        // observeForever is not tied to a lifecycle; the observer is removed in onRelease, or in
        // onChanged once the activity is gone or finishing.
        if (activity instanceof ChatroomView) {
            ImManager.getInstance().getMessageLiveData().observeForever(this);
        }
    }

    /**
     * 设置麦位动画
     */
    private void addRippleAnim(int position, AnimationDrawable params) {
        if (seatDisposable == null) {
            seatDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                    }, throwable -> {
                    });
        }
    }

    /**
     * 设置麦位分数值
     */
    public void setSeatValues(List<SeatValue> seatValues) {

    }

    /**
     * 清除麦位分数
     */
    public void clearSeatValues(int leaveIndex) {

    }

    /**
     * 开始统计麦位时间
     */
    public void startCountDown(int interval, int callStart, int callSeat) {

    }

    @Override
    public void onChanged(Message message) {
        // Detaches itself on the first message after the activity is released or finishing.
        if (activity == null || activity.isFinishing()) {
            ImManager.getInstance().getMessageLiveData().removeObserver(this);
            return;
        }

        // Only chat room conversation messages are handled.
        if (message.getConversationType() != Conversation.ConversationType.CHATROOM)
            return;

        // Parsing errors are printed and swallowed, so one bad message does not break later
        // deliveries.
        try {
            parseRoomMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理聊天室消息
     */
    private void parseRoomMessage(Message message) {

    }

    /**
     * 获取麦位的剩余时间
     *
     * @return 剩余时间
     */
    public int getLeftTimeFromSeat(int interval) {
        // Returns 0 for any interval.
        return 0;
    }

    public void onGiftItemSelect(List<ChatRoomSeatInfo> chatRoomSeatList) {

    }

    /**
     * 设置是否在发送礼物心跳中
     */
    public void setStartHeartbeatScore(boolean heartbeat) {

    }

    /**
     * 设置房间模式
     *
     * @param roomModel 房间模式
     */
    public void setRoomModel(int roomModel) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.live_streaming_seat_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.initParams();
        return viewHolder;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Cancels any pending Glide request on the recycled avatar view.
        GlideEngine.createGlideEngine().clear(activity, holder.sdSeat);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation runs the full bind first; the speaking animation is then layered
        // on top.
        super.onBindViewHolder(holder, position, payloads);
        // A non-empty payload only comes from notifyItemChanged(position, true) in onSeatLeave or
        // payloads.
        if (payloads.size() > 0)
            startPayloads(holder, position);
    }

    /**
     * The message code is the row position (-1 for the top view). Removing pending messages for
     * that code restarts the timer, so two triggers 500ms apart stop the animation one second
     * after the second one.
     */
    private void startPayloads(ViewHolder holder, int position) {
        android.os.Message message = handler.obtainMessage(position);
        handler.removeMessages(position);
        // A true tag makes loadSeatStatus show the voice icon and hide the seat label.
        holder.ivSeatVoice.setTag(true);
        loadSeatStatus(holder);
        Drawable layer = holder.ivSeatVoice.getDrawable();
        // The stop message is only scheduled when the icon holds an AnimationDrawable; it carries
        // the holder for SeatHandler.
        if (layer instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) layer;
            if (!animationDrawable.isRunning())
                animationDrawable.start();
            message.obj = holder;
            handler.sendMessageDelayed(message, 1000);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row position 0 is labelled "2", position 1 is labelled "3", and so on.
        holder.tvSeat.setText(String.valueOf(position + 2));

        // The list is non-null here, since getItemCount returns 0 when it is null.
        OnlineUsers onlineUser = onlineUsers.get(position);
        // For the current user, the avatar comes from the cached user info, honoring the GIF
        // setting; other users use their list entry.
        String avatar = LiveDataCenter.MY_INFO.userID.equals(onlineUser.getUserCodeStr()) && userInfo != null ? userInfo.getAvatarUpdate(showGifHead) : onlineUser.getAvatar();

        // The label depends on the stored countdown: 5 shows the leave string followed by "(5)" on
        // a new line, while a negative value hides it.
        if (seatLeave != null){
            if (seatLeave.containsKey(position) && seatLeave.get(position) != null){
                Integer integer = seatLeave.get(position);
                int value = integer;
                String leave = CommonUtils.getStringRes(activity, R.string.imet_want_leave);
                if (value >= 0) {
                    holder.tvLeave.setText(leave + "\n(" + value + ")");
                }

                holder.tvLeave.setVisibility(value >= 0 ? View.VISIBLE : View.GONE);
            }else {
                // Missing or null entries are removed and the label hidden, so a reused holder
                // does not show an old countdown.
                seatLeave.remove(position);
                holder.tvLeave.setVisibility(View.GONE);
            }
        }

        // An empty avatar falls back to a default image URL.
        if (TextUtils.isEmpty(avatar))
            avatar = "https://cdn.example/image/user_default.png";

        // The image_cover tag remembers the last loaded URL. The image is reloaded only when the
        // URL changes, except for GIFs, which reload on every bind.
        Object tag = holder.sdSeat.getTag(R.id.image_cover);
        if (tag == null || !tag.equals(avatar) || avatar.endsWith(".gif"))
            FrescoUtils.loadSizedAvatar(holder.sdSeat, avatar, 300, 300);
        holder.sdSeat.setTag(R.id.image_cover, avatar);
        // The itemView tag is read by loadSeatStatus; the avatar tag is read by the click
        // handlers.
        holder.itemView.setTag(onlineUser);
        holder.sdSeat.setTag(onlineUser);

        holder.sdSeat.setOnLongClickListener(this::onSeatLongClick);
        loadSeatStatus(holder);
        // The top view is refreshed whenever row 0 is bound.
        loadPublisher(position);
    }

    /**
     * 加载主播信息
     */
    private void loadPublisher(int position) {
        // Does nothing until setTopView has supplied a top view.
        if (publisherView == null)
            return;

        if (position != 0)
            return;

        OnlineUsers pusher = RoomGroupManager.getInstance().getTopUser();

        String avatar = null;
        // With no top user, a placeholder is shown and the URL tag becomes null, so the next real
        // avatar always loads.
        if (pusher == null){
            FrescoUtils.loadPlaceholder(publisherView.sdSeat, R.drawable.host_seat);
        }else {
            avatar = LiveDataCenter.MY_INFO.userID.equals(pusher.getUserCodeStr()) && userInfo != null ? userInfo.getAvatarUpdate(showGifHead) : pusher.getAvatar();
            Object tag = publisherView.sdSeat.getTag(R.id.image_cover);
            if (tag == null || !tag.equals(avatar))
                FrescoUtils.loadSizedAvatar(publisherView.sdSeat, avatar, 300, 300);
        }
        publisherView.sdSeat.setTag(R.id.image_cover, avatar);

        // Storing null tags here makes clicks and mic lookup ignore the empty top seat.
        publisherView.itemView.setTag(pusher);
        publisherView.sdSeat.setTag(pusher);
        publisherView.sdSeat.setOnLongClickListener(this::onSeatLongClick);
        loadSeatStatus(publisherView);

    }

    /**
     * 加载麦位状态
     */
    private void loadSeatStatus(ViewHolder holder) {
        // Called with the top view holder, which can be null before setTopView.
        if (holder == null)return;
        Object tagVoice = holder.ivSeatVoice.getTag();
        Object tagUser = holder.itemView.getTag();
        boolean isMute = false;
        // Reset on every call because holders are reused; the mic icon becomes visible only when
        // the user's code is above 0 and matches a seat in ChatroomService.
        holder.ivSeatMic.setVisibility(View.GONE);// 在座上,但不在麦位的人
        if (tagUser instanceof OnlineUsers) {
            int userCode = ((OnlineUsers) tagUser).getUserCode();
            if(userCode > 0){
                for (ChatRoomSeatInfo roomSeatInfo : ChatroomService.getSeatsList()){
                    if (roomSeatInfo.getUserCode() == userCode){
                        holder.ivSeatMic.setVisibility(View.VISIBLE);
                        isMute = roomSeatInfo.isMute;
                        break;
                    }
                }
            }
        }
        Drawable micImage = null;
        // A speaking flag overrides the mute state: the voice drawable replaces the mic image, and
        // the seat label is hidden.
        if (tagVoice instanceof Boolean && (boolean) tagVoice){
            holder.ivSeatVoice.setVisibility(View.VISIBLE);
            holder.tvSeat.setVisibility(View.INVISIBLE);
            micImage = seatMicVoice;
        }else {
            holder.ivSeatVoice.setVisibility(View.GONE);
            holder.tvSeat.setVisibility(View.VISIBLE);
            micImage = isMute ? seatMicMute : seatMicOn;
        }

        // Cleared first so that a hidden icon keeps no drawable.
        holder.ivSeatMic.setImageDrawable(null);
        if (holder.ivSeatMic.getVisibility() == View.VISIBLE) {
            holder.ivSeatMic.setImageDrawable(micImage);
        }
    }

    public void onPause() {

    }

    public void onResume() {

    }

    /**
     * Pending stop messages are removed before the handler is dropped; afterwards the observer is
     * detached and the activity reference released.
     */
    public void onRelease() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        unDispose();
        ImManager.getInstance().getMessageLiveData().removeObserver(this);
        activity = null;
    }

    public void unDispose() {
        if (seatDisposable != null) {
            seatDisposable.dispose();
            seatDisposable = null;
        }
    }

    /**
     * Resets an SVGA view to an empty state and clears its tag; a null view is ignored.
     */
    private void resetSvgaImage(SVGAImageView svgaView) {
        if (svgaView == null)
            return;
        svgaView.setImageResource(0);
        svgaView.setImageDrawable(null);
        svgaView.clearAnimation();
        svgaView.clear();
        svgaView.setTag(null);
    }

    //设置顶部view
    public void setTopView(View topView) {
        // Each call replaces the top view holder, and later top view refreshes use the new one.
        publisherView = new ViewHolder(topView);
        publisherView.isPublisher = true;
        publisherView.initParams();
    }

    /**
     * Seat 0 is the top view and is updated directly: -1 or any other negative value hides the
     * label, and 0 or more shows the countdown. Other seats are matched to a list position by user
     * code.
     */
    public void onSeatLeave(int seatIndex, int leave){
        try {
            if (seatIndex == 0){
                if (leave == -1){
                    publisherView.tvLeave.setVisibility(View.GONE);
                }else {
                    String leaveContent = CommonUtils.getStringRes(activity, R.string.imet_want_leave);
                    if (leave >= 0) {
                        publisherView.tvLeave.setText(leaveContent + "\n(" + leave + ")");
                    }
                    publisherView.tvLeave.setVisibility(leave >= 0 ? View.VISIBLE : View.GONE);
                }
                return;
            }

            int seatIndexList = -1;
            // Seat index is used directly as the seats-list index; an index error or null entry is
            // caught and printed below.
            ChatRoomSeatInfo currentSeat = ChatroomService.getSeatsList().get(seatIndex);//秀场id==pos
            for (int i = 0; i < onlineUsers.size(); i++) {
                OnlineUsers onlineUser = onlineUsers.get(i);
                if(onlineUser.getUserCode() == currentSeat.getUserCode()){
                    seatIndexList = i;
                    break;
                }
            }
            // A seat whose user is not in the list changes nothing.
            if (seatIndexList == -1)return;
            if (seatLeave == null){
                seatLeave = new HashMap<>();
            }

            if (leave == -1){
                seatLeave.remove(seatIndexList);
            }else {
                seatLeave.put(seatIndexList, leave);
            }

            // The true payload also starts that row's speaking animation through startPayloads.
            // For example, seat 3 held by user 42 at list position 1 stores {1: leave} and
            // notifies position 1.
            notifyItemChanged(seatIndexList, true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Triggers the one-second speaking animation: seat 0 targets the top view directly with
     * message code -1, and other seats are resolved to a list position as in onSeatLeave.
     */
    public void payloads(int seatNo){
        try {
            if (seatNo == 0){
                startPayloads(publisherView, -1);
                return;
            }
            int seatIndexList = -1;
            ChatRoomSeatInfo currentSeat = ChatroomService.getSeatsList().get(seatNo);//秀场id==pos
            for (int i = 0; i < onlineUsers.size(); i++) {
                OnlineUsers onlineUser = onlineUsers.get(i);
                if(onlineUser.getUserCode() == currentSeat.getUserCode()){
                    seatIndexList = i;
                    break;
                }
            }
            if (seatIndexList == -1)return;
            notifyItemChanged(seatIndexList, true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onUserInfoChange(net.mitetec.live.entity.user.MyUserInfo userInfo) {
        // A null update is ignored, and the previous info is kept.
        if (userInfo == null)return;
        this.userInfo = userInfo;
    }

    public interface OnChatroomSeatClickListener {
        void onChatroomSeatClick(View view, OnlineUsers user);

        void onItemLongClick(View view, OnlineUsers user);
    }

    private OnChatroomSeatClickListener mOnChatroomSeatClickListener;

    public void setOnChatroomSeatClickListener(OnChatroomSeatClickListener listener) {
        mOnChatroomSeatClickListener = listener;
    }

    private Activity activity;
    private List<OnlineUsers> onlineUsers;

    /**
     * Static, with a weak reference, so queued stop messages do not keep the adapter alive.
     */
    private static class SeatHandler extends android.os.Handler{
        private WeakReference<ChatRoomGroupSeatsAdapter> reference;

        public SeatHandler(ChatRoomGroupSeatsAdapter chatRoomGroupSeatsAdapter) {
            reference = new WeakReference<>(chatRoomGroupSeatsAdapter);
        }

        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);

            ChatRoomGroupSeatsAdapter adapter = reference.get();
            if (adapter == null){
                return;
            }

            Object obj = msg.obj;
            if (obj == null)return;

            ViewHolder holder = (ViewHolder) obj;

            // Stops the animation, clears the speaking flag and re-evaluates the mic icon, which
            // switches the holder back to the mute or on image.
            Drawable layer = holder.ivSeatVoice.getDrawable();
            if (layer instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) layer;
               animationDrawable.stop();
            }
            holder.ivSeatVoice.setTag(false);
            adapter.loadSeatStatus(holder);
        }
    }
}

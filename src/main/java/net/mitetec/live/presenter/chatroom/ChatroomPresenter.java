/*
 * Turns the room screen's taps and incoming IM messages into ChatroomModel requests, room
 * broadcasts through ChatroomService, and dialogs. Requests go through io, which runs them on the
 * IO scheduler, delivers on the main thread and binds them to the view's lifecycle; request adds
 * the success check, shows a failed reply's error text and runs the success callback only on
 * success. initRoom must run first: it stores the roomId and roomCode that calls such as stopLive,
 * lockSeat and textFilter send, and registers the forever observer feeding onMessage, which
 * onDestroy removes. Shared state is the visibility flag, the open gift panel and turntable, the
 * lazy SVGA player, the gift notice queue and the paged hot-room list.
 */
package net.mitetec.live.presenter.chatroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.LiveRoomView;
import net.mitetec.live.entity.ShareInfo;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.ChatroomSeatList;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.LiveMessageCMD.KeyType;
import net.mitetec.live.entity.chatroom.OnlineUsers;
import net.mitetec.live.entity.chatroom.OpenBoxPresentResp;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResult;
import net.mitetec.live.entity.chatroom.redbag.CurrentChatroomPrizeDrawResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.im.message.ChatroomTurntableMessage;
import net.mitetec.live.im.message.ChatroomVipCardMessage;
import net.mitetec.live.im.message.RoomInfoUpdateMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.svga.SvgaPlayer;
import net.mitetec.live.ui.adapter.chatroom.RoomListAdapter;
import net.mitetec.live.ui.chatroom.ChatroomManageActivity;
import net.mitetec.live.ui.chatroom.LuckBagActivity;
import net.mitetec.live.ui.chatroom.SelTalkTypeActivity;
import net.mitetec.live.ui.chatroom.WealthListActivity;
import net.mitetec.live.ui.chatroom.giftnotice.GiftNoticeInfo;
import net.mitetec.live.ui.chatroom.giftnotice.GiftNoticeViewHolder;
import net.mitetec.live.ui.chatroom.ktvseat.TurntableController;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.BigRedPacketDialog;
import net.mitetec.live.widget.dialog.BigRedPacketResultDialog;
import net.mitetec.live.widget.dialog.ChatUserInfoDialog;
import net.mitetec.live.widget.dialog.ChatroomApplySeatByTalkDialog;
import net.mitetec.live.widget.dialog.ChatroomBackgroundDialog;
import net.mitetec.live.widget.dialog.ChatroomCashcowDialog;
import net.mitetec.live.widget.dialog.ChatroomGiftDialog_2;
import net.mitetec.live.widget.dialog.ChatroomDiamondLuckyWheelDialog;
import net.mitetec.live.widget.dialog.ChatroomGoldLuckyWheelDialog;
import net.mitetec.live.widget.dialog.ChatroomOnlineListDialog;
import net.mitetec.live.widget.dialog.ChatroomPkDialog;
import net.mitetec.live.widget.dialog.ChatroomSeatIncomeDialog;
import net.mitetec.live.widget.dialog.ChatroomSeatListDialog;
import net.mitetec.live.widget.dialog.ChatroomSeatListTalkDialog;
import net.mitetec.live.widget.dialog.ChatroomStartNormalPKDialog;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.DrawHostSettingDialog;
import net.mitetec.live.widget.dialog.EatChickenDataDialog;
import net.mitetec.live.widget.dialog.JoinRedpacketDialog;
import net.mitetec.live.widget.dialog.MyShareDialog;
import net.mitetec.live.widget.dialog.RechargePackageDialog;
import net.mitetec.live.widget.dialog.RoomKTVAdjusterDialog;
import net.mitetec.live.widget.dialog.RoomKeyDialog;
import net.mitetec.live.widget.dialog.RoomTicketCustomDialog;
import net.mitetec.live.widget.dialog.SeatPickerView;
import net.mitetec.live.widget.dialog.TicketNotificationDialog;
import net.mitetec.live.widget.livegiftview.GiftAnimationLayout;
import net.mitetec.live.widget.livegiftview.GiftAnimationQueue;

/**
 * The room screen's presenter (ChatroomActivity, ChatroomActivity2, ChatRoomGroupActivity and the
 * seat panels). The session itself (seats, RTC, IM) is ChatroomService's; this class runs the
 * screen's requests and dialogs. Several screens name the same action differently, so some
 * methods are plain aliases. Seat indexes are 0-based here and 1-based (seatSeq) on the server.
 */
public class ChatroomPresenter extends BasePresenter<ChatroomModel, LiveRoomView> {
    /** Seconds one talk-seat extension adds. */
    private static final int EXTEND_SECONDS = 600;

    /**
     * The host screen; kept separately from mRootView because dialogs, toasts, string lookups and
     * finish() need an Activity.
     */
    final Activity activity;
    /**
     * May be null; pickUp falls back to a new Gson when it is.
     */
    Gson gson;
    /**
     * Handed to every ErrorHandleSubscriber at subscribe time, so it must be set before the first
     * request starts.
     */
    RxErrorHandler errorHandler;
    /**
     * Zero until initRoom runs; package-visible so helpers in this package can read it.
     */
    int roomId;
    /**
     * Used for the IM target in the gift panel and wheel dialogs, while roomId goes to the server.
     */
    private int roomCode;
    /**
     * Cached copy; getCurrentUser falls back to CacheCenter whenever this is null.
     */
    private MyUserInfo currentUser;
    /**
     * While false, onMessage stops repainting the public screen and updateVibeView skips its load;
     * turning it back on repaints once.
     */
    private boolean visible = true;
    /**
     * Null when no gift panel has been opened or after dismissGiftDialog.
     */
    private ChatroomGiftDialog_2 giftDialog;
    /**
     * At most one turntable is shown; its dismiss listener sets this back to null so another can
     * be shown.
     */
    private TurntableController turntable;
    /**
     * Created on the first big gift animation and released in onDestroy.
     */
    private SvgaPlayer giftPlayer;
    private final GiftAnimationQueue giftQueue = new GiftAnimationQueue();
    /**
     * The same list object backs the adapter, so rows change in place and are shown after
     * notifyDataSetChanged.
     */
    private final List<ListRoomInfo> rooms = new ArrayList<>();
    private RoomListAdapter roomAdapter;
    /**
     * Next page to ask for; starts at 1 and grows by one after each successful load.
     */
    private int roomPage = 1;
    /**
     * Held as one instance so removeObserver matches the registered observer; a new method
     * reference each time would not be the same object.
     */
    private final Observer<Message> messageObserver = this::onMessage;

    /**
     * The activity must implement LiveRoomView, or the cast in the super call throws
     * ClassCastException during construction.
     */
    public ChatroomPresenter(ChatroomModel model, Activity activity) {
        super(model, (LiveRoomView) activity);
        this.activity = activity;
    }

    /**
     * Package access to the model for helper classes in this package.
     */
    ChatroomModel model() { return mModel; }

    /**
     * Package access to the view for helper classes in this package.
     */
    LiveRoomView view() { return mRootView; }

    /**
     * False when no current user is known; otherwise compares the room's owner code with my user
     * code.
     */
    private boolean isOwner(JoinChatroomInfo info) {
        return getCurrentUser() != null && info.getOwnerCode() == getCurrentUser().getUserCode();
    }

    /**
     * Null once the view is gone, so callers check before using it.
     */
    private JoinChatroomInfo roomInfo() { return mRootView == null ? null : mRootView.getJoinChatroomInfo(); }

    private <T> Observable<T> io(Observable<T> observable) {
        // Schedulers first, then lifecycle binding, so the stream stops when the view is
        // destroyed.
        return observable.compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /** Runs a request and calls done with its reply when it succeeds; otherwise shows the error. */
    private <T extends BaseMessageWrapper> void request(Observable<T> observable, OnSuccess<T> done) {
        // Transport errors go to errorHandler; only replies that arrive reach onNext.
        io(observable).subscribe(new ErrorHandleSubscriber<T>(errorHandler) {
            @Override
            public void onNext(T reply) {
                // A reply whose success flag is false never runs done; its error text is shown
                // instead, and is dropped if the view is already gone.
                if (reply.getSuccess()) {
                    if (done != null) done.on(reply);
                } else if (mRootView != null) {
                    mRootView.showMessage(reply.getErrorMessage());
                }
            }
        });
    }

    /**
     * Called only with replies whose success flag is true.
     */
    private interface OnSuccess<T> {
        void on(T reply);
    }

    private void toast(int res) { ToastUtils.showToast(activity, res); }

    /**
     * No title; cancel and confirm buttons use the app's string resources.
     */
    private void confirm(String message, DialogUtils.DialogCallback callback) {
        DialogUtils.showConfirmMessageDialog(activity, null, message,
                activity.getString(R.string.dialog_cancel_default_label), activity.getString(R.string.confirm), callback);
    }

    /** A bottom list of actions; the tapped row's text picks the action. */
    private void menu(List<String> labels, List<Runnable> actions) {
        // The list dialog reports the tapped row as a View, not an index, so the index is
        // recovered from its text.
        DialogUtils.showListDialog(activity, labels, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                // A non-TextView or unknown text gives -1 and nothing runs; with duplicate labels
                // indexOf picks the first, so labels must stay distinct.
                int index = view instanceof TextView ? labels.indexOf(((TextView) view).getText().toString()) : -1;
                if (index >= 0) actions.get(index).run();
            }
        });
    }

    // ---------------- the room and me ----------------

    public void initRoom(int roomId, int roomCode) {
        // Must run before any request, because most calls send this id to the server.
        this.roomId = roomId;
        this.roomCode = roomCode;
        currentUser = CacheCenter.getCurrentUser();
        // Removing first leaves exactly one registration however often initRoom is called;
        // observeForever is not tied to a lifecycle, so onDestroy has to remove it.
        ImManager.getInstance().getMessageLiveData().removeObserver(messageObserver);
        ImManager.getInstance().getMessageLiveData().observeForever(messageObserver);
        JoinChatroomInfo info = roomInfo();
        // The welcome animation runs only when room info exists and its welcome text is non-empty.
        if (info != null && !TextUtils.isEmpty(info.getWelcome())) mRootView.showWelcomeAnimation(info.getWelcome());
    }

    public void joinRoom(int roomId, int roomCode) { initRoom(roomId, roomCode); }

    /**
     * Can still return null when neither a cached user nor CacheCenter has one.
     */
    public MyUserInfo getCurrentUser() { return currentUser != null ? currentUser : CacheCenter.getCurrentUser(); }

    public MyUserInfo getMyUserInfo() { return getCurrentUser(); }

    /**
     * Passing null makes getCurrentUser go back to CacheCenter.
     */
    public void setCurrentUser(MyUserInfo user) { currentUser = user; }

    public void onUserInfoChange(MyUserInfo user) { setCurrentUser(user); }

    /** Reloads what the room shows besides seats and chat: the seats themselves and the turntable. */
    public void loadRoomData() {
        // Seat data comes from ChatroomService; this only asks it to refresh.
        ChatroomService.getInstance().refreshSeats();
        JoinChatroomInfo info = roomInfo();
        if (info != null) mRootView.setFollowed(info.isFollowed());
        // Also shows the room's open turntable, if any and none is already shown.
        handleTurntableMessage();
    }

    public void setChatroomVisible(boolean visible) {
        this.visible = visible;
        // Messages that arrived while hidden were not painted, so becoming visible repaints the
        // message views once.
        if (visible && mRootView != null) mRootView.updateMessageViews();
    }

    public void setPageActive(boolean active) { setChatroomVisible(active); }

    public void onPagePause() { setChatroomVisible(false); }

    /** Leaves my seat and closes the room's dialogs; the page then finishes and ends the session. */
    public void leaveRoom() {
        dismissGiftDialog();
        if (turntable != null) turntable.dismiss();
        turntable = null;
        // Only the pre-leave step runs here; the session itself is ended by the page as it
        // finishes.
        ChatroomService.getInstance().preLeaveSeat();
    }

    public void doNothing() { leaveRoom(); }

    /** The owner ends the room (a live room also ends its stream) and leaves it. */
    public void closeRoom() {
        confirm(activity.getString(R.string.confirm), new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                // Only after the server confirms does the presenter leave, end the service session
                // and finish the page; on a failed reply the room stays open and the error is
                // shown.
                request(mModel.stopLive(roomId), reply -> {
                    leaveRoom();
                    ChatroomService.getInstance().onDestroy();
                    activity.finish();
                });
            }
        });
    }

    public void shareRoom(JoinChatroomInfo info, int type) {
        StartSetting setting = LitePalUtil.getStartSetting();
        // Returns silently when room info, the start settings or a non-empty share URL is missing.
        if (info == null || setting == null || TextUtils.isEmpty(setting.getShareUrl())) return;
        // For share URL S, type 3 and room id 42 the link is S?type=3&roomId=42; the room avatar
        // is the share image.
        ShareInfo share = ShareInfo.obtain(setting.getShareUrl() + "?type=" + type + "&roomId=" + info.getId(), info.getAvatar());
        share.setDesc(info.getName());
        MyShareDialog dialog = new MyShareDialog(activity);
        dialog.setShareInfo(share);
        dialog.show();
    }

    public void shareRoom() { shareRoom(roomInfo(), 3); }

    public void showInviteDialog(JoinChatroomInfo info, int type) { shareRoom(info, type); }

    public void toggleFollowRoom(JoinChatroomInfo info) {
        // The target state is fixed before the request, so the callback applies exactly what was
        // asked even if info changes meanwhile.
        boolean follow = !info.isFollowed();
        request(follow ? mModel.followRoom(info.getId()) : mModel.unFollowRoom(info.getId()), reply -> {
            // On success the service, the local info and the view are all updated, so later
            // toggles read the new state.
            ChatroomService.getInstance().setFollowed(follow);
            info.setFollowed(follow);
            mRootView.setFollowed(follow);
            toast(R.string.operation_success);
        });
    }

    public void followRoom(JoinChatroomInfo info) { toggleFollowRoom(info); }

    public void showRanking() {
        Intent intent = new Intent();
        intent.putExtra("roomId", roomId);
        WealthListActivity.start(activity, intent, 4, 0);
    }

    /**
     * The message content is not read; any update just refreshes the seats.
     */
    public void onRoomInfoUpdate(RoomInfoUpdateMessage message) { ChatroomService.getInstance().refreshSeats(); }

    public void handleRoomInfoUpdate(RoomInfoUpdateMessage message) { onRoomInfoUpdate(message); }

    // ---------------- chat and room commands ----------------

    /** Sends text to the room after the server's word filter; the filtered text is what is sent. */
    public void sendTextMessage(int roomCode, String text) {
        JoinChatroomInfo info = roomInfo();
        // A muted room gets a failure toast and nothing is sent or filtered.
        if (info != null && info.isMuted()) {
            toast(R.string.operational_fail);
            return;
        }
        // The filter request uses the field roomId while the IM target is the roomCode argument;
        // an empty filtered text falls back to the original, so "hi" with an empty filter reply
        // sends "hi".
        request(mModel.textFilter(roomId, text), reply -> ImManager.getInstance()
                .sendChatroomText(String.valueOf(roomCode), TextUtils.isEmpty(reply.getData()) ? text : reply.getData()));
    }

    public void sendChatMessage(int roomCode, String text) { sendTextMessage(roomCode, text); }

    public void sendComment(int roomCode, String text) { sendTextMessage(roomCode, text); }

    public void clearPublicScreen() {
        // Clears the message list held by ChatroomService, so every view reading it shows an empty
        // screen after the repaint.
        ChatroomService.getChatroomMessage().clear();
        mRootView.updateMessageViews();
    }

    /** Tells the room that one room attribute changed (keys of LiveMessageCMD.KeyType). */
    public void sendRoomEvent(String key, Object value) {
        // One key per broadcast; callers send several changes as several events.
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        ChatroomService.getInstance().sendRoomMessage(map);
    }

    public void updateRoomAttr(String key, Object value) { sendRoomEvent(key, value); }

    public void updateRoomSetting(String key, Object value) { sendRoomEvent(key, value); }

    /** Sends a command (JSON of LiveMessageCMD keys) to these users only. */
    public void sendUserRoleMessage(String cmd, List<ChatRoomUser> users) {
        // Goes only to the listed users, not to the whole room.
        AppLiveProxy.getInstance().sendCmdToUser(cmd, users, null);
    }

    public void sendRoleChangeMessage(String cmd, List<ChatRoomUser> users) { sendUserRoleMessage(cmd, users); }

    public void sendCmdToUsers(String cmd, List<ChatRoomUser> users) { sendUserRoleMessage(cmd, users); }

    /** Reports the likes tapped since the last report. */
    public void likeRoom(int roomId, Integer count) {
        // Null or non-positive counts send nothing; the reply and any error are ignored.
        if (count != null && count > 0) io(mModel.likeRoom(roomId, count)).subscribe(reply -> { }, e -> { });
    }

    /** New messages in the room: refresh the public screen and play what needs playing. */
    private void onMessage(Message message) {
        // Messages arriving after the view is gone, or null messages, are ignored.
        if (mRootView == null || message == null) return;
        MessageContent content = message.getContent();
        if (content instanceof ChatroomVipCardMessage) {
            mRootView.showVipCard((ChatroomVipCardMessage) content);
        } else if (content instanceof ChatroomGiftMessage) {
            playGift((ChatroomGiftMessage) content);
        } else if (content instanceof ChatroomTurntableMessage && turntable != null) {
            turntable.onTurntableMessage((ChatroomTurntableMessage) content);
        }
        // Every message type repaints the screen, but only while the room is visible.
        if (visible) mRootView.updateMessageViews();
    }

    // ---------------- gifts ----------------

    public void initGiftAnimationLayouts(List<GiftAnimationLayout> layouts) {
        // The queue gets the lanes plus the GiftNoticeViewHolder constructor as a factory for its
        // holders.
        giftQueue.setLayouts(layouts, GiftNoticeViewHolder::new);
    }

    public void bindGiftLayouts(List<GiftAnimationLayout> layouts) { initGiftAnimationLayouts(layouts); }

    /** The whole send plays its big animation once; each receiver's part shows a notice lane. */
    private void playGift(ChatroomGiftMessage gift) {
        // A message that is not a per-receiver item only plays the big SVGA animation and adds no
        // notice lane.
        if (!gift.isParseItem()) {
            // The played flag is set on the message itself, so the same message object never plays
            // twice; a missing big image or SVGA view skips the animation.
            if (!gift.isPlayedBig() && !TextUtils.isEmpty(gift.getGiftImageBig()) && mRootView.getSvgaGiftView() != null) {
                gift.setPlayedBig(true);
                // Created lazily against the view's SVGA view as it is at first use.
                if (giftPlayer == null) giftPlayer = new SvgaPlayer(activity, mRootView.getSvgaGiftView());
                giftPlayer.enqueue(gift.getGiftImageBig());
            }
            return;
        }
        GiftNoticeInfo notice = new GiftNoticeInfo();
        notice.setGiftId(String.valueOf(gift.getGiftId()));
        notice.setGiftType(String.valueOf(gift.getGiftType()));
        notice.setImageUrl(gift.getGiftImage());
        notice.setCount(gift.getGiftCount());
        // A gift with no sender info gets an empty nickname.
        notice.setNickname(gift.getUserInfo() == null ? "" : gift.getUserInfo().getName());
        List<String> to = gift.getGiveUserName();
        // With receivers [X, Y] and gift Rose the description is "X Rose"; only the first receiver
        // is named, and an empty or null list shows just the gift name.
        notice.setDescription(to == null || to.isEmpty() ? gift.getGiftName() : to.get(0) + " " + gift.getGiftName());
        giftQueue.add(notice);
    }

    /** Opens the gift panel; a positive userCode preselects that user. */
    public void showGiftPanel(int userCode) {
        // Needs a FragmentActivity to host the dialog fragment, and only one panel is opened at a
        // time.
        if (!(activity instanceof FragmentActivity) || isGiftDialogShowing()) return;
        giftDialog = new ChatroomGiftDialog_2((FragmentActivity) activity);
        giftDialog.setRoomInfo(roomId, roomCode);
        giftDialog.setSelectedUserCode(userCode);
        giftDialog.setListener(new ChatroomGiftDialog_2.GiftDialogListener() {
            @Override
            public void onSeatsChanged(List<ChatRoomSeatInfo> seats) {
                // A null seat list reaches the view as an empty list.
                if (mRootView != null) mRootView.updateSeats(seats == null ? Collections.emptyList() : seats);
            }

            @Override
            public void onSendCompleted() {
            }
        });
        giftDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "gift");
    }

    public void showGiftDialog(int userCode) { showGiftPanel(userCode); }

    public boolean isGiftDialogShowing() {
        // False before the fragment has its Dialog and after it closes.
        return giftDialog != null && giftDialog.getDialog() != null && giftDialog.getDialog().isShowing();
    }

    public void dismissGiftDialog() {
        // The reference is cleared even when the panel was not showing, so the next showGiftPanel
        // builds a new one.
        if (isGiftDialogShowing()) giftDialog.dismiss();
        giftDialog = null;
    }

    /** A seat was tapped while the gift panel is open: toggle it as a receiver. */
    public void refreshGiftDialog(ChatRoomSeatInfo seat) { if (isGiftDialogShowing()) giftDialog.onSeatSelected(seat); }

    /**
     * Alias used by the seat views.
     */
    public void selectGiftSeat(ChatRoomSeatInfo seat) { refreshGiftDialog(seat); }

    /** Seat holders changed: the open gift panel rebuilds its receivers. */
    public void stopGiftDialog() { if (isGiftDialogShowing()) giftDialog.refreshSeats(); }

    /**
     * Busy exactly while the gift panel shows.
     */
    public boolean isDialogBusy() { return isGiftDialogShowing(); }

    /**
     * Input goes to the dialog exactly while the gift panel shows.
     */
    public boolean isInputHandledByDialog() { return isGiftDialogShowing(); }

    /** In the PK panels a seat tap picks a gift receiver while the gift panel is open. */
    public boolean isSelectSeatMode() { return isGiftDialogShowing(); }

    /**
     * Alias used by the PK seat views.
     */
    public void onSelectSeat(ChatRoomSeatInfo seat) { refreshGiftDialog(seat); }

    /**
     * Leaving seat-select mode closes the gift panel.
     */
    public void exitSelectSeatMode() { dismissGiftDialog(); }

    /** Called for each opened-box gift as the presents are paced out; the gift goes on unchanged. */
    public static void openBoxGiftZipper1(OpenBoxPresentResp.SimpleGiftResp gift, Long tick) {
    }

    /** The entry animation of a car: slide in from the right, stay, slide out to the left. */
    public AnimatorSet createSlideAnimator(View view) {
        // For a 1080-pixel-wide screen the view moves from 1080 to 0 in 800 ms, waits 2000 ms,
        // then moves from 0 to -1080 in 800 ms, 3600 ms in all.
        float width = activity.getResources().getDisplayMetrics().widthPixels;
        // Made visible here; the caller must start the set and hide the view afterwards.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator in = ObjectAnimator.ofFloat(view, "translationX", width, 0f).setDuration(800);
        ObjectAnimator out = ObjectAnimator.ofFloat(view, "translationX", 0f, -width).setDuration(800);
        // In a sequential set this delay counts from the end of the slide in, giving the stay.
        out.setStartDelay(2000);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(in, out);
        return set;
    }

    /**
     * Alias of createSlideAnimator.
     */
    public AnimatorSet createTheCarAnimator(View view) { return createSlideAnimator(view); }

    public AnimatorSet createCarAnimator(View view) { return createSlideAnimator(view); }

    // ---------------- seats ----------------

    public void loadSeatValues() {
        // Only a successful reply with data updates a live view; failures and errors are ignored.
        io(mModel.loadSeatValues(roomId)).subscribe(reply -> {
            if (reply.getSuccess() && reply.getData() != null && mRootView != null) mRootView.updateSeatValues(reply.getData());
        }, e -> { });
    }

    public void startHeartbeatScore() { loadSeatValues(); }

    public void refreshSeatExtraInfo() { loadSeatValues(); }

    /** My microphone was muted or opened: the server and the room learn it. */
    public void setSeatMicState(boolean muted) {
        int seat = ChatroomService.getMySeatIndex();
        if (seat == -1) return;
        // The server gets the 1-based seat while the room message below carries the 0-based index;
        // seat 2 goes out as 3 and 2. The broadcast is sent whether or not the server call
        // succeeds.
        io(mModel.muteSelf(roomId, seat + 1, muted)).subscribe(reply -> { }, e -> { });
        Map<String, Object> map = new HashMap<>();
        map.put(KeyType.SEAT_MUTE_STATUS, muted);
        map.put(KeyType.SEAT_MUTE_STATUS_POSI, seat);
        ChatroomService.getInstance().sendRoomMessage(map);
    }

    public void syncMicState(boolean muted) { setSeatMicState(muted); }

    /** Queues for seat index (rooms where seats are not free to take); the managers are told. A second tap on the
     * queued request (the button's tag) cancels it. */
    public void requestSeat(TextView button, int index) {
        // Boolean.TRUE.equals also covers a null tag; TRUE marks a queued request made by this
        // button.
        if (Boolean.TRUE.equals(button.getTag())) {
            // Cancelling needs no index: the server drops my whole queue entry.
            request(mModel.cancelSeatQue(roomId), reply -> {
                button.setTag(null);
                button.setText(R.string.seat);
                // The room is told the queue changed so managers' counts refresh.
                sendRoomEvent(KeyType.SEAT_QUEUE_CHANGE, true);
            });
            return;
        }
        // Queues for the 1-based seat; the tag and text change only after success.
        request(mModel.seatQueue(roomId, index + 1), reply -> {
            button.setTag(Boolean.TRUE);
            button.setText(R.string.operation_success);
            sendRoomEvent(KeyType.SEAT_QUEUE_CHANGE, true);
        });
    }

    public void onSeatRankClick(TextView button, int index) { requestSeat(button, index); }

    /** Talk rooms: pick the talk type and whether to show name and avatar, then queue. */
    public void applyTalkSeat(TextView button, int index) {
        JoinChatroomInfo info = roomInfo();
        ChatroomApplySeatByTalkDialog dialog = new ChatroomApplySeatByTalkDialog(activity);
        if (info != null && info.getTalkType() != null) dialog.setTalkTypeIds(info.getTalkType());
        dialog.setCallback((typeId, showName, showAvatar) -> {
            // The hidden flag is true when either name or avatar is hidden; showName true and
            // showAvatar false give true. It is stored before the request is queued.
            ChatroomService.getInstance().setSeatInfo(new ChatroomSeatList(typeId, !showName || !showAvatar, false));
            requestSeat(button, index);
        });
        dialog.show();
    }

    public void requestTalkSeat(TextView button, int index) { applyTalkSeat(button, index); }

    /**
     * Takes the seat index held in CacheCenter.mallHostSeat.
     */
    public void takeHostSeat() { ChatroomService.getInstance().takeSeatAtIndex(CacheCenter.mallHostSeat); }

    /** Guard rooms: buy the guard of this type, then take seat index (-1 = the first free one). */
    public void applyGuardSeat(int guardTypeId, int index) {
        // Index -1 goes to the server as 0; the view then takes the same index it was given.
        request(mModel.guardSeat(roomId, index + 1, guardTypeId), reply -> mRootView.takeSeatAt(index));
    }

    public void requestGuardSeat(int guardTypeId, int index) { applyGuardSeat(guardTypeId, index); }

    /** Talk rooms: quote the price of more time on seat 1 and ask before buying it. */
    public void preTalkExtendTime(View view) {
        // Index 1 is the second seat and goes to the server as 2.
        int position = 1;
        List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
        // Null when the service holds fewer than two seats.
        ChatRoomSeatInfo seat = position < seats.size() ? seats.get(position) : null;
        // The quote reply is handled by ExtendTimeSubscriber, given this presenter, the handler,
        // the view, the seat and the index.
        io(mModel.preTalkExtendTime(roomId, position + 1)).subscribe(new ExtendTimeSubscriber(this, errorHandler, view, seat, position));
    }

    public void addSeatTime(View view) { preTalkExtendTime(view); }

    /** Buys the extension quoted before; the seat's countdown grows by EXTEND_SECONDS. */
    void talkExtendTime(View view, ChatRoomSeatInfo seat, int position) {
        request(mModel.talkExtendTime(roomId, position + 1), reply -> {
            // A static total in ChatroomService; two purchases add 1200 seconds.
            ChatroomService.incrementTime += EXTEND_SECONDS;
            mRootView.updateSeatStatus(position, EXTEND_SECONDS);
        });
    }

    /** The managers' seat queue: false only refreshes the count, true opens the list. */
    public void showSeatRequestList(boolean open) {
        if (!open) {
            // The count is the queue size, 0 when data is null; failures and errors leave it
            // unchanged.
            io(mModel.getSeatUserList(roomId)).subscribe(reply -> {
                if (reply.getSuccess() && mRootView != null) mRootView.setOnlineCount(reply.getData() == null ? 0 : reply.getData().size());
            }, e -> { });
            return;
        }
        JoinChatroomInfo info = roomInfo();
        // Talk rooms get the talk queue dialog; other types, or no room info, get the plain one.
        SeatPickerView picker = info != null && info.getTypeId() == ChatroomTypeData.TALK.getTypeId()
                ? new ChatroomSeatListTalkDialog(activity) : new ChatroomSeatListDialog(activity);
        // The picker makes its own seat requests with this room id and model.
        picker.applySeatAction(roomId, mModel);
        picker.setListener(new SeatPickerView.SeatPickerListener() {
            @Override
            public void onSeatsLoaded(List<SeatUserInfoResp> list) {
                mRootView.setOnlineCount(list == null ? 0 : list.size());
            }

            @Override
            public void onPickUpUser(ChatRoomUser user, int seatIndex) {
                // The seat index is not used; pickUp only takes the user off the queue and invites
                // them.
                pickUp(user);
            }

            @Override
            public void onSeatLocked(int seatIndex) {
                // This callback always locks; unlocking goes through showSeatMenu.
                lockSeat(seatIndex, true);
            }

            @Override
            public void onSeatRemoved(int seatIndex) {
                // Only the queue count is refreshed.
                showSeatRequestList(false);
            }

            @Override
            public void onUsersRemoved(List<SeatUserInfoResp> users) { // dropped from the list: off the room's queue
                // One request per removed user; replies and errors are ignored.
                for (SeatUserInfoResp user : users) io(mModel.removeSeatQue(roomId, user.getUserCode())).subscribe(reply -> { }, e -> { });
            }
        });
        // The picker opens in every case; on a failed reply or an error it opens without fresh
        // data.
        io(mModel.getSeatUserList(roomId)).subscribe(reply -> { // the queue as it stands, shown on open
            if (reply.getSuccess()) picker.updateSeats(reply.getData());
            picker.show();
        }, e -> picker.show());
    }

    public void loadSeatRequestList(boolean open) { showSeatRequestList(open); }

    public void requestSeatList(boolean open) { showSeatRequestList(open); }

    /** Invites the user onto a seat: the user is taken off the queue and asked to come up. */
    private void pickUp(ChatRoomUser user) {
        // userID must be a decimal number or parseInt throws NumberFormatException; the removal
        // result is ignored.
        io(mModel.removeSeatQue(roomId, Integer.parseInt(user.userID))).subscribe(reply -> { }, e -> { });
        Map<String, Object> map = new HashMap<>();
        map.put(KeyType.ROOM_PICKUP, 1);
        map.put(KeyType.SEAT_QUEUE, true);
        // Sent only to the picked user, with the pickup and queue keys together.
        sendUserRoleMessage(gson == null ? new Gson().toJson(map) : gson.toJson(map), Collections.singletonList(user));
    }

    private void lockSeat(int index, boolean lock) {
        // The server gets the 1-based seat; the broadcast and local update happen only after
        // success.
        request(mModel.lockSeat(roomId, index + 1, lock), reply -> {
            Map<String, Object> map = new HashMap<>();
            map.put(KeyType.SEAT_LOCK_STATUS, lock);
            map.put(KeyType.SEAT_LOCK_STATUS_POSI, index);
            ChatroomService.getInstance().sendRoomMessage(map);
            List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
            // Only an empty seat changes status: 2 when locked, 0 when open; an occupied seat
            // keeps its status.
            if (index < seats.size() && seats.get(index).mUser == null) seats.get(index).mStatus = lock ? 2 : 0;
            mRootView.updateLockViews();
            // An index beyond the seat list passes a null seat to the view.
            mRootView.updateSeatAt(index < seats.size() ? seats.get(index) : null, index);
        });
    }

    /** The managers' menu for seat index: lock, kick, mute, clear its heartbeat score. */
    public void showSeatMenu(boolean heartbeatScore, ChatRoomSeatInfo seat, int index) {
        List<String> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        // An empty seat offers lock or unlock; a taken seat offers leave, mic and profile.
        if (seat.mUser == null) {
            // Labels must stay distinct because menu maps a tap back to its action by text.
            labels.add(seat.mStatus == 2 ? "Unlock seat" : "Lock seat");
            // The lock state is read when the menu is built, so a tap sends its opposite.
            actions.add(() -> lockSeat(index, seat.mStatus != 2));
        } else {
            labels.add("Leave seat");
            actions.add(() -> ChatroomService.getInstance().kickOut(seat.mUser));
            labels.add(seat.isMute ? "Open mic" : "Mute mic");
            actions.add(() -> {
                Map<String, Object> map = new HashMap<>();
                // Only a room broadcast with the opposite of the current mute flag; no server
                // request is made here.
                map.put(KeyType.SEAT_MUTE_STATUS, !seat.isMute);
                map.put(KeyType.SEAT_MUTE_STATUS_POSI, index);
                ChatroomService.getInstance().sendRoomMessage(map);
            });
            labels.add("Profile");
            actions.add(() -> showUserInfoById(seat.getUserCode(), false));
        }
        if (heartbeatScore) {
            labels.add("Clear heartbeat");
            // The clear runs through ClearHeartListener once the user confirms.
            actions.add(() -> confirm("Clear heartbeat?", new ClearHeartListener(this, index)));
        }
        menu(labels, actions);
    }

    public void showSeatManageDialog(boolean heartbeatScore, ChatRoomSeatInfo seat, int index) {
        showSeatMenu(heartbeatScore, seat, index);
    }

    public void showSeatUserInfo(ChatRoomSeatInfo seat, JoinChatroomInfo info) {
        // Seats without a user (code 0 or less) open nothing; info is not used.
        if (seat != null && seat.getUserCode() > 0) showUserInfoById(seat.getUserCode(), false);
    }

    public void showSeatUserDialog(ChatRoomSeatInfo seat, JoinChatroomInfo info) { showSeatUserInfo(seat, info); }

    public void showRemoteUserCard(ChatRoomSeatInfo seat, JoinChatroomInfo info) { showSeatUserInfo(seat, info); }

    // ---------------- people ----------------

    /** The user card; managers can mute the user or send them out of the room. */
    public void showUserInfoById(int userCode, boolean robot) {
        // Non-positive codes open nothing; the robot flag is not used.
        if (userCode <= 0) return;
        ChatUserInfoDialog dialog = new ChatUserInfoDialog(activity, userCode);
        dialog.setClickListener(v -> {
            if (v.getId() == R.id.mute) {
                // The mute reply only produces a success toast.
                request(mModel.muteUser(roomId, userCode), reply -> toast(R.string.operation_success));
            } else if (v.getId() == R.id.kick_out) {
                request(mModel.blockUser(roomId, userCode), reply -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put(KeyType.KICKOUT_CODE, 1);
                    // The kick command goes only to that user, after the server has blocked them.
                    sendUserRoleMessage(new Gson().toJson(map), Collections.singletonList(new ChatRoomUser(String.valueOf(userCode), null)));
                    toast(R.string.operation_success);
                });
            }
        });
        dialog.show();
    }

    public void showUserInfoDialog(int userCode, boolean robot) { showUserInfoById(userCode, robot); }

    public void showOnlineUserDialog(OnlineUsers user, JoinChatroomInfo info) {
        // A null user opens nothing.
        if (user != null) showUserInfoById(user.getUserCode(), false);
    }

    public void showOnlineUsers() {
        ChatroomOnlineListDialog dialog = new ChatroomOnlineListDialog(activity);
        dialog.setApi(mModel);
        dialog.setRoomId(roomId);
        dialog.setListener(new ChatroomOnlineListDialog.OnlineListCallback() {
            @Override
            public void onUserSelected(net.mitetec.live.entity.chatroom.ChatroomUserInfo user) {
                showUserInfoById(user.getUserCode(), false);
            }

            @Override
            public void onCountChanged(int total) {
                // The dialog's total becomes the service's room count.
                ChatroomService.getInstance().setRoomCount(total);
            }
        });
        dialog.show();
    }

    public void showOnlineUsersDialog() { showOnlineUsers(); }

    public void showOnlineMicDialog() { showOnlineUsers(); }

    // ---------------- room settings (owner and managers) ----------------

    public void toggleFreeTakeSeat(JoinChatroomInfo info) {
        // Asks with the opposite of the current free-seat flag; SeatStatusListener acts on
        // confirm.
        confirm(activity.getString(R.string.confirm), new SeatStatusListener(this, !info.isTakeSeatFree(), info));
    }

    public void showManageDialog(JoinChatroomInfo info) { toggleFreeTakeSeat(info); }

    public void toggleScreenMessage(JoinChatroomInfo info) {
        // Asks with the opposite of the current screen-message flag.
        confirm(activity.getString(R.string.confirm), new ScreenStatusListener(this, !info.isShowScreen(), info));
    }

    public void showScreenSettingDialog(JoinChatroomInfo info) { toggleScreenMessage(info); }

    public void showEarningsDialog(JoinChatroomInfo info) { toggleScreenMessage(info); }

    public void showRoomManagerDialog(JoinChatroomInfo info) { toggleScreenMessage(info); }

    public void toggleEffectSwitch(JoinChatroomInfo info) {
        // Asks with the opposite of the current vibe flag.
        confirm(activity.getString(R.string.confirm), new VibeListener(this, !info.isShowVibe(), info));
    }

    public void showGameRequirementDialog(JoinChatroomInfo info) { toggleEffectSwitch(info); }

    public void showRoleSwitchDialog(JoinChatroomInfo info) { toggleEffectSwitch(info); }

    public void showIdentitySetting(JoinChatroomInfo info) {
        // Asks with the opposite of the current screenshot flag.
        confirm(activity.getString(R.string.confirm), new ScreenshotListener(this, !info.isCanScreenshot(), info));
    }

    public void showGameSettingDialog(JoinChatroomInfo info) { showIdentitySetting(info); }

    public void showModifyNameDialog(JoinChatroomInfo info) { showIdentitySetting(info); }

    /** Sets or clears (empty key) the room password. */
    public void showLockRoomDialog(JoinChatroomInfo info) {
        RoomKeyDialog dialog = new RoomKeyDialog(activity, "");
        // Each chosen key goes to the server; only a success toast follows.
        dialog.setOnKeySelectedListener(key -> request(mModel.setRoomPwd(roomId, key), reply -> toast(R.string.operation_success)));
        dialog.show();
    }

    public void showLockSeatDialog(JoinChatroomInfo info) { showLockRoomDialog(info); }

    public void showJoinFeeDialog(JoinChatroomInfo info) { showLockRoomDialog(info); }

    public void showBackgroundSetting(JoinChatroomInfo info) {
        ChatroomBackgroundDialog dialog = new ChatroomBackgroundDialog(activity);
        dialog.setModel(mModel);
        dialog.setRoomId(roomId);
        dialog.setSelectListener(new ChatroomBackgroundDialog.BackgroundSelectListener() {
            @Override
            public void onBackgroundDismissed(String url) {
            }

            @Override
            public void onBackgroundChosen(String url) {
                // On success the local info, the view and then the room broadcast change, so
                // others switch to the same image.
                request(mModel.changeRoomBgImage(roomId, url), reply -> {
                    info.setCurrentBgImage(url);
                    mRootView.changeBackground(url);
                    sendRoomEvent(KeyType.CHANGE_BG, url);
                });
            }
        });
        dialog.show();
    }

    public void showRoomBackgroundDialog(JoinChatroomInfo info) { showBackgroundSetting(info); }

    public void showRoomLockDialog(JoinChatroomInfo info) { showBackgroundSetting(info); }

    public void showRoomTypeDialog(JoinChatroomInfo info) {
        Intent intent = new Intent();
        intent.putExtra("chatroom_info", info);
        // Hands the room info to the type screen with request code 1026.
        SelTalkTypeActivity.start(activity, intent, 1026);
    }

    public void showCallModeDialog(JoinChatroomInfo info) { showRoomTypeDialog(info); }

    public void showTalkPriceDialog(JoinChatroomInfo info) { showRoomTypeDialog(info); }

    public void showManagerSetting(JoinChatroomInfo info) {
        Intent intent = new Intent();
        intent.putExtra("chatroom_info", info);
        intent.putExtra("roomId", info.getId());
        // Hands both the info and its id to the manage screen with request code 1027.
        ChatroomManageActivity.start(activity, 0, intent, 1027);
    }

    public void showChickenDrawDialog(JoinChatroomInfo info) { showManagerSetting(info); }

    public void showLyricSetting(JoinChatroomInfo info) {
        // Needs a FragmentActivity; otherwise nothing opens.
        if (activity instanceof FragmentActivity) new RoomKTVAdjusterDialog((FragmentActivity) activity).show();
    }

    public void showChildProtectDialog(JoinChatroomInfo info) { showLyricSetting(info); }

    public void showLuckyCapsule(JoinChatroomInfo info) { showLyricSetting(info); }

    public void recommendRoom() { request(mModel.recommend(roomId), reply -> toast(R.string.operation_success)); }

    /** The seats' gift income. */
    public void showSendGiftRecord() {
        // The income dialog is built only after a successful reply.
        request(mModel.listSeatIncoming(roomId), reply -> {
            ChatroomSeatIncomeDialog dialog = new ChatroomSeatIncomeDialog(activity);
            dialog.setIncomeList(reply.getData());
            dialog.show();
        });
    }

    public void showAnnouncementDialog() { showSendGiftRecord(); }

    public void showEntertainmentGroup() { showSendGiftRecord(); }

    // ---------------- tickets ----------------

    /** Pays the room's ticket. */
    public void buyTicket(JoinChatroomInfo info, boolean auto) {
        // The ticket is bought for info's id, not the field roomId; auto purchases skip the toast.
        request(mModel.buyTicket(info.getId()), reply -> {
            info.setBuyTicket(true);
            if (!auto) toast(R.string.operation_success);
        });
    }

    public void showTicketDialog(JoinChatroomInfo info, boolean auto) { buyTicket(info, auto); }

    /** The room asks for a ticket now: pay it or leave. */
    public void onTicketClick(JoinChatroomInfo info) {
        // Already-paid users and the owner are never asked.
        if (info.isBuyTicket() || isOwner(info)) return;
        TicketNotificationDialog dialog = new TicketNotificationDialog(activity, info.getId());
        dialog.setGoldAmount(info.getTicketPrice());
        dialog.setActionListener(new TicketNotificationDialog.ActionListener() {
            @Override
            public void onPurchased() {
                // Marks the local info paid so this prompt does not come back.
                info.setBuyTicket(true);
            }

            @Override
            public void onCancel() {
                // Declining the ticket leaves the room by finishing the page.
                activity.finish();
            }
        });
        dialog.show();
    }

    public void showTicketNotice(JoinChatroomInfo info) { onTicketClick(info); }

    /** The owner turns the paid entry off when it is on; otherwise on at a price chosen in the dialog (which sets it). */
    public void showTicketRoomDialog(JoinChatroomInfo info) {
        if (info.isTicketSwitch()) {
            // Turning off sends price 0 to the server and to the room.
            request(mModel.switchTicket(info.getId(), false, 0), reply -> {
                info.setTicketSwitch(false);
                sendRoomEvent(KeyType.ROOM_TICKET, 0);
            });
            return;
        }
        RoomTicketCustomDialog dialog = new RoomTicketCustomDialog(activity, info.getId());
        // The dialog has made the server change; this only updates local info and tells the room
        // the price.
        dialog.setOnTicketSelectedListener(price -> {
            info.setTicketSwitch(true);
            info.setTicketPrice(price);
            sendRoomEvent(KeyType.ROOM_TICKET, price);
        });
        dialog.show();
    }

    public void toggleCallAudio(JoinChatroomInfo info) { showTicketRoomDialog(info); }

    public void showRoomManageDialog(JoinChatroomInfo info) { showTicketRoomDialog(info); }

    // ---------------- games, red bags, recharge ----------------

    /** A running red bag (status 1) opens after its countdown; otherwise the user can send one. */
    public void showRedPacketDialog(int status, int leftSeconds) {
        // Any status other than 1 opens the send screen instead.
        if (status != 1) {
            LuckBagActivity.start(activity, roomId);
            return;
        }
        BigRedPacketDialog dialog = new BigRedPacketDialog(activity);
        // The open request runs when the countdown dialog reports the bag is opened; the result
        // dialog shows the reply data.
        dialog.setRedBagOpenListener(() -> request(mModel.openRedPacket(roomId), reply -> {
            BigRedPacketResultDialog result = new BigRedPacketResultDialog(activity, 1, mRootView);
            result.show();
            result.showResult(reply.getData());
        }));
        dialog.show();
        // The countdown starts after show so the dialog is on screen.
        dialog.startCountDown(leftSeconds);
    }

    public void showRedPacket(int status, int leftSeconds) { showRedPacketDialog(status, leftSeconds); }

    public void showSendRedPacketDialog() { LuckBagActivity.start(activity, roomId); }

    public void showGameSetting() { showSendRedPacketDialog(); }

    /** The room's current prize draw: show it and join on tap. */
    public void checkPrizeDrawJoin() {
        request(mModel.currentPrizeDraw(roomId), reply -> {
            CurrentChatroomPrizeDrawResp draw = reply.getData();
            // No current draw means no dialog.
            if (draw == null) return;
            JoinRedpacketDialog dialog = new JoinRedpacketDialog(activity, 1);
            dialog.setClickListener(() -> request(mModel.joinPrizeDraw(roomId), joined -> toast(R.string.operation_success)));
            dialog.show();
            // Bound after show so the dialog's views exist.
            dialog.bindPrizeDrawResp(draw);
        });
    }

    public void showPrizeDrawDialog() { checkPrizeDrawJoin(); }

    public void showLuckDraw() { checkPrizeDrawJoin(); }

    /** The lucky wheel: 3 spins with diamonds, 6 with gold. */
    public void showLuckyWheel(int type) {
        if (!(activity instanceof FragmentActivity)) return;
        FragmentActivity fa = (FragmentActivity) activity;
        // Type 6 opens the gold wheel; 3 and every other value open the diamond wheel.
        if (type == 6) new ChatroomGoldLuckyWheelDialog(fa, roomId, roomCode).show();
        else new ChatroomDiamondLuckyWheelDialog(fa, roomId, roomCode).show();
    }

    public void showDrawModeDialog(int type) { showLuckyWheel(type); }

    public void showPrizeDraw(int type) { showLuckyWheel(type); }

    public void showCashCowDialog() {
        if (activity instanceof FragmentActivity) new ChatroomCashcowDialog((FragmentActivity) activity, roomId, roomCode).show();
    }

    public void showCashCow() { showCashCowDialog(); }

    /** The host's turntable: the owner sets one up; others see the one that is open. */
    public void showDrawWheel() {
        JoinChatroomInfo info = roomInfo();
        if (info != null && isOwner(info)) {
            DrawHostSettingDialog dialog = new DrawHostSettingDialog(activity, roomId);
            // The owner starts from an empty setting; a saved turntable is shown at once through
            // showTurntable.
            dialog.setTurntable(null);
            dialog.setSaveListener(this::showTurntable);
            dialog.show();
        } else {
            // Non-owners only load the open turntable, if any.
            handleTurntableMessage();
        }
    }

    public void showGoldenFlower() { showDrawWheel(); }

    public void showChickenPkDialog() { new EatChickenDataDialog(activity).show(); }

    public void showRechargeDialog() { InvestMoneyNewActivity.start(activity, null); }

    public void showRechargePackage() { new RechargePackageDialog(activity).show(); }

    public void showAuctionDialog() { showRechargePackage(); }

    // ---------------- turntable ----------------

    public void showTurntable(TurntableResp resp) {
        // A null response or a non-fragment host shows nothing.
        if (resp == null || !(activity instanceof FragmentActivity)) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        // Uses the content view's first child when it is a RelativeLayout, else the view with id
        // root_layout; with neither, nothing is shown.
        if (!(root instanceof RelativeLayout)) root = activity.findViewById(R.id.root_layout);
        if (!(root instanceof RelativeLayout)) return;
        // Any turntable already shown is dismissed before the new one replaces it.
        if (turntable != null) turntable.dismiss();
        turntable = new TurntableController((FragmentActivity) activity, (RelativeLayout) root, resp);
        // Clearing the field on dismiss lets handleTurntableMessage show a turntable again.
        turntable.setDismissListener(() -> turntable = null);
    }

    public void updateTurntable(TurntableResp resp) { showTurntable(resp); }

    /** Shows the room's open turntable, if there is one. */
    public void handleTurntableMessage() {
        io(mModel.getRoomOpenedTurntable(roomId)).subscribe(reply -> {
            // Skips when a turntable is already shown; failures and errors are ignored.
            if (reply.getSuccess() && reply.getData() != null && turntable == null) showTurntable(reply.getData());
        }, e -> { });
    }

    public void loadTurntableStatus() { handleTurntableMessage(); }

    // ---------------- PK ----------------

    public void playPkResult(ChatroomPKResult result) {
        // Drops the first three characters of the enum constant's name and lowercases the rest; a
        // name shorter than three characters would make substring throw.
        if (result != null && mRootView != null) mRootView.showMessage("PK " + result.name().substring(3).toLowerCase());
    }

    public void showPkResult(ChatroomPKResult result) { playPkResult(result); }

    /** Invite another room to a PK. */
    public void showPkInvite(View view) {
        JoinChatroomInfo info = roomInfo();
        ChatroomStartNormalPKDialog dialog = new ChatroomStartNormalPKDialog(activity);
        // Without room info the dialog opens with no room set.
        if (info != null) dialog.setRoomInfo(info.getId(), info.getRoomType());
        dialog.show();
    }

    public void showSeatPkMenu(View view, int index) { showPkInvite(view); }

    /** The PK settings of this room. */
    public void showPkSetting(View view, int index) { new ChatroomPkDialog(activity).show(); }

    /**
     * My seat index is passed, but showPkSetting does not read it.
     */
    public void showSelfPkMenu(View view) { showPkSetting(view, ChatroomService.getMySeatIndex()); }

    // ---------------- room list beside the room ----------------

    public RoomListAdapter getRoomListAdapter() {
        // Created once and shares the rooms list with this presenter.
        if (roomAdapter == null) roomAdapter = new RoomListAdapter(activity, rooms);
        return roomAdapter;
    }

    public RoomListAdapter getOnlineRoomAdapter() { return getRoomListAdapter(); }

    public void loadRoomList(boolean refresh) {
        // A refresh starts again from page 1; pages hold 10 rooms.
        if (refresh) roomPage = 1;
        io(mModel.listHotRoom(roomPage, 10)).subscribe(reply -> {
            if (!reply.getSuccess() || reply.getData() == null || mRootView == null) return;
            // Old rows are cleared only after a successful refresh, so a failed one keeps them.
            if (refresh) rooms.clear();
            List<ListRoomInfo> list = reply.getData().getList();
            if (list != null) rooms.addAll(list);
            // The page advances after every successful load, even one with no list.
            roomPage++;
            getRoomListAdapter().notifyDataSetChanged();
            // A full page of 10 keeps load-more on; 7 rooms, or a null list, turn it off.
            mRootView.setRoomListLoadMoreEnabled(list != null && list.size() >= 10);
        }, e -> { });
    }

    public void loadOnlineRooms(boolean refresh) { loadRoomList(refresh); }

    // ---------------- vibe ----------------

    /** Shows the heartbeat values while the room's romance effect is on. */
    public void updateVibeView() {
        JoinChatroomInfo info = roomInfo();
        // Loads only while the vibe effect is on and the room is visible.
        if (info != null && info.isShowVibe() && visible) loadSeatValues();
    }

    public void loadRoomVibe() { updateVibeView(); }

    public void hideVibe() {
        // Stops the view's SVGA animation, if the view and its SVGA view exist.
        if (mRootView != null && mRootView.getSvgaView() != null) mRootView.getSvgaView().stopAnimation();
    }

    /**
     * Uses the current room info; it opens the seat user's card.
     */
    public void showOrderDialog(ChatRoomSeatInfo seat) { showSeatUserInfo(seat, roomInfo()); }

    @Override
    public void onDestroy() {
        // The forever observer outlives the view unless removed here, and would keep calling
        // onMessage.
        ImManager.getInstance().getMessageLiveData().removeObserver(messageObserver);
        giftQueue.clear();
        dismissGiftDialog();
        // The player exists only once a big gift has played.
        if (giftPlayer != null) giftPlayer.release();
        giftPlayer = null;
        // The base class is torn down last, after this presenter's own cleanup.
        super.onDestroy();
    }
}

/*
 * Presenter for the live chatroom screen. It keeps at most one gift dialog open and passes the
 * dialog's seat changes to the view. It sends chatroom text only after the model's filterText call
 * reports success, and it flips the room's follow state. roomId and seatCount come from
 * setRoomAndSeat and are read each time a later call runs, so until then roomId stays -1. Each
 * request is bound to the view's lifecycle through RxLifecycleUtils and reports errors through the
 * injected RxErrorHandler.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.ChatroomLiveModel;
import net.mitetec.live.contract.ChatroomLiveView;
import net.mitetec.live.contract.RoomFollowModel;
import net.mitetec.live.ui.chatroom.ChatroomLiveActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.widget.dialog.ChatroomGiftDialog_2;
import net.mitetec.live.widget.livegiftview.GiftAnimationQueue;

public class ChatroomLivePresenter extends BasePresenter<RoomFollowModel, ChatroomLiveView> {
    @Inject
    RxErrorHandler errorHandler;
    private ChatroomLiveActivity activity;

    /**
     * Stays at -1 until setRoomAndSeat runs, and every request and gift dialog in this class reads
     * it.
     */
    private int roomId = -1;
    private int seatCount;
    private ChatroomGiftDialog_2 giftDialog;

    @Inject
    public ChatroomLivePresenter(ChatroomLiveModel model, Activity activity) {
        // The constructor casts the injected Activity to ChatroomLiveActivity, so any other
        // Activity type fails here with a ClassCastException.
        super(model, (ChatroomLiveActivity) activity);
        // 初始化礼物动画队列
        new GiftAnimationQueue();

        this.activity = (ChatroomLiveActivity) activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared after the base class has torn down, so subscribers built after
        // this point would get a null handler.
        this.errorHandler = null;
    }

    public boolean isGiftDialogShowing() {
        // Returns true only when the dialog object exists, its underlying Dialog has been created,
        // and that Dialog is on screen.
        return giftDialog != null && giftDialog.getDialog() != null && giftDialog.getDialog().isShowing();
    }

    public void dismissGiftDialog() {
        if (giftDialog != null) {
            giftDialog.dismiss();
            // Dropping the reference lets the next showGiftDialog build a new dialog with the
            // current roomId and seatCount.
            giftDialog = null;
            // Once the dialog is gone, the view's seat display is reset with null.
            mRootView.showSeats(null);
        }
    }

    public void showGiftDialog(int userCode) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // A dialog that is already on screen blocks a second one. A dialog that exists but is no
        // longer showing is replaced by a new instance below.
        if(giftDialog != null && giftDialog.getDialog() != null && giftDialog.getDialog().isShowing()){
            return;
        }

        // Room, seat count and preselected user are set before show, so the dialog has them when
        // it first appears. The listener is attached only after show.
        giftDialog = new ChatroomGiftDialog_2(activity);
        giftDialog.setRoomInfo(roomId, seatCount);
        giftDialog.setSelectedUserCode(userCode);
        giftDialog.show(activity.getSupportFragmentManager(), null);
        giftDialog.setListener(new ChatroomGiftDialog_2.GiftDialogListener() {
            @Override
            public void onSeatsChanged(List<ChatRoomSeatInfo> seats) {
                // The view is checked for null because the dialog can report seat changes after
                // the presenter has let go of its view.
                if (mRootView != null) {
                    mRootView.showSeats(seats);
                }
            }

            @Override
            public void onSendCompleted() {

            }
        });
    }

    public void sendTextMessage(int roomCode, String text) {
        // The text and roomId go to filterText. On success, the returned data is sent as
        // chatroom text with roomCode passed as a string.
        mModel.filterText(text, roomId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<String> result) {

                        // When filtering fails, nothing is sent to the IM layer and only the
                        // server's error message is shown.
                        if (result.getSuccess()) {
                            ImManager.getInstance().sendChatroomText(String.valueOf(roomCode), result.getData());
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    public void toggleFollow(final JoinChatroomInfo chatroomInfo) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // The target state is the opposite of the current one. For example, isFollowed false gives
        // follow true, so followRoom is called.
        final boolean follow = !chatroomInfo.isFollowed();

        // followRoom is used for following and unfollowRoom for unfollowing.
        Observable<BaseMessageWrapper> observable = follow ? mModel.followRoom(roomId) : mModel.unfollowRoom(roomId);
        observable.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        AppLogger.logInfoWithTag(TAG, "takeSeat=" + result);
                        // chatroomInfo and the view change only on a non-null, successful result,
                        // so a failed request leaves both showing the old state.
                        if (result != null && result.getSuccess()) {
                            chatroomInfo.setFollowed(follow);
                            mRootView.setFollowed(follow);
                            // Only following shows a confirmation string; unfollowing succeeds
                            // silently.
                            if (follow) {
                                mRootView.showMessage(CommonUtils.getStringRes(activity, 2131821376));
                            }
                        }
                    }
                });
    }

    /**
     * 设置房间和席位信息
     */
    public void setRoomAndSeat(int roomId, int seatCount) {
        // A gift dialog that is already open keeps the values it was given when it was created;
        // only dialogs created later see these new values.
        this.roomId = roomId;
        this.seatCount = seatCount;
    }
}

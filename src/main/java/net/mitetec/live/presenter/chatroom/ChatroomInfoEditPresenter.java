/*
 * Sends one chat room text edit (the name, the rule or the welcome message) to the model for the
 * room set through setRoomInfo. Each setter shows a loading dialog, runs the request and dismisses
 * the dialog however the request ends. On success, postEditResult shows a success message and
 * broadcasts the new value with the stored room type under tag_chatroom_edit_info, then closes the
 * activity. On failure the server's message is shown and the screen stays open. setRoomInfo must
 * be called before any setter, or the requests carry roomId -1.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.ChatroomEditInfo;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.EmptyStateView;
import net.mitetec.live.contract.RoomInfoEditModel;
import net.mitetec.live.model_contract.model.ChatroomInfoEditModel;
import net.mitetec.live.ui.chatroom.ChatroomInfoEditActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

public class ChatroomInfoEditPresenter extends BasePresenter<RoomInfoEditModel, EmptyStateView> {

    private Activity activity;

    RxErrorHandler errorHandler;

    /**
     * Stays -1 until setRoomInfo runs, and the setters send whatever value is here.
     */
    private int roomId = -1;
    private int roomType;

    public ChatroomInfoEditPresenter(ChatroomInfoEditModel model, Activity activity) {
        // The activity is cast to ChatroomInfoEditActivity to act as the view, so only that
        // activity can host this presenter.
        super(model, (ChatroomInfoEditActivity) activity);
        this.activity = activity;
    }

    private void postEditResult(String newValue) {
        mRootView.showMessage(CommonUtils.getStringRes(activity, R.string.action_success));

        // The event pairs the roomType stored by setRoomInfo with the edited text. Listeners
        // therefore get that stored type, not a value taken from the response.
        ChatroomEditInfo editInfo = new ChatroomEditInfo(roomType, newValue);
        EventBus.getDefault().post(editInfo, "tag_chatroom_edit_info");

        // Finishing comes last so the message and the event are issued before the screen closes.
        activity.finish();
    }

    public void setRoomName(String name) {
        DialogUtils.getInstance().showLoading(activity);
        // doFinally sits before the lifecycle binding, so the loading dialog is dismissed on
        // success, on error, or when the view's lifecycle disposes the request.
        mModel.setChatroomName(roomId, name)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        AppLogger.logDebug("chatroomSetName:" + baseMessageWrapper);
                        if (baseMessageWrapper.getSuccess()) {
                            // The argument passed in, not anything from the response, becomes the
                            // broadcast value.
                            postEditResult(name);
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void setRoomRule(String rule) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.setChatroomRule(roomId, rule)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        AppLogger.logDebug("chatroomSetRule:" + baseMessageWrapper);
                        if (baseMessageWrapper.getSuccess()) {
                            postEditResult(rule);
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as setRoomName, but against the welcome-message call and with its own
     * log tag.
     */
    public void setWelcomeMessage(String message) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.setChatroomWelcome(roomId, message)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        AppLogger.logDebug("chatroomSetWelcome:" + baseMessageWrapper);
                        if (baseMessageWrapper.getSuccess()) {
                            postEditResult(message);
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void setRoomInfo(int roomId, int roomType) {
        // Only stores the values. Nothing is sent until one of the setters is called.
        this.roomId = roomId;
        this.roomType = roomType;
    }
}

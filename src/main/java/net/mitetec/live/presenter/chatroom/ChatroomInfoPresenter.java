/*
 * Drives a chat room settings screen for the room given to setRoomId. It loads special-user
 * statistics and sends the room type, the talk base price and the allowed talk types to the model.
 * Each request is bound to the view's lifecycle. A failed response shows the server's message, and
 * transport errors go to the error handler. On success, the price and talk-type updates push the
 * new value back into the caller's widget or room object and broadcast a ChatroomEditInfo under
 * tag_chatroom_edit_info, while the room type goes to the view. setRoomId must precede every
 * request.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.ChatroomEditInfo;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ChatroomInfoModel;
import net.mitetec.live.contract.ChatroomInfoView;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.StatSpecialUserResp;
import net.mitetec.live.model_contract.model.ChatroomManageModel;
import net.mitetec.live.ui.chatroom.ChatroomInfoActivity;
import net.mitetec.live.util.AppLogger;

import org.simple.eventbus.EventBus;

public class ChatroomInfoPresenter extends BasePresenter<ChatroomInfoModel, ChatroomInfoView> {

    RxErrorHandler errorHandler;

    /**
     * Holds -1 until setRoomId is called. Every request reads this field at the moment it is made.
     */
    private int roomId = -1;


    public ChatroomInfoPresenter(ChatroomManageModel model, Activity activity) {
        // The activity is cast to ChatroomInfoActivity to act as the view, so another activity
        // type throws here.
        super(model, (ChatroomInfoActivity) activity);
    }

    public void loadSpecialUsers() {

        mModel.getSpecialUserStat(roomId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<StatSpecialUserResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<StatSpecialUserResp> msg) {
                        if (msg.getSuccess()) {
                            // The response data is passed on as is, including null when the server
                            // sends none.
                            mRootView.showSpecialUserStat(msg.getData());
                        } else {
                            mRootView.showMessage(msg.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType) {
        mModel.setRoomType(roomId, roomType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper msg) {
                        if (msg.getSuccess()) {
                            // Passes on the requested room type, not a value taken from the response.
                            mRootView.showRoomType(roomType);
                        } else {
                            mRootView.showMessage(msg.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 设置基准价
     */
    public void setTalkPrice(EditText etBasePrice, int basePrice) {
        // The EditText is only written after the server accepts the price, so on failure it keeps
        // whatever the user typed.
        mModel.setTalkByBasePrice(roomId, basePrice)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper msg) {
                        if (msg.getSuccess()) {
                            AppLogger.logDebug("setTalkByBasePrice--success");

                            // Writes the confirmed price back as decimal text, e.g. 50 becomes
                            // "50".
                            etBasePrice.setText(String.valueOf(basePrice));

                            // This constructor takes only the price, unlike the edit screen's text
                            // events, which also carry a room type.
                            ChatroomEditInfo editInfo = new ChatroomEditInfo(basePrice);
                            EventBus.getDefault().post(editInfo, "tag_chatroom_edit_info");
                        } else {
                            mRootView.showMessage(msg.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 设置允许直聊身份
     */
    public void setTalkTypes(ArrayList<Integer> talkTypes, JoinChatroomInfo joinChatroomInfo) {

        // The list is sent as given and converted to an array only after success, so a failed call
        // leaves joinChatroomInfo untouched.
        mModel.setTalkByType(roomId, talkTypes)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper msg) {
                        if (msg.getSuccess()) {
                            AppLogger.logDebug("setTalkByType--success");

                            // Unboxes each Integer into an int array, e.g. [1, 3] becomes {1, 3}.
                            // A null element would throw NullPointerException here.
                            int[] typeVal = new int[talkTypes.size()];
                            for (int i = 0; i < talkTypes.size(); i++) {
                                typeVal[i] = talkTypes.get(i);
                            }
                            // Updates the caller's room object in place, so whoever holds that
                            // object sees the new types without a reload.
                            joinChatroomInfo.setTalkType(typeVal);

                            // The same array instance goes to the room object and to the event.
                            ChatroomEditInfo editInfo = new ChatroomEditInfo(typeVal);
                            EventBus.getDefault().post(editInfo, "tag_chatroom_edit_info");
                        } else {
                            mRootView.showMessage(msg.getErrorMessage());
                        }
                    }
                });
    }
}

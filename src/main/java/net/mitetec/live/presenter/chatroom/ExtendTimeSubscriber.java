/*
 * Turns the server's gold quote for extending a seat's talk time into a confirmation step. The
 * subscriber keeps the view, seat info and position it was created with, so ExtendConfirmListener
 * can pass them to the presenter's talkExtendTime once the user agrees. A successful quote with
 * data opens either a recharge prompt or a priced confirm dialog. Any other reply shows the
 * server's error message through the view.
 */
package net.mitetec.live.presenter.chatroom;

import android.view.View;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.entity.chatroom.ChatroomTalkExtendTimeResp;
import net.mitetec.live.widget.dialog.DialogUtils;

class ExtendTimeSubscriber extends ErrorHandleSubscriber<BaseMessageWrapper<ChatroomTalkExtendTimeResp>> {
    final ChatroomPresenter presenter;
    /**
     * These three values are not used in onNext; ExtendConfirmListener reads them and passes them
     * unchanged to talkExtendTime.
     */
    final View view;
    final ChatRoomSeatInfo seatInfo;
    final int position;

    ExtendTimeSubscriber(
        final ChatroomPresenter presenter,
        final RxErrorHandler rxErrorHandler,
        final View view,
        final ChatRoomSeatInfo seatInfo,
        final int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.view = view;
        this.seatInfo = seatInfo;
        this.position = position;
    }

    @Override
    public void onNext(
        BaseMessageWrapper<ChatroomTalkExtendTimeResp> chatroomTalkExtendTimeBaseMessageWrapper) {
        // A successful reply with null data falls through to the else branch and shows the error
        // message.
        if (chatroomTalkExtendTimeBaseMessageWrapper.getSuccess() &&
            chatroomTalkExtendTimeBaseMessageWrapper.getData() != null) {
            ChatroomTalkExtendTimeResp extendTimeInfo = chatroomTalkExtendTimeBaseMessageWrapper.getData();
            // The test is strictly greater than: a cost of 30 against a balance of 20 opens the
            // recharge prompt, while a cost of 20 against 20 opens the extend confirmation.
            if (extendTimeInfo.getConsumeGold() > extendTimeInfo.getGold()) {
                String message = this.presenter.activity.getResources().getString(R.string.gold_not_enough);
                String cancel =
                    this.presenter.activity.getResources().getString(R.string.dialog_cancel_default_label);
                String confirm = this.presenter.activity.getResources().getString(R.string.go_charage);
                // Confirming this dialog opens the recharge screen through
                // InsufficientGoldListener, and no extension is requested.
                DialogUtils.showConfirmMessageDialog(this.presenter.activity,
                                                      null,
                                                      message,
                                                      cancel,
                                                      confirm,
                                                      new InsufficientGoldListener(this));
            } else {
                String message = this.presenter.activity.getResources().getString(R.string.extend_time_confirm_tpl);
                String cancel =
                    this.presenter.activity.getResources().getString(R.string.dialog_cancel_default_label);
                String confirm = this.presenter.activity.getResources().getString(R.string.confirm);
                // String.format fills the template with the gold cost. talkExtendTime runs only if
                // the user then confirms through ExtendConfirmListener.
                DialogUtils.showConfirmMessageDialog(this.presenter.activity,
                                                      null,
                                                      String.format(message, extendTimeInfo.getConsumeGold()),
                                                      cancel,
                                                      confirm,
                                                      new ExtendConfirmListener(this));
            }
        } else {
            this.presenter.view().showMessage(
                chatroomTalkExtendTimeBaseMessageWrapper.getErrorMessage());
        }
    }
}

/*
 * Applies a screen-status reply. On success it stores the flag in roomInfo, shows a toast for the
 * new state, clears the shared message list and refreshes the message views when the screen is
 * turned off, then sends a screen_status room event. On failure it shows the server's error
 * message in a toast.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.util.ToastUtils;

class ScreenStatusSubscriber extends ErrorHandleSubscriber<BaseMessageWrapper> {
    final ScreenStatusListener listener;

    ScreenStatusSubscriber(final ScreenStatusListener listener, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.listener = listener;
    }

    @Override
    public void onNext(BaseMessageWrapper listResponseResultNiuMessageClipsRespVO) {
        if (listResponseResultNiuMessageClipsRespVO.getSuccess()) {
            ScreenStatusListener outer = this.listener;
            int messageId = outer.showScreen ? R.string.screen_status_free_tip : R.string.screen_status_lock_tip;
            // roomInfo changes only after the server confirms, so a failed request leaves the
            // local flag as it was.
            outer.roomInfo.setShowScreen(outer.showScreen);
            ToastUtils.showToast(outer.presenter.activity, messageId);
            if (!outer.showScreen) {
                // When showScreen is false, ChatroomService's message list is emptied before
                // updateMessageViews runs; when it is true, the existing messages are kept.
                ChatroomService.getChatroomMessage().clear();
                outer.presenter.view().updateMessageViews();
            }
            outer.presenter.sendRoomEvent("screen_status", outer.showScreen);
        } else {
            ToastUtils.showToastText(
                this.listener.presenter.activity, listResponseResultNiuMessageClipsRespVO.getErrorMessage());
        }
    }
}

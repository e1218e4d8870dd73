/*
 * Applies a vibe-status reply. On success it stores showVibe in roomInfo, shows a toast for the
 * new state, asks the presenter to update the vibe view and then sends a vibe_open room event. On
 * failure it shows the server's error message in a toast.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.util.ToastUtils;

class VibeSubscriber extends ErrorHandleSubscriber<BaseMessageWrapper> {
    final VibeListener listener;

    VibeSubscriber(
        final VibeListener listener, final RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.listener = listener;
    }

    @Override
    public void onNext(BaseMessageWrapper baseMessageWrapper) {
        if (baseMessageWrapper.getSuccess()) {
            VibeListener outer = this.listener;
            // roomInfo is set before updateVibeView runs and before the vibe_open event is sent.
            outer.roomInfo.setShowVibe(outer.showVibe);
            int messageId = outer.showVibe ?
                R.string.vibe_status_free_tip :
                R.string.vibe_status_lock_tip;
            ToastUtils.showToast(outer.presenter.activity, messageId);

            // inner and outer refer to the same listener.
            VibeListener inner = this.listener;
            inner.presenter.updateVibeView();
            outer.presenter.sendRoomEvent("vibe_open", outer.showVibe);
        } else {
            ToastUtils.showToastText(
                this.listener.presenter.activity, baseMessageWrapper.getErrorMessage());
        }
    }
}

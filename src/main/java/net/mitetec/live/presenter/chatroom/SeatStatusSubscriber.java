/*
 * Applies a seat-status reply. On success it sends a seat_status room event, stores takeSeatFree
 * in roomInfo and shows a toast for the new state. On failure it shows the server's error message
 * in a toast.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.util.ToastUtils;

class SeatStatusSubscriber extends ErrorHandleSubscriber<BaseMessageWrapper> {
    final SeatStatusListener listener;

    SeatStatusSubscriber(final SeatStatusListener listener, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.listener = listener;
    }

    @Override
    public void onNext(BaseMessageWrapper baseMessageWrapper) {
        if (baseMessageWrapper.getSuccess()) {
            SeatStatusListener outer = this.listener;
            outer.presenter.sendRoomEvent("seat_status", outer.takeSeatFree);

            int messageId = outer.takeSeatFree ?
                R.string.seat_status_free_tip :
                R.string.seat_status_lock_tip;
            // Unlike the screen and vibe replies, no view method is called afterwards; only
            // roomInfo and the toast reflect the change.
            outer.roomInfo.setTakeSeatFree(outer.takeSeatFree);
            ToastUtils.showToast(outer.presenter.activity, messageId);
        } else {
            ToastUtils.showToastText(
                this.listener.presenter.activity, baseMessageWrapper.getErrorMessage());
        }
    }
}

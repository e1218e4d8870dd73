/*
 * Handles the reply to a heartbeat-count reset. On success it shows a toast, sends a
 * clear_heartbeat_count room event with the zero-based seat index and clears that seat's count in
 * the view.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.util.ToastUtils;

class ClearHeartSubscriber extends ErrorHandleSubscriber<BaseMessageWrapper> {
    final ClearHeartListener listener;

    ClearHeartSubscriber(
        final ClearHeartListener listener, final RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.listener = listener;
    }

    @Override
    public void onNext(BaseMessageWrapper baseMessageWrapper) {
        // A reply with getSuccess false causes no toast or view change here, and stream errors go
        // to the RxErrorHandler passed to super.
        if (baseMessageWrapper.getSuccess()) {
            ToastUtils.showToast(this.listener.presenter.activity, R.string.operation_success);
            ClearHeartListener inner = this.listener;
            inner.presenter.sendRoomEvent("clear_heartbeat_count", inner.seatIndex);
            inner.presenter.view().clearSeatHeartCount(inner.seatIndex);
        }
    }
}

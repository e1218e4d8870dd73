/*
 * On dialog confirm, asks the model to clear one seat's heartbeat count in the current room. The
 * reply goes to a ClearHeartSubscriber, which reads the presenter and seat index back from this
 * listener.
 */
package net.mitetec.live.presenter.chatroom;

import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;

import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

class ClearHeartListener extends DialogUtils.DialogCallbackAdapter {
    final ChatroomPresenter presenter;
    final int seatIndex;

    ClearHeartListener(final ChatroomPresenter presenter, final int seatIndex) {
        this.presenter = presenter;
        this.seatIndex = seatIndex;
    }

    @Override
    public void onDialogConfirm(View view) {
        ChatroomPresenter outer = this.presenter;
        // The request gets seatIndex + 1, so index 0 is sent as 1, while the subscriber keeps
        // using the unshifted index.
        outer.model().clearHeartbeatCount(outer.roomId, this.seatIndex + 1)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(outer.view()))
                .subscribe(new ClearHeartSubscriber(this, outer.errorHandler));
    }
}

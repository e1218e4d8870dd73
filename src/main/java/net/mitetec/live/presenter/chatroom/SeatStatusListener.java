package net.mitetec.live.presenter.chatroom;

import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;

import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.widget.dialog.CommonDialog;

/**
 * Dialog callback that carries the requested takeSeatFree value, so the subscriber applies exactly
 * what was sent.
 */
class SeatStatusListener implements CommonDialog.DialogCallback {
    final ChatroomPresenter presenter;
    final boolean takeSeatFree;
    final JoinChatroomInfo roomInfo;

    SeatStatusListener(final ChatroomPresenter presenter, final boolean takeSeatFree, final JoinChatroomInfo roomInfo) {
        this.presenter = presenter;
        this.takeSeatFree = takeSeatFree;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onDialogConfirm(View view) {
        ChatroomPresenter outer = this.presenter;
        // Sends the change for presenter.roomId. The result is handled on the main thread and
        // bound to the view's lifecycle.
        outer.mModel.updateSeatStatus(outer.roomId, this.takeSeatFree)
                .l(RxUtils.rxSchedulerIoToMain())
                .l(RxLifecycleUtils.bindToLifecycle(outer.mRootView))
                .a(new SeatStatusSubscriber(this, outer.errorHandler));
    }

    /**
     * Cancelling sends no request and leaves the room unchanged.
     */
    @Override
    public void onDialogCancel() {

    }
}

/*
 * On dialog confirm, sends the room id and the requested takeSeatFree flag through the model. The
 * reply goes to a SeatStatusSubscriber, which reads the flag and roomInfo back from this listener.
 */
package net.mitetec.live.presenter.chatroom;

import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;

import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.widget.dialog.DialogUtils;

class SeatStatusListener implements DialogUtils.DialogCallback {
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
        outer.model().updateSeatStatus(outer.roomId, this.takeSeatFree)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(outer.view()))
                .subscribe(new SeatStatusSubscriber(this, outer.errorHandler));
    }

    /**
     * The class implements DialogCallback directly, so cancel must be overridden; here it does
     * nothing and leaves the seat status unchanged.
     */
    @Override
    public void onDialogCancel() {

    }
}

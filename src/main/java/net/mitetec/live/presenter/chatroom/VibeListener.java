/*
 * On dialog confirm, sends the room id and the requested showVibe flag through the model. The
 * reply goes to a VibeSubscriber, which reads the flag and roomInfo back from this listener.
 */
package net.mitetec.live.presenter.chatroom;

import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;

import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.widget.dialog.DialogUtils;

class VibeListener extends DialogUtils.DialogCallbackAdapter {
    final ChatroomPresenter presenter;
    final boolean showVibe;
    final JoinChatroomInfo roomInfo;

    VibeListener(final ChatroomPresenter presenter, final boolean showVibe, final JoinChatroomInfo roomInfo) {
        this.presenter = presenter;
        this.showVibe = showVibe;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onDialogConfirm(View view) {
        ChatroomPresenter outer = this.presenter;
        // The request is bound to the view's lifecycle, so its reply is dropped if the view is
        // torn down first.
        outer.model().updateVibeStatus(outer.roomId, this.showVibe)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(outer.view()))
                .subscribe(new VibeSubscriber(this, outer.errorHandler));
    }
}

/*
 * On dialog confirm, sends the room id and the requested showScreen flag through the model. The
 * reply goes to a ScreenStatusSubscriber, which reads the flag and roomInfo back from this
 * listener.
 */
package net.mitetec.live.presenter.chatroom;

import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;

import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.widget.dialog.DialogUtils;

class ScreenStatusListener extends DialogUtils.DialogCallbackAdapter {
    final ChatroomPresenter presenter;
    final boolean showScreen;
    final JoinChatroomInfo roomInfo;

    ScreenStatusListener(final ChatroomPresenter presenter, final boolean showScreen, JoinChatroomInfo roomInfo) {
        this.presenter = presenter;
        this.showScreen = showScreen;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onDialogConfirm(View view) {
        ChatroomPresenter outer = this.presenter;
        // The request is bound to the view's lifecycle, so its reply is dropped if the view is
        // torn down first.
        outer.model().updateScreenStatus(outer.roomId, this.showScreen)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(outer.view()))
                .subscribe(new ScreenStatusSubscriber(this, outer.errorHandler));
    }
}

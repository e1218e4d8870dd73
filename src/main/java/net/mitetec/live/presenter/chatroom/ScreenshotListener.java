/*
 * On dialog confirm, sends the room id and the requested canScreenshot flag through the model. The
 * reply goes to a ScreenshotSubscriber, which reads the flag and roomInfo back from this listener.
 */
package net.mitetec.live.presenter.chatroom;

import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;

import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.widget.dialog.DialogUtils;

class ScreenshotListener extends DialogUtils.DialogCallbackAdapter {
    final ChatroomPresenter presenter;
    final boolean canScreenshot;
    final JoinChatroomInfo roomInfo;

    ScreenshotListener(final ChatroomPresenter presenter, final boolean canScreenshot, final JoinChatroomInfo roomInfo) {
        this.presenter = presenter;
        this.canScreenshot = canScreenshot;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onDialogConfirm(View view) {
        ChatroomPresenter outer = this.presenter;
        // The request is bound to the view's lifecycle, so its reply is dropped if the view goes
        // away first.
        outer.model().updateScreenshotStatus(outer.roomId, this.canScreenshot)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(outer.view()))
                .subscribe(new ScreenshotSubscriber(this, outer.errorHandler));
    }
}

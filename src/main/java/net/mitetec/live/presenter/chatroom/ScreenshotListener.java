package net.mitetec.live.presenter.chatroom;

import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;

import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.widget.dialog.CommonDialog;

/**
 * Holds the requested canScreenshot value. Only confirm is overridden, so cancelling sends no
 * request.
 */
class ScreenshotListener extends CommonDialog.DialogCallbackAdapter {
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
        // The result is handled on the main thread and bound to the view's lifecycle. Failures go
        // to the presenter's errorHandler.
        outer.mModel.updateScreenshotStatus(outer.roomId, this.canScreenshot)
                .l(RxUtils.rxSchedulerIoToMain())
                .l(RxLifecycleUtils.bindToLifecycle(outer.mRootView))
                .a(new ScreenshotSubscriber(this, outer.errorHandler));
    }
}

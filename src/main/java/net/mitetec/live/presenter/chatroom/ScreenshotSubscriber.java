/*
 * Applies a screenshot-permission reply. On success it sends a room_screenshot event, stores
 * canScreenshot in roomInfo, shows a toast and calls the view's updateScreenshot. Otherwise it
 * shows the server's error message in a toast.
 */
package net.mitetec.live.presenter.chatroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.util.ToastUtils;

class ScreenshotSubscriber extends ErrorHandleSubscriber<BaseMessageWrapper> {
    final ScreenshotListener listener;

    ScreenshotSubscriber(ScreenshotListener listener, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.listener = listener;
    }

    @Override
    public void onNext(BaseMessageWrapper baseMessageWrapper) {
        if (baseMessageWrapper.getSuccess()) {
            ScreenshotListener outer = this.listener;
            outer.presenter.sendRoomEvent("room_screenshot", outer.canScreenshot);
            // The flag is set before updateScreenshot runs, so anything that method reads from
            // roomInfo already holds the new value.
            outer.roomInfo.setCanScreenshot(outer.canScreenshot);
            ToastUtils.showToast(outer.presenter.activity, R.string.operation_success);
            outer.presenter.view().updateScreenshot();
        } else {
            ToastUtils.showToastText(
                this.listener.presenter.activity, baseMessageWrapper.getErrorMessage());
        }
    }
}

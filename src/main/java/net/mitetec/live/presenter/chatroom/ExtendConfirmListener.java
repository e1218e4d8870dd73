package net.mitetec.live.presenter.chatroom;

import android.view.View;

import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * Confirming the extend-time dialog calls talkExtendTime with the view, seat and position stored on
 * the subscriber.
 */
class ExtendConfirmListener extends DialogUtils.DialogCallbackAdapter {
    final ExtendTimeSubscriber subscriber;

    ExtendConfirmListener(final ExtendTimeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onDialogConfirm(View view) {
        ExtendTimeSubscriber outer = this.subscriber;
        outer.presenter.talkExtendTime(outer.view, outer.seatInfo, outer.position);
    }
}

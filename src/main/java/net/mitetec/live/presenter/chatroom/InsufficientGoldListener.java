/*
 * Confirming the insufficient-gold dialog opens InvestMoneyNewActivity from the presenter's
 * activity, with null as the second argument; cancel is not overridden here.
 */
package net.mitetec.live.presenter.chatroom;

import android.view.View;

import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

class InsufficientGoldListener extends DialogUtils.DialogCallbackAdapter {
    final ExtendTimeSubscriber subscriber;

    InsufficientGoldListener(final ExtendTimeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onDialogConfirm(View view) {
        InvestMoneyNewActivity.start(this.subscriber.presenter.activity, null);
    }
}

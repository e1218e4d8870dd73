/*
 * Builds the red-packet confirmation in code: the amount, the gold balance, an anonymous checkbox
 * and a Send control. Values given to setAmount and setWallet show only after updateView is
 * called, which also decides whether Send is enabled. Send dismisses the dialog and reports just
 * the checkbox state.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.UserEWallet;

/**
 * Confirms sending a red packet: shows the amount and the gold balance, lets the sender stay
 * anonymous, and reports the choice on Send. Send is off when the balance is below the amount.
 */
public class RedPacketSendDialog extends Dialog {
    public interface OnSendListener {
        void onSend(boolean isAnonymous);
    }

    private final TextView tvAmount, tvBalance, tvSend;
    private final CheckBox cbAnonymous;
    private int amount;
    private UserEWallet wallet;
    private OnSendListener listener;

    public RedPacketSendDialog(Activity activity) {
        super(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        tvAmount = new TextView(activity);
        tvBalance = new TextView(activity);
        cbAnonymous = new CheckBox(activity);
        cbAnonymous.setText(R.string.im_txt_anonymous_mic);
        tvSend = new TextView(activity);
        tvSend.setGravity(Gravity.CENTER);
        tvSend.setPadding(pad, pad, pad, pad);
        tvSend.setOnClickListener(this::onSendClick);
        root.addView(tvAmount);
        root.addView(tvBalance);
        root.addView(cbAnonymous);
        root.addView(tvSend);
        setContentView(root);
        // Runs once with amount 0 and no wallet, so until updateView is called again Send is
        // enabled and the balance line is blank.
        updateView();
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setWallet(UserEWallet wallet) {
        this.wallet = wallet;
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    /** Shows what setAmount and setWallet set. Without a wallet the balance is not checked. */
    public void updateView() {
        tvAmount.setText(getContext().getString(R.string.Red_packet_amount) + ": " + amount);
        // For example, 50 gold against an amount of 100 disables Send and shows the not-enough
        // text, while 100 gold against 100 is enough.
        boolean enough = wallet == null || wallet.getGold() >= amount;
        tvBalance.setText(wallet == null ? "" : getContext().getString(R.string.gold_coin) + ": " + wallet.getGold());
        tvSend.setEnabled(enough);
        tvSend.setText(enough ? R.string.Send : R.string.balance_not_enough);
    }

    private void onSendClick(View view) {
        dismiss();
        // Only the anonymous choice is passed, so the listener must already know the amount it
        // set.
        if (listener != null) listener.onSend(cbAnonymous.isChecked());
    }
}

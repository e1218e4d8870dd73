/*
 * Connects MallGiftBuyDialog's count and price text views by id and routes the minus, plus and
 * send buttons to onViewClick, which tells them apart by view id. unbind clears both fields,
 * detaches all three listeners, and throws if it is called again.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class MallGiftBuyDialog_ViewBinding implements Unbinder {

    private MallGiftBuyDialog target;

    /**
     * Held only so that unbind can remove their listeners.
     */
    private View minusView;
    private View plusView;
    private View sendView;

    public MallGiftBuyDialog_ViewBinding(MallGiftBuyDialog target, View source) {
        this.target = target;
        View view;
        // A missing id or wrong view type throws with the quoted field description.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);

        // Each button gets its own debouncing listener, so a quick double tap changes the quantity
        // or sends only once.
        view = Utils.findRequiredView(source, R.id.btnMinus, "method 'onViewClick'");
        minusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPlus, "method 'onViewClick'");
        plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSend, "method 'onViewClick'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MallGiftBuyDialog target = this.target;
        // A repeated unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNum = null;
        target.tvCoin = null;

        // Detaching the listeners drops the buttons' references back to the dialog.
        minusView.setOnClickListener(null);
        minusView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}

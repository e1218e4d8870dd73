/*
 * Wires a DiamondRechargeFragment to its inflated view with ButterKnife. Three text views are
 * looked up and stored on the fragment, and two layouts forward debounced clicks to the fragment's
 * onViewClick. unbind reverses all of this and may run only once per binding.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.mitetec.live.R;

public class DiamondRechargeFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private DiamondRechargeFragment target;

    private View firstClickView;
    private View secondClickView;

    public DiamondRechargeFragment_ViewBinding(final DiamondRechargeFragment target, View source) {
        this.target = target;

        target.tvGoldBalance = Utils.findRequiredViewAsType(source, 2131299216, "field 'tvGoldBalance'", TextView.class);
        target.tvCashOut = Utils.findRequiredViewAsType(source, 2131299038, "field 'tvCashOut'", TextView.class);
        target.tvExchangeTogold = Utils.findRequiredViewAsType(source, 2131299150, "field 'tvExchangeTogold'", TextView.class);
        // Both layouts share one handler, so onViewClick must tell them apart by the clicked
        // view's id.
        firstClickView = Utils.findRequiredView(source, R.id.layout_cash_out, "method 'onViewClick'");
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        secondClickView = Utils.findRequiredView(source, R.id.layout_exchange_gold, "method 'onViewClick'");
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DiamondRechargeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoldBalance = null;
        target.tvCashOut = null;
        target.tvExchangeTogold = null;

        // Each listener captures the fragment, so removing them stops the views from keeping it
        // reachable after unbind.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}

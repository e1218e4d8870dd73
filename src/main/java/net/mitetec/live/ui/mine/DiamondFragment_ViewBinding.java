/*
 * Binds DiamondFragment's seven views and sends clicks on the cash-out, exchange and transfer
 * views to its onViewClick. The constructor finds each view in the source layout and keeps the
 * three clickable ones in fields. That lets unbind detach their listeners after it clears the
 * fragment's fields. Unbind may run only once per binding.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class DiamondFragment_ViewBinding implements Unbinder {
    private DiamondFragment fragment;

    /**
     * These references are separate from the fragment's fields, which unbind nulls first, so the
     * listeners can still be removed afterwards.
     */
    private View cashOutClick;
    private View exchangeGoldClick;
    private View transferClick;

    public DiamondFragment_ViewBinding(DiamondFragment diamondFragment, View source) {
        this.fragment = diamondFragment;
        diamondFragment.mTvDiamondBalance = Utils.findRequiredViewAsType(source, 2131299128, "field 'mTvDiamondBalance'", TextView.class);

        // One lookup serves both the field and the click target: the view is found as a plain
        // View, cast to TextView for the field, and the same instance gets the listener.
        View findRequiredView = Utils.findRequiredView(source, 2131296445, "field 'mBtCashOut' and method 'onViewClick'");
        diamondFragment.mBtCashOut = Utils.castView(findRequiredView, 2131296445, "field 'mBtCashOut'", TextView.class);
        cashOutClick = findRequiredView;

        // DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
        // until the main thread has handled the current one, so a quick double tap calls
        // onViewClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                diamondFragment.onViewClick(v);
            }
        });

        View findRequiredView2 = Utils.findRequiredView(source, 2131296451, "field 'mBtExchangeGold' and method 'onViewClick'");
        diamondFragment.mBtExchangeGold = Utils.castView(findRequiredView2, 2131296451, "field 'mBtExchangeGold'", TextView.class);
        exchangeGoldClick = findRequiredView2;

        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                diamondFragment.onViewClick(v);
            }
        });

        View findRequiredView3 = Utils.findRequiredView(source, 2131299129, "field 'mTvDiamondTransfer' and method 'onViewClick'");
        diamondFragment.mTvDiamondTransfer = Utils.castView(findRequiredView3, 2131299129, "field 'mTvDiamondTransfer'", TextView.class);
        transferClick = findRequiredView3;

        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                diamondFragment.onViewClick(v);
            }
        });

        // The remaining views take no listener and are only cast to their field types.
        diamondFragment.mTvAmout = Utils.findRequiredViewAsType(source, 2131298959, "field 'mTvAmout'", TextView.class);
        diamondFragment.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", CustomSlidingTabLayout.class);
        diamondFragment.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
    }


    @Override
    public void unbind() {
        DiamondFragment diamondFragment = this.fragment;
        // A null fragment means unbind already ran, so the call throws instead of touching the
        // cleared fields.
        if (diamondFragment != null) {
            this.fragment = null;
            diamondFragment.mTvDiamondBalance = null;
            diamondFragment.mBtCashOut = null;
            diamondFragment.mBtExchangeGold = null;
            diamondFragment.mTvDiamondTransfer = null;
            diamondFragment.mTvAmout = null;
            diamondFragment.tabLayout = null;
            diamondFragment.viewPager = null;
            // Each listener is removed before its reference is dropped, so the views stop calling
            // into the fragment.
            this.cashOutClick.setOnClickListener(null);
            this.cashOutClick = null;
            this.exchangeGoldClick.setOnClickListener(null);
            this.exchangeGoldClick = null;
            this.transferClick.setOnClickListener(null);
            this.transferClick = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

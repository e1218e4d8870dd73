/*
 * Connects the wallet fragment's seven views to its fields and routes five tap targets to
 * onViewClick for the view binding library. The recharge package entry is both a field and a tap
 * target, so it is found once with findRequiredView and then cast to ImageView rather than looked
 * up twice. Each tap target view is kept in its own field so unbind can detach its listener.
 * unbind may run only once; a second call throws IllegalStateException because target is already
 * null.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class MyWalletFragment_ViewBinding implements Unbinder {
    private MyWalletFragment target;

    /**
     * Kept only so unbind can detach the listeners; the four text targets have no fields on the
     * fragment.
     */
    private View rechargePackageEntryView;
    private View goldView;
    private View incomeView;
    private View rechargeView;
    private View couponsView;

    public MyWalletFragment_ViewBinding(final MyWalletFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description names both the field and the method, so a missing view reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.iv_recharge_package_entry, "field 'ivRechargePackageEntry' and method 'onViewClick'");
        // castView checks the type of the view already found, so a wrong widget type fails here
        // with the field name.
        target.ivRechargePackageEntry = Utils.castView(view, R.id.iv_recharge_package_entry, "field 'ivRechargePackageEntry'", ImageView.class);
        rechargePackageEntryView = view;
        // The debouncing listener drops rapid repeat taps before calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Each lookup fails when the id is missing or the view has another type, naming the quoted
        // field in the error.
        target.mTvGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_gold_balance, "field 'mTvGoldBalance'", TextView.class);
        target.mTvMyIncome = Utils.findRequiredViewAsType(source, R.id.tv_my_income, "field 'mTvMyIncome'", TextView.class);
        target.mTvHutaoGold = Utils.findRequiredViewAsType(source, R.id.tv_hutao_gold, "field 'mTvHutaoGold'", TextView.class);
        target.mTvHutaoFactor = Utils.findRequiredViewAsType(source, R.id.tv_hutao_factor, "field 'mTvHutaoFactor'", TextView.class);
        target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        // The four text targets share onViewClick, which switches on the clicked view's id to pick
        // the screen to open.
        view = Utils.findRequiredView(source, R.id.tvGold, "method 'onViewClick'");
        goldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIncome, "method 'onViewClick'");
        incomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClick'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCoupons, "method 'onViewClick'");
        couponsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what lets the fragment's own null checks notice that its views are
        // gone.
        target.ivRechargePackageEntry = null;
        target.mTvGoldBalance = null;
        target.mTvMyIncome = null;
        target.mTvHutaoGold = null;
        target.mTvHutaoFactor = null;
        target.mTvCoupons = null;
        target.mRcyView = null;

        // Detaching every listener stops the five tap target views from keeping the fragment
        // reachable after unbind.
        rechargePackageEntryView.setOnClickListener(null);
        rechargePackageEntryView = null;
        goldView.setOnClickListener(null);
        goldView = null;
        incomeView.setOnClickListener(null);
        incomeView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        couponsView.setOnClickListener(null);
        couponsView = null;
    }
}

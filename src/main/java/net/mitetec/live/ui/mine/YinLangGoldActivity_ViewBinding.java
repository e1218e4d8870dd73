/*
 * Binds YinLangGoldActivity's title, icon, balance and grid fields to the inflated view tree and
 * wires three clickable views to its onViewClick. Each lookup is required and fails if the id is
 * absent. The listener-bearing views are kept in fields so that unbind, which may run only once,
 * can detach their listeners before nulling everything.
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

public class YinLangGoldActivity_ViewBinding implements Unbinder {
    private YinLangGoldActivity target;

    private View goldDiamondView;
    private View backView;
    private View rechargeView;

    public YinLangGoldActivity_ViewBinding(final YinLangGoldActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // iv_gold_diamond is both a field and a click target, so it is found once as a plain View,
        // cast to ImageView for the field, and kept in goldDiamondView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_gold_diamond, "field 'ivGoldDiamond' and method 'onViewClick'");
        target.ivGoldDiamond = Utils.castView(view, R.id.iv_gold_diamond, "field 'ivGoldDiamond'", ImageView.class);
        goldDiamondView = view;
        // All three listeners call the same onViewClick, which tells the buttons apart by view id;
        // DebouncingOnClickListener drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTvGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_gold_balance, "field 'mTvGoldBalance'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClick'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        YinLangGoldActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second call hits the exception above rather
        // than nulling again.
        this.target = null;

        target.tvTitle = null;
        target.ivGoldDiamond = null;
        target.mTvGoldBalance = null;
        target.mRcyView = null;

        // Listeners are removed before the stored views are dropped, so no click can reach the
        // activity after unbind.
        goldDiamondView.setOnClickListener(null);
        goldDiamondView = null;
        backView.setOnClickListener(null);
        backView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}

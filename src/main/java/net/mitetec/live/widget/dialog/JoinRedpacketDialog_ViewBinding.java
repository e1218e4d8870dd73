/*
 * Connects JoinRedpacketDialog's view fields to views found by id in the inflated layout, and
 * routes taps on the confirm and close views to onViewClick through debouncing listeners. unbind
 * reverses this: it nulls the fields, detaches both listeners, and refuses a second call. The
 * dialog's null checks in tickCountDown and in the wallet callback guard against the cleared
 * fields.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class JoinRedpacketDialog_ViewBinding implements Unbinder {

    private JoinRedpacketDialog target;

    /**
     * Kept only so that unbind can detach their listeners.
     */
    private View confirmView;
    private View closeView;

    public JoinRedpacketDialog_ViewBinding(JoinRedpacketDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field description if the id is missing or
        // the view has the wrong type.
        target.tv_bag_coin = Utils.findRequiredViewAsType(source, R.id.tv_bag_coin, "field 'tv_bag_coin'", TextView.class);
        target.tv_bag_count = Utils.findRequiredViewAsType(source, R.id.tv_bag_count, "field 'tv_bag_count'", TextView.class);
        // tv_comfirm is both a field and a click target, so it is found once, cast for the field,
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tv_comfirm' and method 'onViewClick'");
        target.tv_comfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tv_comfirm'", TextView.class);
        confirmView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not call
        // onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        target.tv_redbag_type_count = Utils.findRequiredViewAsType(source, R.id.tv_redbag_type_count, "field 'tv_redbag_type_count'", TextView.class);
        target.ll_item_gift=Utils.findRequiredViewAsType(source,R.id.ll_item_gift,"field 'll_item_gift'",LinearLayout.class);
        target.svGift=Utils.findRequiredViewAsType(source,R.id.svGift,"field 'svGift'",SimpleDraweeView.class);
        target.tvCoin=Utils.findRequiredViewAsType(source,R.id.tvCoin,"field 'tvCoin'",TextView.class);
        target.ivCoinType = Utils.findRequiredViewAsType(source, R.id.iv_coin_type, "field 'ivCoinType'", ImageView.class);
        target.tvWallet=Utils.findRequiredViewAsType(source,R.id.tvWallet,"field 'tvWallet'",TextView.class);
        target.tvTips=Utils.findRequiredViewAsType(source,R.id.tvTips,"field 'tvTips'",TextView.class);

        // iv_close has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JoinRedpacketDialog target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_bag_coin = null;
        target.tv_bag_count = null;
        target.tv_comfirm = null;
        target.ivTopBg = null;
        target.tv_redbag_type_count = null;
        target.ll_item_gift=null;
        target.svGift=null;
        target.tvCoin=null;
        target.ivCoinType=null;
        target.tvWallet=null;
        target.tvTips=null;

        // Removing the listeners drops the views' references back to the dialog.
        confirmView.setOnClickListener(null);
        confirmView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

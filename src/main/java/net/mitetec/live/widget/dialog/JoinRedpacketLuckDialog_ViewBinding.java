/*
 * Connects JoinRedpacketLuckDialog's view fields to views found by id, including the title view
 * that JoinRedpacketDialog lacks, and sends taps on the confirm and close views to onViewClick
 * through debouncing listeners. unbind nulls every field, detaches both listeners, and throws if
 * it is called twice.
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

public class JoinRedpacketLuckDialog_ViewBinding implements Unbinder {

    private JoinRedpacketLuckDialog target;

    /**
     * Held so that unbind can remove the listeners it set.
     */
    private View confirmView;
    private View closeView;

    public JoinRedpacketLuckDialog_ViewBinding(JoinRedpacketLuckDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field description if the id is absent or has another
        // view type.
        target.tv_redpacket_type = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_type, "field 'tv_redpacket_type'", TextView.class);
        target.tv_bag_coin = Utils.findRequiredViewAsType(source, R.id.tv_bag_coin, "field 'tv_bag_coin'", TextView.class);
        target.tv_bag_count = Utils.findRequiredViewAsType(source, R.id.tv_bag_count, "field 'tv_bag_count'", TextView.class);
        // The confirm view serves as both a field and a click source, so it is looked up once and
        // used for both.
        view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tv_comfirm' and method 'onViewClick'");
        target.tv_comfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tv_comfirm'", TextView.class);
        confirmView = view;
        // Repeated taps in quick succession are ignored, so one press calls onViewClick once.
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
        target.ivCoinType = Utils.findRequiredViewAsType(source, R.id.iv_coin_type, "field 'ivCoinType'", ImageView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);

        // The close view is bound only for clicks and has no field.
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
        JoinRedpacketLuckDialog target = this.target;
        // A second call fails loudly instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_redpacket_type = null;
        target.tv_bag_coin = null;
        target.tv_bag_count = null;
        target.tv_comfirm = null;
        target.ivTopBg = null;
        target.tv_redbag_type_count = null;
        target.ll_item_gift=null;
        target.svGift=null;
        target.ivCoinType=null;
        target.tvCoin=null;

        // Detaching the listeners releases the views' hold on the dialog.
        confirmView.setOnClickListener(null);
        confirmView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

/*
 * Binds the BagLuckDialog views. The constructor looks up each required view in source by resource
 * id and stores it in the matching target field. It then hooks the tv_title_yes and tvAdd views to
 * target.onViewClick through debounced listeners. The binding keeps the target and the two clicked
 * views so that unbind can later null every field and detach both listeners. Construct it once
 * after the layout is inflated, and call unbind at most once, because a second call throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class BagLuckDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private BagLuckDialog target;

    /**
     * Kept only so unbind can remove the click listener that the constructor installed.
     */
    private View viewTitleYes;
    private View viewAdd;

    public BagLuckDialog_ViewBinding(final BagLuckDialog target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not of the given class, so the layout must contain all of these views; the quoted text
        // names the field in that error.
        target.ll_redbag_type = Utils.findRequiredViewAsType(source, R.id.ll_reward_info_redbag_title, "field 'll_redbag_type'", LinearLayout.class);
        target.tv_redbag_type = Utils.findRequiredViewAsType(source, R.id.tv_reward_info_redbag_title, "field 'tv_redbag_type'", TextView.class);
        target.tv_bag_coin = Utils.findRequiredViewAsType(source, R.id.tv_reward_info_bag_coin, "field 'tv_bag_coin'", TextView.class);
        target.tv_bag_count_title = Utils.findRequiredViewAsType(source, R.id.tv_reward_info_bag_count_title, "field 'tv_bag_count_title'", TextView.class);
        target.tv_bag_count = Utils.findRequiredViewAsType(source, R.id.tv_reward_info_bag_count, "field 'tv_bag_count'", TextView.class);

        target.tv_redbag_type_title = Utils.findRequiredViewAsType(source, R.id.tv_reward_info_redbag_title_num, "field 'tv_redbag_type_title'", TextView.class);
        target.tv_redbag_type_count = Utils.findRequiredViewAsType(source, R.id.tv_reward_info_redbag_count, "field 'tv_redbag_type_count'", TextView.class);

        target.ll_item_gift = Utils.findRequiredViewAsType(source, R.id.ll_item_gift, "field 'll_item_gift'", LinearLayout.class);
        target.svGift = Utils.findRequiredViewAsType(source, R.id.svGift, "field 'svGift'", SimpleDraweeView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
        target.ivCoinType = Utils.findRequiredViewAsType(source, R.id.ivCoinType, "field 'ivCoinType'", ImageView.class);

        // Ids and field names do not line up one to one here: tvWallet receives the view with id
        // tv_wallet_tip, while tvCoinAll receives the view with id tv_wallet.
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet_tip, "field 'tvWallet'", TextView.class);
        target.tvCoinAll = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvCoinAll'", TextView.class);

        target.layoutExchange = Utils.findRequiredViewAsType(source, R.id.layout_exchange, "field 'layoutExchange'", LinearLayout.class);

        target.checkBoxAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'checkBoxAgree'", CheckBox.class);


        // Both click views share one handler, so onViewClick must tell them apart by the clicked
        // view's id. The debouncing listener suppresses a second click that lands before the first
        // has been handed off on the main thread.
        viewTitleYes = Utils.findRequiredView(source, R.id.tv_title_yes, "method 'onViewClick'");
        viewTitleYes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        viewAdd = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClick'");
        viewAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the field be cleared at once while the dialog's
        // view fields are still nulled below.
        BagLuckDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_redbag_type = null;
        target.tv_redbag_type = null;
        target.tv_bag_coin = null;
        target.tv_bag_count_title = null;
        target.tv_bag_count = null;
        target.tv_redbag_type_title = null;
        target.tv_redbag_type_count = null;
        target.ll_item_gift = null;
        target.svGift = null;
        target.tvCoin = null;
        target.ivCoinType = null;

        target.tvWallet = null;
        target.tvCoinAll = null;
        target.layoutExchange = null;
        target.checkBoxAgree = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the dialog.
        viewTitleYes.setOnClickListener(null);
        viewTitleYes = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}

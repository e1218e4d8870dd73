/*
 * Shows a centered confirmation dialog whose counts, gold totals, wallet balances and optional
 * gift preview are filled in through public setters. The type passed to the constructor selects
 * the labels in bindTypeText as soon as onCreate has bound the views. Most setters write straight
 * into bound views, so they need onCreate to have run, which show triggers on first use.
 * Confirming hands the checkbox state to OnConfirmListener and then closes the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;

/**
 * 红包或幸运礼物窗口
 */
public class BagLuckDialog extends Dialog {

    /**
     * Optional; when it is null, confirming only dismisses the dialog.
     */
    private OnConfirmListener listener;

    /**
     * Formats the count into the x_bag string resource; needs tv_bag_count bound by onCreate.
     */
    public void setBagCount(int count) {
        String format = activity.getResources().getString(R.string.x_bag);
        tv_bag_count.setText(String.format(format, count));
    }

    /**
     * Formats the total into the x_gold string resource and shows it in tvCoinAll.
     */
    public void setTotalCoin(int coinTotal) {
        String format = activity.getResources().getString(R.string.x_gold);
        tvCoinAll.setText(String.format(format, coinTotal));
    }

    @BindView(R.id.iv_coin_type)
    ImageView ivCoinType;
    @BindView(R.id.check_box_agree)
    CheckBox checkBoxAgree;
    @BindView(R.id.layout_exchange)
    LinearLayout layoutExchange;
    @BindView(R.id.ll_redbag_type)
    LinearLayout ll_redbag_type;
    @BindView(R.id.tv_redbag_type)
    TextView tv_redbag_type;
    @BindView(R.id.tv_redbag_type_title)
    TextView tv_redbag_type_title;
    @BindView(R.id.tv_redbag_type_count)
    TextView tv_redbag_type_count;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_coin_count)
    TextView tvCoin;
    @BindView(R.id.tv_coin_all)
    TextView tvCoinAll;
    @BindView(R.id.ll_item_gift)
    LinearLayout ll_item_gift;
    @BindView(R.id.sv_gift)
    SimpleDraweeView svGift;
    @BindView(R.id.tv_bag_coin)
    TextView tv_bag_coin;
    @BindView(R.id.tv_bag_count)
    TextView tv_bag_count;
    @BindView(R.id.tv_bag_count_title)
    TextView tv_bag_count_title;

    private Activity activity;
    /**
     * Label selector read by bindTypeText: 3 hides the type row and uses the lucky titles, 1 and 2
     * set the type text to gold or cash, and any other value keeps the layout's defaults.
     */
    private int type;

    public BagLuckDialog(Activity activity, int type) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;
        this.type = type;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Before onCreate the bound view is still null, so the call then does nothing.
     */
    public void setExchangeVisible(boolean show) {
        if (layoutExchange != null) {
            layoutExchange.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, R.layout.dialog_bag_luck, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        bindTypeText();
    }

    /**
     * Swaps the type-count line for the gift preview; a null gift leaves the dialog unchanged.
     */
    public void showGift(SysChatGift info) {
        if (info == null) {
            return;
        }
        tv_redbag_type_count.setVisibility(View.GONE);
        ll_item_gift.setVisibility(View.VISIBLE);
        // The gift image is requested at a size of 300 by 300.
        FrescoUtils.loadSizedAvatar(svGift, info.getImage(), 300, 300);
        tvCoin.setText(String.valueOf(info.getGold()));

        // Coin type 1 shows the gold icon; every other value shows the cash icon.
        if (info.getCoinType() == 1) {
            ivCoinType.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_home_gold));
        } else {
            ivCoinType.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_lucky_gift_cash));
        }
    }

    public void setBagCoin(int bagTotalCoin) {
        String format = activity.getResources().getString(R.string.x_gold);
        tv_bag_coin.setText(String.format(format, bagTotalCoin));
    }

    public void setWallet(UserEWallet wallet) {
        // A null wallet keeps whatever text tvWallet already shows.
        if (wallet == null) {
            return;
        }
        Resources r = activity.getResources();
        String format = r.getString(R.string.x_gold);
        format = String.format(format, wallet.getGold());


        // Gold and diamond amounts are joined on two lines, with the diamond amount cast to int
        // before formatting.
        format += "\n" + String.format(r.getString(R.string.x_diamond), (int) wallet.getDiamond());
        tvWallet.setText(format);
    }

    /**
     * Called from onCreate right after binding, since it writes into bound views.
     */
    public void bindTypeText() {
        if (type == 3) {
            ll_redbag_type.setVisibility(View.GONE);
            tv_redbag_type_title.setText(R.string.str_bag_luck_title);
            tv_bag_count_title.setText(R.string.str_coin_bag_title);
        } else if (type == 1) {
            tv_redbag_type.setText(R.string.bag_type_gold);
        } else if (type == 2) {
            tv_redbag_type.setText(R.string.bag_type_cash);
        }
    }

    /**
     * Confirm passes the checkbox state to the listener as isNoReminder, then dismisses. Charge-now
     * opens InvestMoneyNewActivity and leaves the dialog open.
     */
    @OnClick({R.id.tv_title_yes, R.id.tvAdd})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_yes:
                if (listener != null) {
                    // The checkbox is read at the moment of confirming, so later changes are not
                    // reported.
                    listener.onConfirm(checkBoxAgree.isChecked());
                }
                dismiss();
                break;
            case R.id.tvAdd:
                InvestMoneyNewActivity.start(activity, null);
                break;
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.dialog_anim, Gravity.CENTER, true);
        // 50 dp of horizontal padding on the decor view narrows the dialog on both sides, and it
        // is set before super.show so the first layout already uses it.
        int margin = ScreenUtils.dp2px(activity, 50.0F);
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        super.show();
    }

    public interface OnConfirmListener {
        void onConfirm(boolean isNoReminder);
    }

}

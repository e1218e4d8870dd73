/*
 * Prompt for when private chat lacks coins: it shows a tip set by the caller, and its one action
 * opens InvestMoneyDialog preset to recharge type 2 with the caller's amount. If the cached
 * current user is in teen mode, that action only shows a toast instead. Either way the prompt then
 * dismisses. setTipText must be called before the first show, since onCreate reads it once; amount
 * is read only when the action is tapped.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.entity.order.RechargeType;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.ToastUtils;

/**
 * 当私聊金币不足时弹出提示
 */

public class PrivateChatMoneyTipDialog extends Dialog {

    @BindView(R.id.tv_tip)
    TextView tvTip;

    private Activity activity;
    /**
     * Unset means null, which makes the tip view show no text.
     */
    private String tipText;
    /**
     * Defaults to 0.0, which the click sends as "0.00".
     */
    private double amount;

    public PrivateChatMoneyTipDialog(Activity activity) {
        super(activity, R.style.dialog_centerView);
        this.activity = activity;
    }

    private void showTip() {
        tvTip.setText(tipText);
    }

    public void setAmount(final double amount) {
        this.amount = amount;
    }

    public void setTipText(String tip) {
        this.tipText = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = View.inflate(activity, R.layout.dialog_investment_tip, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        showTip();
    }

    /**
     * A null cached user is treated as not in teen mode and goes to recharge. The amount is
     * formatted with two decimals, e.g. 5 becomes "5.00" and 3.456 becomes "3.46".
     */
    @OnClick(R.id.tv_go_investment)
    void onViewClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.tv_go_investment) {
            final MyUserInfo userInfo = CacheCenter.getCurrentUser();
            if (userInfo != null && userInfo.isTeenType()) {
                ToastUtils.showToast(activity, R.string.now_is_teenager_model_tip);
            } else {
                final InvestMoneyDialog investmentDialog = new InvestMoneyDialog(activity);
                final RechargeType rechargeType = new RechargeType();
                rechargeType.setRcType(2);
                rechargeType.setAmount(String.format("%.2f", amount));
                investmentDialog.setRecharge(rechargeType);
                investmentDialog.show();
            }
            dismiss();
        }
    }

    /**
     * Pads the decor view by 23 dp units: two on the left and right, three on the top and bottom.
     * At density 2.0 that is about 46 px, giving 92 px sides and 138 px top and bottom. It must
     * run before super.show.
     */
    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.dialog_startSelectView_anim, Gravity.CENTER, true);
        final int w_17 = DeviceUtils.dpToPixel(activity, 17.0f + 6.0f);
        final View decorView = getWindow().getDecorView();
        decorView.setPadding(w_17 * 2, w_17 * 3, w_17 * 2, w_17 * 3);
        super.show();
    }
}

/*
 * Fills InvestMoneyDialog's ten view fields from the inflated layout and sends clicks on the back
 * icon, both channel rows and the pay button to onViewClick. Every lookup is required, so a layout
 * missing one of these ids fails during ButterKnife.bind in onCreate. Views that are both fields
 * and click targets are found once, cast for the field, and stored so unbind can remove their
 * listeners.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sobot.chat.R;

public class InvestMoneyDialog_ViewBinding implements Unbinder {
    private InvestMoneyDialog target;

    /**
     * Kept only so unbind can detach the listeners of the four clickable views.
     */
    private View backView;
    private View wechatInvestView;
    private View alipayView;
    private View payView;

    public InvestMoneyDialog_ViewBinding(InvestMoneyDialog target, View source) {
        this.target = target;

        View view;
        // The view is found once, cast to the field's type, then given a debounced listener. The
        // cast fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Debouncing drops a repeat click that arrives before the previous one has been handled.
        // On the pay button this works alongside the ClickUtils check in requestPrePay.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Display-only views are bound without listeners.
        target.tvMoney = Utils.findRequiredViewAsType(source, 2131299334, "field 'tvMoney'", TextView.class);
        target.ivIconWechat = Utils.findRequiredViewAsType(source, 2131297021, "field 'ivIconWechat'", ImageView.class);
        target.tvWechatInvest = Utils.findRequiredViewAsType(source, 2131299733, "field 'tvWechatInvest'", CheckBox.class);
        // The WeChat row is both a field and a click target; its clicks switch the selected
        // channel in onViewClick.
        view = Utils.findRequiredView(source, 2131298237, "field 'rlWechatInvest' and method 'onViewClick'");
        target.rlWechatInvest = Utils.castView(view, 2131298237, "field 'rlWechatInvest'", RelativeLayout.class);
        wechatInvestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.ivIconAlipay = Utils.findRequiredViewAsType(source, 2131297020, "field 'ivIconAlipay'", ImageView.class);
        target.tvAlipay = Utils.findRequiredViewAsType(source, 2131298947, "field 'tvAlipay'", TextView.class);
        target.cbAlipay = Utils.findRequiredViewAsType(source, 2131296523, "field 'cbAlipay'", CheckBox.class);
        view = Utils.findRequiredView(source, 2131298043, "field 'rlAlipay' and method 'onViewClick'");
        target.rlAlipay = Utils.castView(view, 2131298043, "field 'rlAlipay'", RelativeLayout.class);
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Pay button clicks reach requestPrePay through onViewClick, with the channel chosen last.
        view = Utils.findRequiredView(source, 2131296480, "field 'btnPay' and method 'onViewClick'");
        target.btnPay = Utils.castView(view, 2131296480, "field 'btnPay'", Button.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulls all ten fields and detaches the four listeners, so the views stop referencing the
        // dialog. Calling it again throws IllegalStateException, because target is cleared first.
        InvestMoneyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvMoney = null;
        target.ivIconWechat = null;
        target.tvWechatInvest = null;
        target.rlWechatInvest = null;
        target.ivIconAlipay = null;
        target.tvAlipay = null;
        target.cbAlipay = null;
        target.rlAlipay = null;
        target.btnPay = null;

        backView.setOnClickListener(null);
        backView = null;
        wechatInvestView.setOnClickListener(null);
        wechatInvestView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}

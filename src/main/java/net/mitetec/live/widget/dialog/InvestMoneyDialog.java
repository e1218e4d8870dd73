/*
 * Bottom-anchored payment dialog that shows a recharge amount, lets the user choose between two
 * pay channels, and requests prepay data for that choice from InvestMoneyModel. The caller
 * supplies the amount, flag and recharge types through setPayParams or setRecharge before the
 * first show, since onCreate formats amount and requestPrePay sends all of them. On a successful
 * response, BasePayUtil handles the payment, and for H5 payments the dialog closes shortly after.
 * The loading indicator opens before the request and closes on both the success and the error
 * path.
 */
package net.mitetec.live.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.sobot.chat.R;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.common.BasePayUtil;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.order.RechargeType;
import net.mitetec.live.model_contract.model.InvestMoneyModel;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;

public class InvestMoneyDialog extends Dialog {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(2131299334)
    TextView tvMoney;
    @BindView(2131297021)
    ImageView ivIconWechat;
    @BindView(2131299733)
    CheckBox tvWechatInvest;
    @BindView(2131298237)
    RelativeLayout rlWechatInvest;
    @BindView(2131297020)
    ImageView ivIconAlipay;
    @BindView(2131298947)
    TextView tvAlipay;
    @BindView(2131296523)
    CheckBox cbAlipay;
    @BindView(2131298043)
    RelativeLayout rlAlipay;
    @BindView(2131296480)
    Button btnPay;
    private InvestMoneyModel model;


    private RxErrorHandler errorHandler;

    private Activity activity;

    private String amount;
    private boolean payFlag;
    // 20: WeChat row selected, 10: Alipay row selected
    private int payMode = 20;
    /**
     * Both types stay -1 until setRecharge supplies values, and they are sent as they are.
     */
    private int acType = -1;
    private int rcType = -1;

    /**
     * The error handler and model come from the app component reached through the activity, so
     * this dialog needs no separate setup call before showing.
     */
    public InvestMoneyDialog(Activity context) {
        super(context, 2131886843);
        this.activity = context;

        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        this.errorHandler = appComponent.rxErrorHandler();
        this.model = new InvestMoneyModel(appComponent.repositoryManager());

    }


    /**
     * Ignores taps that ClickUtils treats as too fast, then shows loading and disables the tapped
     * view until the request ends. The request runs on the IO scheduler and its result arrives on
     * the main thread, where views and toasts are touched.
     */
    public void requestPrePay(View view, int payMode, String money) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        DialogUtils.getInstance().showLoading(activity);

        view.setClickable(false);
        model.rechargeByAmount(money, acType, rcType, payMode, payFlag, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PrePayInfoResult>>(errorHandler) {

                    private void closeDialog() {
                        InvestMoneyDialog.this.cancel();
                    }

                    // The base subscriber handles the error itself. Loading must still be closed
                    // here, because onNext does not run on failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        DialogUtils.getInstance().dismissLoading();

                    }

                    @Override
                    public void onNext(BaseMessageWrapper<PrePayInfoResult> resultWrapper) {

                        DialogUtils.getInstance().dismissLoading();

                        if (resultWrapper.getSuccess()) {

                            try {

                                PrePayInfoResult payInfoResult = resultWrapper.getData();

                                // Any exception thrown while handing the result to the pay helper
                                // is caught below and reported with a toast.
                                BasePayUtil.rechargeDeal(activity, resultWrapper.getData(), view);

                                if (BasePayUtil.isH5Pay(payInfoResult)) {
                                    // For H5 payments the dialog is cancelled 600 ms later on the
                                    // main thread, through the tapped view.
                                    view.postDelayed(() -> closeDialog(), 600);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(activity, 2131821138);
                            }

                        } else {
                            ToastUtils.showToastText(activity, resultWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void setPayParams(String amount, boolean flag) {
        this.amount = amount;
        this.payFlag = flag;
    }

    /**
     * A null argument is ignored. Otherwise this overwrites any amount from setPayParams along
     * with both type values, so whichever setter runs last decides the amount.
     */
    public void setRecharge(RechargeType rechargeType) {
        if (rechargeType == null) {
            return;
        }
        this.amount = rechargeType.getAmount();
        this.acType = rechargeType.getAcType();
        this.rcType = rechargeType.getRcType();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams") View view = View.inflate(activity, 2131493177, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // amount must already be set. It is rounded to scale 2 before being formatted as a price.
        double investMoneyRate = NumberFormatUtils.roundStringToScale(2, amount);
        tvMoney.setText(CommonUtils.formatPrice(activity, investMoneyRate));
        InvestMoneyNewActivity.start(activity,null);dismiss();
    }

    @OnClick({2131296933, 2131298237, 2131298043, 2131296480})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            // WeChat row
            case 2131298237:
                // Checking one box and unchecking the other keeps exactly one channel marked,
                // matching payMode.
                tvWechatInvest.setChecked(true);
                cbAlipay.setChecked(false);
                payMode = 20;
                break;
            // Alipay row
            case 2131298043:
                tvWechatInvest.setChecked(false);
                cbAlipay.setChecked(true);
                payMode = 10;
                break;
            // Sends the currently chosen payMode with the stored amount.
            case 2131296480:
                // 支付
                requestPrePay(view, payMode, amount);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // The window style and bottom gravity are applied before super.show, so the first display
        // uses them.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}

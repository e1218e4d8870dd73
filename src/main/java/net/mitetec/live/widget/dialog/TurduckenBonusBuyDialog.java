/*
 * Offers a prop purchase in a room; the room id and the prop id come from the constructor, and the
 * buy view sends buyChickenProp through ChatroomPKModel. propCount chooses the button text and
 * whether the tip line shows. It can be set before or after the views are bound, because
 * refreshPropViews runs from both the setter and onCreate. The PurchaseListener gets every
 * attempt's outcome, and error code "1028" opens a recharge confirmation leading to
 * RechargeDialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.ChatroomPKModel;

import org.litepal.LitePalApplication;

public class TurduckenBonusBuyDialog extends Dialog {
    @BindView(2131299022)
    TextView tvBuyProp;
    @BindView(2131299023)
    TextView tvBuyPropTips;
    private FragmentActivity activity;
    private ChatroomPKModel pkModel;
    private PurchaseListener listener;
    private int propCount;
    private int propId;
    private long roomId;

    /**
     * rid and itemId are sent unchanged with every purchase.
     */
    public TurduckenBonusBuyDialog(FragmentActivity activity, long rid, int itemId) {
        super(activity, 2131886307);
        this.activity = activity;
        this.roomId = rid;
        this.propId = itemId;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        pkModel = new ChatroomPKModel(appComponent.repositoryManager());
    }

    public void setListener(PurchaseListener listener) {
        this.listener = listener;
    }

    public void setPropCount(int propCount) {
        this.propCount = propCount;
        refreshPropViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = View.inflate(activity, 2131493236, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        // Applies a propCount that was set before the views existed.
        refreshPropViews();
    }

    /**
     * The button stays unclickable until the request finishes. Failures reach only the second
     * callback, which logs the message, reports failure to the listener and shows the message.
     */
    private void buyProp(View v) {
        v.setClickable(false);
        // The request runs on an io thread and both callbacks run on the main thread, so they may
        // update views and show toasts.
        pkModel.buyChickenProp(roomId, propId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> v.setClickable(true))
                .subscribe(this::onBuyResult,
                        e -> {
                            AppLogger.logInfo("buyChickenProp=>" + e.getMessage());
                            if (listener != null) listener.onResult(false);
                            ToastUtils.showToastText(LitePalApplication.getContext(), e.getMessage());
                        });
    }

    /**
     * The listener hears the result before any toast or dismissal. On failure the message toast
     * shows even when the recharge prompt opens.
     */
    private void onBuyResult(BaseMessageWrapper wrapper) throws Exception {
        if (listener != null) listener.onResult(wrapper.getSuccess());
        if (wrapper.getSuccess()) {
            ToastUtils.showToast(LitePalApplication.getContext(), 2131821255);
            dismiss();
        } else {
            // Error code 1028 also offers the recharge prompt
            if ("1028".equals(wrapper.getErrorCode())) {
                showRechargePrompt();
            }
            ToastUtils.showToastText(LitePalApplication.getContext(), wrapper.getErrorMessage());
        }
    }

    /**
     * Only the buy view is bound to this handler.
     */
    @OnClick({2131297307})
    void onViewClick(final View v) {
        int id = v.getId();

        if (id == 2131297307) {
            buyProp(v);
        }
    }

    /**
     * Skips the prompt when the activity is gone or finishing. Confirming closes this dialog and
     * then shows RechargeDialog through the activity's fragment manager; cancel keeps the
     * adapter's default.
     */
    private void showRechargePrompt() {
        if (activity == null || activity.isFinishing()) return;
        String title = CommonUtils.getStringRes(activity, 2131821503);
        String message = CommonUtils.getStringRes(activity, 2131820931);
        String cancel = CommonUtils.getStringRes(activity, 2131820641);
        String confirm = CommonUtils.getStringRes(activity, 2131821270);
        DialogUtils.showConfirmMessageDialog(activity, title, message, cancel, confirm,
                new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View view) {
                        dismiss();
                        RechargeDialog rechargeDialog = new RechargeDialog();
                        rechargeDialog.show(activity.getSupportFragmentManager(), null);
                    }
                });
    }

    /**
     * Returns until ButterKnife has bound both views. With propCount 3 the tip shows, formatted
     * with 3, and the button text is formatted with 66; with 0 or less the tip is gone and the
     * button uses 99.
     */
    private void refreshPropViews() {
        if (tvBuyPropTips == null || tvBuyProp == null) return;
        tvBuyPropTips.setVisibility(propCount > 0 ? View.VISIBLE : View.GONE);
        if (propCount > 0) {
            tvBuyProp.setText(CommonUtils.getFormattedIntStringRes(activity,
                    2131820635, 66));
            tvBuyPropTips.setText(CommonUtils.getFormattedIntStringRes(activity,
                    2131821029, propCount));
        } else {
            tvBuyProp.setText(CommonUtils.getFormattedIntStringRes(activity,
                    2131820635, 99));
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        super.show();
    }

    /**
     * success is true only when the server reply reports it; request errors pass false.
     */
    public interface PurchaseListener {
        void onResult(boolean success);
    }
}

/*
 * Shows a centered confirmation card for a diamond transfer, filled from a
 * DiamondTransferVerifyResp with the recipient's avatar, nickname, level labels, show code and the
 * diamond amount. The response given to the constructor is held until onCreate binds the layout
 * through ButterKnife and fills the views, and both buttons report to the listener set with
 * setConfirmListener before the dialog closes.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.DiamondTransferVerifyResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.NumberFormatUtils;

public class DiamondTransferConfirmDialog extends Dialog {

    @BindView(R.id.sv_head)
    SimpleDraweeView svHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_user_code)
    TextView tv_user_code;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    private Activity activity;
    private DiamondTransferVerifyResp verifyResp;
    private ConfirmListener confirmListener;

    /**
     * Only stores the activity and response; the views are inflated later in onCreate, which
     * Dialog runs on the first show.
     */
    public DiamondTransferConfirmDialog(Activity activity, DiamondTransferVerifyResp verifyResp) {
        super(activity, R.style.custom_input_dialog);
        this.activity = activity;
        this.verifyResp = verifyResp;
    }

    /**
     * Fills the bound views, so it depends on ButterKnife.bind having run and is only called from
     * onCreate.
     */
    private void bindData(DiamondTransferVerifyResp verifyResp) {
        FrescoUtils.loadSizedAvatar(svHead, verifyResp.getAvatar(), 300, 300);
        tvUserName.setText(verifyResp.getNickname());
        DressUpViews.bindLevelLabel(tv_age, activity, verifyResp.getSex(), verifyResp.getAge());
        // Applied after bindLevelLabel so the 12dp size is the one left on the age label.
        tv_age.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        DressUpViews.loadVipLevelBackground(tv_level, activity, verifyResp.getVipLevel());
        tv_user_code.setText("ID: " + verifyResp.getUserShowCode());
        // If the rounded value is whole, for example 5.0, String.valueOf keeps the trailing .0 in
        // the tips text.
        double d = NumberFormatUtils.roundToScale(2, verifyResp.getDiamond());
        tv_tips.setText(CommonUtils.getFormattedStringRes(activity, R.string.diamond_transfer_tips, String.valueOf(d)));
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(activity, R.layout.dialog_diamond_transfer_confirm, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        DialogUtils.configureDialogWindow(this, R.style.custom_dialog, Gravity.CENTER, true);
        bindData(verifyResp);
    }
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    void onViewClick(View view) {
        // Cancel and confirm both land here and both call onConfirm with the clicked view, so the
        // listener has to tell them apart by view id; the dialog dismisses either way.
        this.confirmListener.onConfirm(view);
        dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface ConfirmListener {
        void onConfirm(View view);
    }

}

/*
 * Shows a blind box described by a BlindboxMessage, which must be set before the first show.
 * onCreate uses it once to pick a male or female background and to print the gold price on the
 * open button. Opening calls BlindboxIncomeModel with the box id, inviter id and new-user flag. A
 * success that carries user product info starts a private chat with that user and closes the
 * dialog. Error code "1028" leads to a recharge prompt, and other failures to a toast. Sharing
 * builds a link from the start settings plus the message's share code and hands it to
 * MyShareDialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.entity.OpenBlindBoxResp;
import net.mitetec.live.entity.ShareInfo;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.BlindboxMessage;
import net.mitetec.live.model_contract.model.BlindboxIncomeModel;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;

import org.litepal.LitePalApplication;

public class BlindboxDialog extends Dialog {
    private Activity activity;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    @BindView(R.id.tv_open)
    TextView mTvOpen;

    private BlindboxIncomeModel incomeModel;
    /**
     * Read by refreshBox, openBlindBox and shareBox. While it is null, refreshBox leaves the
     * layout defaults and the open button does nothing.
     */
    private BlindboxMessage blindboxMessage;

    /**
     * The model is built here, so it exists before any click can reach openBlindBox.
     */
    public BlindboxDialog(Activity activity) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        incomeModel = new BlindboxIncomeModel(appComponent.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_blindbox, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        refreshBox();
    }

    /**
     * The message is only stored; the views reflect it when onCreate runs refreshBox. Calling this
     * after the dialog was first created does not change the background or price text.
     */
    public void setBlindboxMessage(BlindboxMessage blindboxMessage) {
        this.blindboxMessage = blindboxMessage;
    }

    private void refreshBox() {
        if (blindboxMessage != null) {
            // Sex 1 selects the male artwork, and every other value, including 0, selects the
            // female one.
            int resId = blindboxMessage.getSex() == 1 ?
                    R.drawable.img_blindbox_male : R.drawable.img_blindbox_female;
            mRlBg.setBackground(activity.getResources().getDrawable(resId));

            // %d takes the gold amount; a gold value of 100 is printed as 100 inside the brackets.
            String openBoxText = String.format("立即拆箱(%d金币）", blindboxMessage.getGold());
            mTvOpen.setText(openBoxText);
        }

    }

    private void openBlindBox(View view) {
        if (blindboxMessage == null) {
            return;
        }

        // The tapped button stays unclickable while the request is in flight. doFinally restores
        // it after success or error, so one tap sends one request.
        view.setClickable(false);
        // The request runs on the IO scheduler with results on the main thread. Stream errors are
        // only logged, so the user sees no message for them.
        incomeModel.openBlindBox(blindboxMessage.getBlindBoxId(),
                        blindboxMessage.getInviteUserId(),
                        blindboxMessage.isNewUser())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.setClickable(true))
                .subscribe(response -> handleOpenResult(response),
                        error -> AppLogger.logInfo("openBlindBox=>" + error.getMessage()));
    }

    /**
     * 处理盲盒开启结果
     */
    private void handleOpenResult(BaseMessageWrapper response) throws Exception {
        // A failed reply, or one without data, ends here. Error code "1028" opens the
        // insufficient-balance prompt, and any other code shows the server's error message through
        // the application context.
        if (response == null || !response.getSuccess() || response.getData() == null) {
            if ("1028".equals(response.getErrorCode())) {
                showInsufficientDialog();
            } else {
                ToastUtils.showToastText(LitePalApplication.getContext(), response.getErrorMessage());
            }

            return;
        }

        // The payload is cast to OpenBlindBoxResp. When it carries no user product info, the
        // dialog stays open and nothing else happens.
        OpenBlindBoxResp data = (OpenBlindBoxResp) response.getData();
        if (data.getUserProductInfo() != null) {
            //跳转到私聊页面
            int userId = data.getUserProductInfo().getUserCode();
            String userNick = data.getUserProductInfo().getNickname();
            ImManager.getInstance().startPrivateChat2(activity, String.valueOf(userId), userNick);
            dismiss();
        }
    }

    private void showInsufficientDialog() {
        // Showing a dialog on a finishing activity can fail, so the prompt is skipped then.
        if (activity != null && !activity.isFinishing()) {
            String title = CommonUtils.getStringRes(activity, R.string.insufficient_balance);
            String keepText = CommonUtils.getStringRes(activity, R.string.later);
            String rechargeText = CommonUtils.getStringRes(activity, R.string.recharge);
            String desc = CommonUtils.getStringRes(activity, R.string.insufficient_msg);
            DialogUtils.showConfirmMessageDialog(activity, title, desc, keepText, rechargeText,
                    new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogCancel() {
                            BlindboxDialog.this.dismiss();
                        }

                        @Override
                        public void onDialogConfirm(View v) {
                            InvestMoneyNewActivity.start(activity, null);
                        }
                    });
        }

    }

    @OnClick({R.id.iv_close, R.id.tv_open, R.id.tv_share})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_open:
                openBlindBox(v);
                break;
            // The box dialog closes before the share dialog opens, so only one of them is on
            // screen.
            case R.id.tv_share:
                dismiss();
                shareBox();
                break;
        }
    }

    public void shareBox() {
        // Default share page. It is replaced when the start settings hold a box share URL that is
        // non-empty and starts with "http".
        String url = "https://share.example/template/invite.html";
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null && !TextUtils.isEmpty(startSetting.getBoxShareUrl())
                && startSetting.getBoxShareUrl().startsWith("http")) {
            url = startSetting.getBoxShareUrl();
        }

        // The share code is appended as a bare query after "?", with no key or encoding. For
        // example, share code abc gives the base page followed by ?abc.
        if (blindboxMessage != null) {
            url += "?" + blindboxMessage.getShareCode();
        }

        MyShareDialog shareDialog = new MyShareDialog(activity);
        ShareInfo shareInfo = ShareInfo.obtain(url,"/image/mitetec.png");
        shareInfo.setDesc("Super fun online dating platform");
        shareDialog.setShareInfo(shareInfo);
        shareDialog.show();
    }

    @Override
    public void show() {
        // Passes false for the cancelable flag. The window is fixed at 260 by 350 dp, converted to
        // this device's pixels each time show runs.
        DialogUtils.configureDialogWindow(this, R.style.AnimateDlgSlideBottomToTop, Gravity.CENTER, false);
        WindowManager.LayoutParams layoutParams =
                getWindow().getAttributes();
        layoutParams.height = DeviceUtils.dpToPixel(activity, 350);
        layoutParams.width = DeviceUtils.dpToPixel(activity, 260);
        getWindow().setAttributes(layoutParams);
        super.show();
    }
}

/*
 * Shows one user's profile in a bottom sheet. onCreate binds the views and fetches the user by the
 * id given to the constructor. The reply fills avatar, name, age, VIP level, display code and
 * signature. Taps on the mute, kick-out, report and kick-out icon views go unchanged to the
 * caller's ViewClickListener, and the dialog closes after each one.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.ChatroomModel;

public class ChatUserInfoDialog extends Dialog {
    private Activity activity;
    /**
     * Used once, for the request made from onCreate.
     */
    private int userId;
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
    @BindView(io.rong.callkit.R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.iv_kick_out)
    ImageView iv_kick_out;

    private ChatroomModel chatroomModel;

    private ViewClickListener clickListener;

    public ChatUserInfoDialog(Activity activity, int userId) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
        this.userId = userId;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        chatroomModel = new ChatroomModel(appComponent.repositoryManager());
    }

    /**
     * The caller tells the four actions apart by the view's id.
     */
    public interface ViewClickListener {
        void onViewClicked(View v);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chat_user_info, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The window is configured here and also in show, with different animation styles. On the
        // first display this call runs inside super.show, after the one in show.
        DialogUtils.configureDialogWindow(this, R.style.AnimateDialogMaskBottomTransparent, Gravity.BOTTOM, true);
        loadUserInfo(userId);
    }


    /**
     * 加载用户信息
     */
    public void loadUserInfo(int userCode) {
        // The request is subscribed on IO and observed on the main thread. Stream errors are only
        // logged, so the views keep their layout defaults.
        chatroomModel.getUserInfo(userCode)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(response -> handleUserInfo(response),
                        error -> AppLogger.logInfo("getUserInfo_数据回调=>" + error.getMessage()));

    }

    private void handleUserInfo(BaseMessageWrapper response) throws Exception {
        // A failed reply shows its error message and leaves the views unfilled.
        if (response == null || !response.getSuccess()) {
            ToastUtils.showToastText(activity, response.getErrorMessage());
            return;
        }

        // The payload is cast to AppUserInfoBasic before binding.
        AppUserInfoBasic appUserInfoBasic = (AppUserInfoBasic) response.getData();
        bindUserInfo(appUserInfoBasic);
    }

    private void bindUserInfo(AppUserInfoBasic appUserInfoBasic) {
        FrescoUtils.loadSizedAvatar(svHead, appUserInfoBasic.getAvatar(), 300, 300);
        tvUserName.setText(appUserInfoBasic.getNickname());
        DressUpViews.bindLevelLabel(tv_age, activity, appUserInfoBasic.getSex(), appUserInfoBasic.getAge());
        // Set after bindLevelLabel so that this 12 dip size is the one that stays.
        tv_age.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        DressUpViews.loadVipLevelBackground(tv_level, activity, appUserInfoBasic.getVipLevel());
        tv_user_code.setText("ID: " + appUserInfoBasic.getUserShowCode());

        // An empty or null signature hides the line entirely rather than leaving a blank row.
        if (!TextUtils.isEmpty(appUserInfoBasic.getSignature())) {
            tv_sign.setText(appUserInfoBasic.getSignature());
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }
        // The kick-out icon is made visible for every user whose info loads.
        iv_kick_out.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    public void setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * clickListener has to be set before any of these views is tapped. It is called first, and
     * then the dialog closes.
     */
    @OnClick({R.id.mute, R.id.kick_out, R.id.report, R.id.iv_kick_out})
    void onViewClick(View v) {
        clickListener.onViewClicked(v);
        dismiss();
    }

}

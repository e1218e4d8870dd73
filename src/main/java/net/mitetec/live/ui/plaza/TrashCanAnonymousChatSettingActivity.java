/*
 * Shows the chat settings for an anonymous group. It reads the group id and user id from the
 * intent and asks the presenter for the message-refusal state, which comes back through
 * showChatStatus. Tapping the switch row either confirms turning refusal on or turns it off at
 * once, depending on the last reported state. The report entry opens the report screen for the
 * user id.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.TrashCanAnonymousChatSettingView;
import net.mitetec.live.presenter.plaza.TrashCanAnonymousChatSettingPresenter;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

public class TrashCanAnonymousChatSettingActivity extends BaseActivity<TrashCanAnonymousChatSettingPresenter> implements TrashCanAnonymousChatSettingView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_chat_switch)
    ImageView ivChatSwitch;

    /**
     * From the "group_id" extra and null when it is absent; passed as is to the presenter.
     */
    private String groupId;
    /**
     * From the "user_id" extra, or 0 when it is absent; used only for the report screen.
     */
    private int userId;
    // 1 while messages from this user are refused
    private int chatState;

    /**
     * Injection sets mPresenter before initData calls fetchMessageStatus.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitTrashCanAnonymousChatSetting(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_trash_cam_chat_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.title_bar);
        immersionBar.init();
        tvTitle.setText("聊天设置");

        groupId = getIntent().getStringExtra("group_id");
        userId = getIntent().getIntExtra("user_id", 0);

        // Fetched only after the extras are read, because the request needs groupId.
        mPresenter.fetchMessageStatus(groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.rl_chat_switch, R.id.tv_report})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_chat_switch:
                // State 0 needs confirmation before sending 1. Any other state sends 0 at once
                // with no dialog. chatState itself is not changed here; it changes only when the
                // presenter calls showChatStatus.
                if (chatState == 0) {
                    showDisableChatDialog();
                } else {
                    mPresenter.changeMessageStatus(groupId, 0);
                }
                break;
            case R.id.tv_report:
                // The report screen gets "showpicselect" set to true and the user id; launch also
                // receives 50.
                Intent back = new Intent();
                back.putExtra("showpicselect", true);
                back.putExtra("userId", userId);
                ReportUserActivity.launch(this, 50, back);
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showChatStatus(int status) {
        // The status is the refusal state. Only 1 shows the off icon; any other value
        // shows on.
        chatState = status;
        if (status == 1) {
            ivChatSwitch.setBackgroundResource(R.drawable.icon_switch_off);
        } else {
            ivChatSwitch.setBackgroundResource(R.drawable.icon_switch_on);
        }
    }

    private void showDisableChatDialog() {
        DialogUtils.showConfirmMessageDialog(this, null, "开启拒收该用户消息后超过24小时\n未聊天将无法恢复。", "取消", "确认", new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View view) {
                // Only confirm sends 1; cancel leaves both the switch and chatState unchanged.
                mPresenter.changeMessageStatus(groupId, 1);
            }

            @Override
            public void onDialogCancel() {
            }
        });
    }

    /**
     * The extras are added after group_id and user_id, so an extras intent holding those keys
     * overrides them; a null value skips that step.
     */
    public static void start(Activity activity, Intent extras, String groupId, int userId) {
        Intent intent = new Intent(activity, TrashCanAnonymousChatSettingActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("user_id", userId);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }
}

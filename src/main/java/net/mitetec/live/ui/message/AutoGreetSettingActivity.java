/*
 * Settings screen for automatic greetings. onCreate binds the views, and setupActivityComponent
 * supplies dependencies through a Dagger component. initData styles the status bar and title, and
 * each onResume asks mPresenter to load user info and bank info. Clicks arrive in onViewClick,
 * where the add-content row opens AutoGreetContentEditorActivity with empty text.
 */
package net.mitetec.live.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;
import net.mitetec.live.contract.MyStatisticBankView;
import net.mitetec.live.presenter.AutoGreetSettingPresenter;

/**
 * ================================================
 *  自动打招呼设置
 *
 */
public class AutoGreetSettingActivity extends BaseActivity<AutoGreetSettingPresenter> implements MyStatisticBankView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_chat_greet_content)
    TextView tvChatGreetContent;

    @BindView(R.id.cb_order)
    CheckBox cbOrder;
    @BindView(R.id.cb_invest)
    CheckBox cbInvest;
    @BindView(R.id.cb_tip)
    CheckBox cbTip;
    @BindView(R.id.cb_room_greet_setting)
    CheckBox cbRoomGreetSetting;

    @BindView(R.id.tv_room_greet_content)
    TextView tvRoomGreetContent;
    @BindView(R.id.tv_greet_state)
    TextView tvGreetState;




    public static void launch(Activity activity, Intent intent) {
        Intent i = new Intent(activity, AutoGreetSettingActivity.class);
        if (intent != null) {
            i.putExtras(intent);
        }
        activity.startActivity(i);
        ChangePageUtils.changeViewInAnim(activity);
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // Builds the component from the app component and an ActivityModule wrapping this
        // activity, then passes this activity to visitAutoGreetSetting, the component method used
        // for this screen.
        builder.build().visitAutoGreetSetting(this);


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_head);
        // The settings above apply only once init() runs. titleBar keeps title_head clear of the
        // transparent status bar.
        immersionBar.init();

        tvTitle.setText("自动打招呼");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.colorAccent));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up views in the activity's content, so it comes after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the foreground, for example after the content
        // editor closes, so both loads repeat each time and not only on first display.
        mPresenter.loadUserInfo();

        mPresenter.loadBankInfo();
    }

    @OnClick({R.id.iv_back, R.id.tv_right,R.id.ll_add_content,R.id.ll_order,R.id.ll_invest,R.id.ll_tip,R.id.cb_room_greet_setting,R.id.ll_room_greet_content_setting,R.id.tv_greet_state})
    void onViewClick(View view) {
        // Of the nine ids routed here, only iv_back and ll_add_content have a case; any other id
        // passes through the switch with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_content://添加打招呼的内容

                // A null intent means no extras are copied, and empty content makes the editor
                // open blank.
                AutoGreetContentEditorActivity.launch(this,null,"");
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_auto_greet_setting;
    }





    /**
     * Callback from the MyStatisticBankView contract; it receives a MyStatisticResp.
     */
    @Override
    public void showStatistic(MyStatisticResp resp) {

    }

    @Override
    public void showBankInfo(UserBankInfoResp resp) {

    }
}

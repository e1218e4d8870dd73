/*
 * Screen where the user enters a gold amount for a room's welfare bag and submits it. start puts
 * the room id into the intent, and initData reads it back and asks the presenter for the packet
 * count. The submit button hands the trimmed input to the presenter, which checks it. mPresenter
 * comes from the Dagger injection in setupActivityComponent and is already used in initData.
 * Messages from the presenter come back through showMessage as toasts.
 */
package net.mitetec.live.ui.redbag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.EmptyView;
import net.mitetec.live.presenter.WelfareBagPresenter;
import net.mitetec.live.util.ToastUtils;

public class WelfareBagActivity extends BaseActivity<WelfareBagPresenter> implements EmptyView {

    @BindView(R.id.et_gold)
    EditText etGold;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start(Activity activity, int roomId) {
        Intent intent = new Intent(activity, WelfareBagActivity.class);
        // The "roomId" key must match the one read in initData, where a missing extra falls back
        // to 0.
        intent.putExtra("roomId",roomId);
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.trans));
        return R.layout.activity_welfare_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.welfare_bag);
        int roomId = getIntent().getIntExtra("roomId", 0);
        mPresenter.setupPacketCount(roomId);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitWelfareBag(this);
    }

    @OnClick({R.id.back, R.id.btn_submit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.btn_submit:
                // Trimming removes surrounding spaces, so input made only of spaces reaches
                // validateAndSubmit as an empty string.
                String goldStr = etGold.getText().toString().trim();
                mPresenter.validateAndSubmit(goldStr);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }
}

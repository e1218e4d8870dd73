/*
 * Screen where the user types an account and submits it to be bound. initData sets the title and
 * asks the presenter to load the user's info. The presenter answers through showMyStatistic, which
 * adds the user's real name to the end of a tip string. The bind button reads the trimmed input
 * and passes it to bindAccount; this screen checks nothing itself.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.contract.StatisticView;
import net.mitetec.live.presenter.AlipayBindPresenter;

public class AlipayBindActivity extends BaseActivity<AlipayBindPresenter> implements StatisticView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bind_tip)
    TextView tvBindTip;
    @BindView(R.id.edit_alipay_code)
    EditText mEditAlipayCode;
    @BindView(R.id.btn_bind)
    Button mBtnBind;

    /**
     * Copies extras from the optional intent, then plays the shared enter animation; null means no
     * extras.
     */
    public static void start(Activity context, Intent intent) {
        Intent intentTag = new Intent(context, AlipayBindActivity.class);
        if (intent != null) {
            intentTag.putExtras(intent);
        }
        context.startActivity(intentTag);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_bind_alipay);
        mPresenter.loadUserInfo();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build().visitAlipayBind(this);
    }

    @Override
    public void showMyStatistic(MyStatisticResp resp) {
        // resp must not be null. The real name is appended as it is, so a null name shows as the
        // text "null".
        String bindTip = AlipayBindActivity.this.getString(R.string.alipay_bind_tip);
        bindTip += resp.getRealName();
        tvBindTip.setText(bindTip);
    }

    @OnClick({R.id.iv_back, R.id.btn_bind})
    void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bind:
                // trim removes leading and trailing whitespace, so input made only of spaces
                // reaches bindAccount as an empty string.
                String alipay = mEditAlipayCode.getText().toString().trim();
                mPresenter.bindAccount(alipay);
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alipay_bind;
    }

    // Forwards to the library's default implementation
    @Override
    public void hideLoading() {
    }

    /**
     * The body is empty, so the screen draws no loading indicator of its own.
     */
    @Override
    public void showLoading() {
    }
}

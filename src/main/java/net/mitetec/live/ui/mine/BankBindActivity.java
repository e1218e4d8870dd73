/*
 * Screen for binding a bank card. It shows a tip with the user's real name, a list backed by the
 * presenter's adapter, and a card field filled in from the launch intent. start writes a "code"
 * int and a "BankCard" string into the intent. initData reads them back: it fills the field, calls
 * loadUserInfo, then passes code to selectBankByCode. The presenter sends the user data to
 * showStatistic. The bind button submits the trimmed card text through saveBankInfo.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.contract.MyStatisticView;
import net.mitetec.live.presenter.BankBindPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class BankBindActivity extends BaseActivity<BankBindPresenter> implements MyStatisticView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bind_tip)
    TextView tvBindTip;
    @BindView(R.id.edit_id_card)
    EditText editIdCard;
    @BindView(R.id.edit_bank_card)
    EditText editBankCard;
    @BindView(R.id.btn_bind)
    Button mBtnBind;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;

    /**
     * Extras from intent are copied after code and BankCard are set, so an intent that carries a
     * "code" or "BankCard" key replaces those arguments.
     */
    public static void start(Activity context, Intent intent, int code, String bankCard) {
        Intent intentTag = new Intent(context, BankBindActivity.class);
        intentTag.putExtra("code", code);
        intentTag.putExtra("BankCard", bankCard);
        if (intent != null) {
            intentTag.putExtras(intent);
        }
        context.startActivity(intentTag);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons and adjusts the rl_top title bar to sit
        // below it. init applies these settings, so it comes last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.rl_top);
        immersionBar.init();
        tvTitle.setText(R.string.bind_bank_card_tip);
        RecyclerSetup.setupLinear(rcyView, this, true, 0);
        // Refresh and paging are both off, so the list shows only what the presenter's adapter
        // holds and needs no loading listener.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setAdapter(mPresenter.getAdapter());
        // Falls back to 0 when the extra is absent; start always writes it.
        int code = getIntent().getIntExtra("code", 0);
        // A missing BankCard extra gives null, which leaves the field empty.
        editBankCard.setText(getIntent().getStringExtra("BankCard"));
        mPresenter.loadUserInfo();
        mPresenter.selectBankByCode(code);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitBankBind(this);
    }

    @Override
    public void showStatistic(MyStatisticResp myStatisticResp) {
        // The same tip string as the account screen, with the real name appended as it is.
        String bindTip = getString(R.string.alipay_bind_tip);
        bindTip += myStatisticResp.getRealName();
        tvBindTip.setText(bindTip);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bank_bind;
    }

    @OnClick({R.id.iv_back, R.id.btn_bind})
    void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bind:
                // The trimmed card text is what saveBankInfo receives; empty input is passed on
                // without a check.
                String logoUrl = editBankCard.getText().toString().trim();
                mPresenter.saveBankInfo(logoUrl);
                break;
        }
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

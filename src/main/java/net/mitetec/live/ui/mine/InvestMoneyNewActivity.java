/*
 * Opens a recharge screen whose own code only sets the title and handles back. Any extras given to
 * start are copied into the intent, and the screen opens with the ChangePageUtils page-in
 * animation. initData puts a fresh wallet fragment into the container, and an iv_back tap finishes
 * the activity.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;

/**
 * Recharge screen that hosts MyWalletFragment in pay_container. It has no presenter type, and setupActivityComponent
 * injects nothing.
 */
public class InvestMoneyNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * A null extras argument opens the screen with no extras.
     */
    public static void start(final Activity from, final Intent extras) {
        final Intent intent = new Intent(from, InvestMoneyNewActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invest_money_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.luckMoneyPerson);

        // Put the wallet fragment into the pay container
        FragmentTransaction payTransaction = getSupportFragmentManager().beginTransaction();
        // A new MyWalletFragment instance is created each time initData runs.
        payTransaction.replace(R.id.pay_container,MyWalletFragment.newInstance());
        // commit schedules the replace rather than running it at once, so the fragment is attached
        // after initData returns, not during it.
        payTransaction.commit();

    }

    @OnClick({R.id.iv_back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}

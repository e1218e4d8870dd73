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
 * Recharge screen that hosts MyWalletFragment in pay_container. It has no presenter type, and G0
 * injects nothing.
 */
public class InvestMoneyNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Any extras are copied onto the intent, but this activity reads none of them.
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
    public void G0(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public int I0(Bundle savedInstanceState) {
        return R.layout.activity_invest_money_new;
    }

    @Override
    public void B(Bundle savedInstanceState) {
        tvTitle.setText(R.string.luckMoneyPerson);

        // Put the wallet fragment into the pay container
        FragmentTransaction payTransaction = getSupportFragmentManager().beginTransaction();
        // A new MyWalletFragment instance is created each time B runs.
        payTransaction.q(R.id.pay_container,MyWalletFragment.newInstance());
        payTransaction.h();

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

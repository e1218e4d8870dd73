/*
 * Hosts the reseller-choice fragment. It reads goodId, price and gold from the launch intent and
 * passes them to the fragment as arguments. It injects nothing itself.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;

public class ResellerChooseResellerActivity extends BaseActivity {

  public static void start(final Activity activity, final Intent extra) {
    final Intent intent = new Intent(activity, ResellerChooseResellerActivity.class);
    if (null != extra) {
      intent.putExtras(extra);
    }
    activity.startActivity(intent);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_common_fragment_container;
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    // Any missing extra falls back to 0 or 0f, so a caller that forgets a key still opens the
    // screen, just with zero values.
    int goodId = intent.getIntExtra("goodId", 0);
    float price = intent.getFloatExtra("price", 0f);
    int gold = intent.getIntExtra("gold", 0);
    final FragmentManager fragmentManager = getSupportFragmentManager();
    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // The same three keys are written again as fragment arguments, which the fragment reads back
    // in its initData.
    fragmentTransaction.replace(R.id.frm_content, ResellerChooseResellerFragment.newInstance(goodId, price, gold));
    fragmentTransaction.commit();
  }
}

package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;

/**
 * Plain host that shows ResellerChooseAmountFragment in the shared fragment container layout. It
 * injects nothing, so setupActivityComponent is empty.
 */
public class ResellerChooseAmountActivity extends BaseActivity {

  public static void start(final Activity activity, final Intent extra) {
    final Intent intent = new Intent(activity, ResellerChooseAmountActivity.class);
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
    final FragmentManager fragmentManager = getSupportFragmentManager();
    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // The fragment goes into frm_content, so the layout returned by initView has to contain that id.
    fragmentTransaction.replace(R.id.frm_content, ResellerChooseAmountFragment.newInstance());
    fragmentTransaction.commit();
  }


}

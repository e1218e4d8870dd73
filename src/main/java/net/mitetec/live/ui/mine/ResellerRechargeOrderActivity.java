/*
 * Hosts the recharge-order fragment. start puts the chosen ListResellerResult into the intent as a
 * Serializable, and initData reads it back and passes it on as the fragment's argument. No
 * injection happens at the activity level.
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
import net.mitetec.live.entity.ListResellerResult;

public class ResellerRechargeOrderActivity extends BaseActivity {


  public static void start(final Activity activity, final Intent extra,
      ListResellerResult listResellerResult) {
    final Intent intent = new Intent(activity, ResellerRechargeOrderActivity.class);
    if (null != extra) {
      intent.putExtras(extra);
    }
    // Written after the copied extras, so it replaces any "listResellerResult" entry that extra
    // might contain.
    intent.putExtra("listResellerResult", listResellerResult);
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

    // getSerializableExtra returns null when the key is absent; that null is passed straight into
    // the fragment's arguments.
    ListResellerResult listResellerResult = (ListResellerResult) intent
        .getSerializableExtra("listResellerResult");

    final FragmentManager fragmentManager = getSupportFragmentManager();
    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // The fragment goes into frm_content, so the layout returned by initView must contain that id.
    fragmentTransaction
        .replace(R.id.frm_content, ResellerRechargeOrderFragment.newInstance(listResellerResult));
    fragmentTransaction.commit();
  }
}

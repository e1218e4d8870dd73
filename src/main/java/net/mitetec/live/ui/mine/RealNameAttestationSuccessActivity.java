/*
 * Shows a confirmed real name and ID number, read from the string extras "name" and "card", with a
 * back button that simply closes the screen. It is started through launch, which copies the
 * caller's extras into a new intent and applies the app's entry animation.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;

public class RealNameAttestationSuccessActivity extends BaseActivity {

  @BindView(R.id.text_topbar_title)
  TextView tvTitle;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_id_card)
  TextView mTvIdCard;

  /**
   * Copies extras only when the given intent is non-null. Without them initData sets both text views from
   * null extras.
   */
  public static void launch(Activity activity, Intent intent) {
    Intent i = new Intent(activity, RealNameAttestationSuccessActivity.class);
    if (intent != null) {
      i.putExtras(intent);
    }
    activity.startActivity(i);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return 2131492998;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText(getString(2131821484));
    Intent intent = getIntent();
    if (intent != null) {
      String name = intent.getStringExtra("name");
      mTvName.setText(name);
      mTvIdCard.setText(intent.getStringExtra("card"));
    }
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

  }


  /**
   * Only iv_back is bound, so the switch has a single case.
   */
  @OnClick({R.id.iv_back})
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }
}

/*
 * Notification settings screen with two switches, one for live broadcasts of followed publishers
 * and one for new followers. Their starting states come from boolean intent extras. After that, a
 * tap on a row only asks the presenter to change the setting, sending the opposite of the box's
 * current state. The boxes show whatever the FollowNotifyView setters are given.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.FollowNotifyView;
import net.mitetec.live.presenter.NotifySettngPresenter;

/**
 * 通知
 */
public class NotifySettngActivity extends BaseActivity<NotifySettngPresenter>
    implements FollowNotifyView {

  @BindView(R.id.mCbLiveNotify)
  CheckBox mCbLiveNotify;

  @BindView(R.id.mRlLiveNotify)
  RelativeLayout mRlLiveNotify;

  @BindView(R.id.mCbNewFansNotify)
  CheckBox mCbNewFansNotify;

  @BindView(R.id.mRlNewFansNotify)
  RelativeLayout mRlNewFansNotify;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  /**
   * Adds no extras of its own, so callers must put both notify states into the extras they pass.
   */
  public static void start(Activity activity, Intent extras) {
    Intent intent = new Intent(activity, NotifySettngActivity.class);
    if (extras != null) {
      intent.putExtras(extras);
    }
    activity.startActivity(intent);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public void initData(Bundle bundle) {
    tvTitle.setText(getString(R.string.notify_setting));

    Intent intent = getIntent();
    // Keys that are missing fall back to false, so a launch without the extras shows both boxes
    // unchecked.
    if (intent != null) {
      boolean publisherLiveNotify =
          intent.getBooleanExtra("publisherLiveNotify_state", false);
      boolean newFollowerNotify =
          intent.getBooleanExtra("NewFollowerNotify_state", false);

      // The setters of FollowNotifyView drive the live and new-follower boxes on this
      // screen.
      this.setLiveNotifyChecked(publisherLiveNotify);
      this.setNewFollowerNotifyChecked(newFollowerNotify);
    }
  }

  @Override
  public int initView(Bundle bundle) {
    return R.layout.activity_notify_settng;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerAppComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build()
        .visitNotifySettng(this);
  }

  /**
   * Used by initData for the starting state and as the view callback for any later update.
   */
  @Override
  public void setLiveNotifyChecked(boolean enabled) {
    mCbLiveNotify.setChecked(enabled);
  }

  @Override
  public void setNewFollowerNotifyChecked(boolean enabled) {
    mCbNewFansNotify.setChecked(enabled);
  }

  /**
   * Taps on the two rows, not on the checkboxes, are what arrive here.
   */
  @OnClick({R.id.ivBack, R.id.mRlLiveNotify, R.id.mRlNewFansNotify})
  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.ivBack:
        this.finish();
        break;
      // With the live box currently checked, a tap here requests false; the tapped row view is
      // passed along as well.
      case R.id.mRlLiveNotify:
        // Passes the inverted state. The box is not toggled here and changes only through
        // setLiveNotifyChecked.
        mPresenter.switchPublisherLiveNotify(v, !mCbLiveNotify.isChecked());
        break;
      case R.id.mRlNewFansNotify:
        // The new-fans box likewise changes only through setNewFollowerNotifyChecked.
        mPresenter.switchNewFollowerNotify(v, !mCbNewFansNotify.isChecked());
        break;
    }
  }

}

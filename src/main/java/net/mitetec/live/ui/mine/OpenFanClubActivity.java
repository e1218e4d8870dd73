/*
 * Screen that either opens a fan club or renames an existing one, depending on the "isOpen" launch
 * flag. The user types a club name, and a three-column grid shows nameplate templates from the
 * presenter's adapter. The chosen template arrives through showNameplateTemplate and is stored.
 * The preview button shows the name in the template's font color over its nameplate image. The
 * right-hand action sends the name and the template's group id to the presenter's open or modify
 * call.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.contract.NameplateView;
import net.mitetec.live.presenter.OpenFanClubPresenter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 开通粉丝团
 */
public class OpenFanClubActivity extends BaseActivity<OpenFanClubPresenter> implements
    NameplateView {

  /**
   * 是否为开通粉丝团，否则为修改名称
   */
  private boolean isOpen;
  /**
   * Null until showNameplateTemplate is called; both preview and submit refuse to go on while it
   * is null.
   */
  private FansGroupNameplateTemplate template;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.tvRight)
  TextView tvRight;

  @BindView(R.id.ivNameplate)
  SimpleDraweeView ivNameplate;

  @BindView(R.id.tvClubName)
  TextView tvClubName;

  @BindView(R.id.editName)
  EditText editName;

  @BindView(R.id.tvNameSee)
  TextView tvNameSee;

  @BindView(R.id.mRcyView)
  SuperRecyclerView mRcyView;


  public static void start(Activity activity, Intent extras, boolean isOpen) {
    Intent intent = new Intent(activity, OpenFanClubActivity.class);
    // Put before the caller's extras, so an "isOpen" entry in those extras overrides this
    // argument.
    intent.putExtra("isOpen", isOpen);
    if (extras != null) {
      intent.putExtras(extras);
    }
    activity.startActivity(intent);

    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_open_fan_club;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ImmersionBar.with(this)
        .transparentStatusBar()
        .titleBar(R.id.toolBar)
        .init();

    // Defaults to true, so a launch without the flag behaves as opening a new club.
    isOpen = getIntent().getBooleanExtra("isOpen", true);

    tvRight.setVisibility(View.VISIBLE);
    // The flag only changes the title and the label of the right-hand action here; onViewClick
    // checks it again to choose the presenter call.
    if (isOpen) {
      tvTitle.setText(R.string.open_a_fan_group);
      tvRight.setText(R.string.open_fan_group);
    } else {
      tvTitle.setText(R.string.update_group_name);
      tvRight.setText(R.string.save_group_name);
    }

    // The grid is set to three columns before the presenter's adapter is attached.
    RecyclerSetup.setupGridDefault(mRcyView, this, 3, false);
    mRcyView.setAdapter(mPresenter.getTemplateAdapter());
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerAppComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build()
        .visitOpenFanClub(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnTextChanged(value = R.id.editName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChangedPhone(Editable s) {
  }

  @OnClick({R.id.ivBack, R.id.tvRight, R.id.tvNameSee})
  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.ivBack:
        this.finish();
        break;
      case R.id.tvNameSee:
        // The name is trimmed, so "  Fans " previews as "Fans" and a name of only spaces is
        // treated as empty.
        String clubName = editName.getText().toString().trim();
        if (TextUtils.isEmpty(clubName)) {
          ToastUtils.showToast(this, R.string.fan_club_name_empty);
          return;
        }
        if (template == null) {
          ToastUtils.showToast(this, R.string.fan_club_name_empty);
          return;
        }

        tvClubName.setText(clubName);
        // Color.parseColor needs the stored font color as hex digits without the leading sign,
        // e.g. "FF3366" becomes "#FF3366"; a value it cannot parse throws
        // IllegalArgumentException.
        tvClubName.setTextColor(Color.parseColor("#" + template.getFontColor()));
        // The template's nameplate value is turned into a full image URL by ImageUrlConfig before
        // Fresco loads it.
        FrescoUtils.loadAvatar(ivNameplate, ImageUrlConfig.getFanNameplateUrl(template.getGroupNameplate()));
        break;
      case R.id.tvRight:
        // Runs the same checks as the preview, so submitting does not require pressing preview
        // first.
        String newClubName = editName.getText().toString().trim();
        if (TextUtils.isEmpty(newClubName)) {
          ToastUtils.showToast(this, R.string.fan_club_name_empty);
          return;
        }
        if (template == null) {
          ToastUtils.showToast(this, R.string.fan_club_name_empty);
          return;
        }
        // Both calls take the same name and group id; only isOpen decides between creating and
        // renaming.
        if (isOpen) {
          mPresenter.openFanClub(newClubName, template.getGroupId());
        } else {
          mPresenter.modifyFanClub(newClubName, template.getGroupId());
        }
        break;
    }
  }

  /**
   * Each call replaces the stored template; passing null makes preview and submit refuse again.
   */
  @Override
  public void showNameplateTemplate(FansGroupNameplateTemplate template) {
    this.template = template;
  }

}

/*
 * Edits a push filter made of an on/off switch plus city, school, major and sex choices. initData
 * sets the title and the Save button, then asks the presenter to load the stored setting, which
 * comes back through showTrashcanSetting. Taps on the rows open presenter pickers whose results
 * return through showCity, showSchool, showMajor and showGrade. Only the switch state is kept in
 * this class, and Save hands just that flag to saveSetting.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.plaza.UserTrashcanSetting;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.contract.MajorSchoolView;
import net.mitetec.live.presenter.plaza.TrashCanPushSettingPresenter;

public class TrashCanPushSettingActivity extends BaseActivity<TrashCanPushSettingPresenter>
    implements MajorSchoolView {

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.iv_push_switch) ImageView ivPushSwitch;
  @BindView(R.id.tv_city1) TextView tvCity1;
  @BindView(R.id.tv_city2) TextView tvCity2;
  @BindView(R.id.ll_content) LinearLayout llContent;
  @BindView(R.id.rl_city) RelativeLayout rlCity;
  @BindView(R.id.tv_school) TextView tvSchool;
  @BindView(R.id.rl_school) RelativeLayout rlSchool;
  @BindView(R.id.tv_professional) TextView tvProfessional;
  @BindView(R.id.rl_professional) RelativeLayout rlProfessional;
  @BindView(R.id.tv_sex) TextView tvSex;
  @BindView(R.id.rl_sex) RelativeLayout rlSex;

  /**
   * Switch state: false until the stored setting arrives, flipped on each tap, and written back
   * only when Save is tapped.
   */
  private boolean pushEnabled;

  @Override
  public void initData(Bundle savedInstanceState) {
    ImmersionBar bar = ImmersionBar.with(this);
    bar.transparentStatusBar();
    bar.titleBar(R.id.status_view);
    bar.init();
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText("保存");
    tvTitle.setText("垃圾桶推送设置");

    mPresenter.loadSetting();
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appComponent(appComponent);
    builder.activityModule(new ActivityModule(this));
    builder.build().visitTrashCanPushSetting(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return 2131493026;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the annotated fields and click handlers to this activity's content after
    // super.onCreate returns.
    ButterKnife.bind(this);
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @OnClick({
      R.id.tv_left_title,
      R.id.iv_push_switch,
      R.id.rl_city,
      R.id.rl_school,
      R.id.rl_professional,
      R.id.rl_sex,
      R.id.tv_right
  })
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.tv_left_title:
        finish();
        break;
      // Flips pushEnabled and swaps the switch image, using the same two drawables as
      // showTrashcanSetting so the image stays in step with the flag. Nothing is saved yet.
      case R.id.iv_push_switch:
        pushEnabled = !pushEnabled;
        if (pushEnabled) {
          ivPushSwitch.setBackgroundResource(2131232262);
        } else {
          ivPushSwitch.setBackgroundResource(2131232260);
        }
        break;
      case R.id.rl_city:
        mPresenter.showCityPicker();
        break;
      case R.id.rl_professional:
        mPresenter.showMajorPicker();
        break;
      case R.id.rl_school:
        mPresenter.showSchoolPicker();
        break;
      case R.id.rl_sex:
        mPresenter.showSexPicker();
        break;
      case R.id.tv_right:
        // Only the switch flag is passed from here.
        mPresenter.saveSetting(pushEnabled);
        break;
    }
  }

  /**
   * Picker result for school; it overwrites the label set from the stored setting.
   */
  @Override
  public void showSchool(School school) {
    tvSchool.setText(school.getName());
  }

  @Override
  public void showGrade(int grade) {
    // Maps 1 to "男" and 2 to "女"; any other value, such as 0, shows "不限".
    String sex = "不限";
    if (grade == 1) {
      sex = "男";
    } else if (grade == 2) {
      sex = "女";
    }
    tvSex.setText(sex);
  }

  @Override
  public void showTrashcanSetting(UserTrashcanSetting info) {
    pushEnabled = info.isTrashcanNotify();
    if (pushEnabled) {
      ivPushSwitch.setBackgroundResource(2131232262);
    } else {
      ivPushSwitch.setBackgroundResource(2131232260);
    }
    // Each list shows only its first id, looked up through LitePalUtil. A null or empty list, or
    // an id with no match, leaves the label unchanged. For example, a city list of [5, 9] shows
    // city 5 only.
    List<Integer> cities = info.getCityList();
    if (cities != null && !cities.isEmpty()) {
      CitiesBean city = LitePalUtil.getCity(cities.get(0));
      if (city != null) {
        tvCity1.setText(city.getName());
      }
    }
    List<Integer> schoolList = info.getSchoolList();
    if (schoolList != null && !schoolList.isEmpty()) {
      School school = LitePalUtil.getSchool(schoolList.get(0));
      if (school != null) {
        tvSchool.setText(school.getName());
      }
    }
    List<Integer> majorList = info.getMajorList();
    if (majorList != null && !majorList.isEmpty()) {
      Major major = LitePalUtil.getMajor(majorList.get(0));
      if (major != null) {
        tvProfessional.setText(major.getName());
      }
    }
    // Same 1/2/other mapping as showGrade, applied here to the stored sex.
    String sex = "不限";
    if (info.getSex() == 1) {
      sex = "男";
    } else if (info.getSex() == 2) {
      sex = "女";
    }
    tvSex.setText(sex);
  }

  /**
   * Picker result: overwrites whatever showTrashcanSetting put in the first city label.
   */
  @Override
  public void showCity(CitiesBean city) {
    tvCity1.setText(city.getName());
  }

  @Override
  public void showMajor(Major major) {
    tvProfessional.setText(major.getName());
  }
}

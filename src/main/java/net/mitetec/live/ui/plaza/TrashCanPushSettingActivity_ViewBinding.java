/*
 * Wires the push-setting screen's views into the activity's fields. Clicks on seven views (Save,
 * the switch, the city, school, major and sex rows, and the back title) go to a single
 * onViewClick, which tells them apart by id. The constructor binds everything at once and fails if
 * any id is missing or has the wrong type. unbind nulls every field and detaches every listener.
 * It may run only once, since it clears target first.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class TrashCanPushSettingActivity_ViewBinding implements Unbinder {
  private TrashCanPushSettingActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, even when the activity
   * also holds the view in a field.
   */
  private View viewRight;

  private View viewPushSwitch;

  private View viewCity;

  private View viewSchool;

  private View viewProfessional;

  private View viewSex;

  private View viewLeftTitle;

  public TrashCanPushSettingActivity_ViewBinding(final TrashCanPushSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener refer to the same view. castView fails if the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // Every listener forwards to the same onViewClick. The debouncing base ignores further clicks,
    // on any of these views, until the main thread has run a re-enable posted by the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_switch, "field 'ivPushSwitch' and method 'onViewClick'");
    target.ivPushSwitch = Utils.castView(view, R.id.iv_push_switch, "field 'ivPushSwitch'", ImageView.class);
    viewPushSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Text and container views that take no clicks are plain typed lookups.
    target.tvCity1 = Utils.findRequiredViewAsType(source, R.id.tv_city1, "field 'tvCity1'", TextView.class);
    target.tvCity2 = Utils.findRequiredViewAsType(source, R.id.tv_city2, "field 'tvCity2'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClick'");
    target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_school, "field 'rlSchool' and method 'onViewClick'");
    target.rlSchool = Utils.castView(view, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
    viewSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_professional, "field 'rlProfessional' and method 'onViewClick'");
    target.rlProfessional = Utils.castView(view, R.id.rl_professional, "field 'rlProfessional'", RelativeLayout.class);
    viewProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back title takes clicks but has no field in the activity, so it is only looked up, not
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_left_title, "method 'onViewClick'");
    viewLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrashCanPushSettingActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer references views of a torn-down layout.
    target.tvTitle = null;
    target.tvRight = null;
    target.ivPushSwitch = null;
    target.tvCity1 = null;
    target.tvCity2 = null;
    target.llContent = null;
    target.rlCity = null;
    target.tvSchool = null;
    target.rlSchool = null;
    target.tvProfessional = null;
    target.rlProfessional = null;
    target.tvSex = null;
    target.rlSex = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewPushSwitch.setOnClickListener(null);
    viewPushSwitch = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
    viewProfessional.setOnClickListener(null);
    viewProfessional = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewLeftTitle.setOnClickListener(null);
    viewLeftTitle = null;
  }
}

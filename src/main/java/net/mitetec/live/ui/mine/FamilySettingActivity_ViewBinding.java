/*
 * Butter Knife binding for the family settings screen. The constructor stores three text views and
 * the notification switch in the activity's fields. It then gives seven views debounced click
 * listeners that all forward to onViewClick. The binding keeps those seven views in its own
 * fields, since only they carry listeners that unbind must remove. The notification switch is both
 * a field and a click target, so it is found once and used for both.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class FamilySettingActivity_ViewBinding implements Unbinder {
  private FamilySettingActivity target;

  /**
   * Holds the same view as the activity's switchNotification field, but kept here so unbind can
   * still remove its listener after the activity field is cleared.
   */
  private View switchNotification;

  private View btnBack;

  private View rlFamilyProfile;

  private View rlApplicants;

  private View rlClear;

  private View rlExtra;

  private View btnDissolve;

  @UiThread
  public FamilySettingActivity_ViewBinding(final FamilySettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvApplicants = Utils.findRequiredViewAsType(source, R.id.tv_applicants, "field 'tvApplicants'", TextView.class);
    target.tvJoinType = Utils.findRequiredViewAsType(source, R.id.tv_free_join, "field 'tvJoinType'", TextView.class);
    // Looked up once as a plain View because it serves both the field and the click method; the
    // description names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.switch_notification, "field 'switchNotification' and method 'onViewClick'");
    // castView checks that the found view really is a SwitchCompat and throws with the given
    // description if it is not.
    target.switchNotification = Utils.castView(view, R.id.switch_notification, "field 'switchNotification'", SwitchCompat.class);
    switchNotification = view;
    // A debounced listener ignores a click that comes while another debounced click is still being
    // handled in the same frame, so a fast double tap cannot, for example, open the profile page
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_profile, "method 'onViewClick'");
    rlFamilyProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_applicants, "method 'onViewClick'");
    rlApplicants = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClick'");
    rlClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_extra, "method 'onViewClick'");
    rlExtra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dissolve, "method 'onViewClick'");
    btnDissolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilySettingActivity target = this.target;
    // unbind is one-shot: the target is cleared first, so a repeated call fails here instead of
    // hitting the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity no longer points at views of a destroyed layout.
    target.mTvTitle = null;
    target.tvApplicants = null;
    target.tvJoinType = null;
    target.switchNotification = null;

    // Each listener captures the activity, so it is removed before the binding drops its own
    // reference to the view.
    switchNotification.setOnClickListener(null);
    switchNotification = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    rlFamilyProfile.setOnClickListener(null);
    rlFamilyProfile = null;
    rlApplicants.setOnClickListener(null);
    rlApplicants = null;
    rlClear.setOnClickListener(null);
    rlClear = null;
    rlExtra.setOnClickListener(null);
    rlExtra = null;
    btnDissolve.setOnClickListener(null);
    btnDissolve = null;
  }
}

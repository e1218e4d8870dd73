/*
 * Connects the settings activity to its layout using ButterKnife helpers. The constructor looks up
 * seventeen views and stores them in the activity's fields. Sixteen views get a debounced click
 * listener that calls onViewClick. Twelve of those views are both stored in a field and clickable,
 * while four are used only as click targets. Every clickable view is also kept here, so unbind can
 * clear the activity's fields, remove each listener and drop its own references, in that order.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears this field, and a repeated call sees null and throws.
   */
  private SettingActivity target;

  /**
   * Each of these sixteen fields holds one clickable view, kept only so that unbind can remove its
   * listener.
   */
  private View viewPhoneBind;

  private View viewLoginPw;

  private View viewNameAttestation;

  private View viewPushSetting;

  private View viewInvisibilitySetting;

  private View viewTeenModeSetting;

  private View viewBlacklist;

  private View viewClearCache;

  private View viewFeedback;

  private View viewAboutWe;

  private View viewLoginOut;

  private View viewCloseAccount;

  /**
   * Back, effect, common and material-library views have no activity field. They exist here only
   * for their click routing.
   */
  private View viewBack;

  private View viewEffect;

  private View viewCommon;

  private View viewMaterialLib;

  /**
   * Every lookup is required, so a layout without one of these ids fails during binding. The
   * message names the field or method involved.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, 2131299425, "field 'mTvPhone'", TextView.class);
    // This row is needed twice: once as the activity's field and once as a click source. It is
    // looked up once, then cast separately.
    view = Utils.findRequiredView(source, 2131298138, "field 'mRlPhoneBind' and method 'onViewClick'");
    // castView fails with the quoted field name if the view is not a RelativeLayout, so a layout
    // type change shows up here.
    target.mRlPhoneBind = Utils.castView(view, 2131298138, "field 'mRlPhoneBind'", RelativeLayout.class);
    viewPhoneBind = view;
    // Taps are debounced and then forwarded with the tapped view. onViewClick then switches on
    // that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvLoginPw = Utils.findRequiredViewAsType(source, 2131299317, "field 'mTvLoginPw'", TextView.class);
    view = Utils.findRequiredView(source, 2131298112, "field 'mRlLoginPw' and method 'onViewClick'");
    target.mRlLoginPw = Utils.castView(view, 2131298112, "field 'mRlLoginPw'", RelativeLayout.class);
    viewLoginPw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvNameAttestation = Utils.findRequiredViewAsType(source, 2131299373, "field 'mTvNameAttestation'", TextView.class);
    view = Utils.findRequiredView(source, 2131298125, "field 'mRlNameAttestation' and method 'onViewClick'");
    target.mRlNameAttestation = Utils.castView(view, 2131298125, "field 'mRlNameAttestation'", RelativeLayout.class);
    viewNameAttestation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298155, "field 'mRlPushSetting' and method 'onViewClick'");
    target.mRlPushSetting = Utils.castView(view, 2131298155, "field 'mRlPushSetting'", RelativeLayout.class);
    viewPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298102, "field 'mRlInvisibilitySetting' and method 'onViewClick'");
    target.mRlInvisibilitySetting = Utils.castView(view, 2131298102, "field 'mRlInvisibilitySetting'", RelativeLayout.class);
    viewInvisibilitySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298205, "field 'mRlTeenModeSetting' and method 'onViewClick'");
    target.mRlTeenModeSetting = Utils.castView(view, 2131298205, "field 'mRlTeenModeSetting'", RelativeLayout.class);
    viewTeenModeSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298054, "field 'mRlBlacklist' and method 'onViewClick'");
    target.mRlBlacklist = Utils.castView(view, 2131298054, "field 'mRlBlacklist'", RelativeLayout.class);
    viewBlacklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvClearCache = Utils.findRequiredViewAsType(source, 2131299058, "field 'mTvClearCache'", TextView.class);
    view = Utils.findRequiredView(source, 2131298061, "field 'mRlClearCache' and method 'onViewClick'");
    target.mRlClearCache = Utils.castView(view, 2131298061, "field 'mRlClearCache'", RelativeLayout.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298083, "field 'mRlFeedback' and method 'onViewClick'");
    target.mRlFeedback = Utils.castView(view, 2131298083, "field 'mRlFeedback'", RelativeLayout.class);
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298040, "field 'mRlAboutWe' and method 'onViewClick'");
    target.mRlAboutWe = Utils.castView(view, 2131298040, "field 'mRlAboutWe'", RelativeLayout.class);
    viewAboutWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The logout and close-account entries are TextViews rather than rows, so they are cast to
    // TextView.
    view = Utils.findRequiredView(source, 2131299316, "field 'mTvLoginOut' and method 'onViewClick'");
    target.mTvLoginOut = Utils.castView(view, 2131299316, "field 'mTvLoginOut'", TextView.class);
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299062, "field 'mTvCloseAccount' and method 'onViewClick'");
    target.mTvCloseAccount = Utils.castView(view, 2131299062, "field 'mTvCloseAccount'", TextView.class);
    viewCloseAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here on, the views are looked up only as click targets. Their ids must also appear in
    // the activity's @OnClick list to have any effect.
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298076, "method 'onViewClick'");
    viewEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298062, "method 'onViewClick'");
    viewCommon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298116, "method 'onViewClick'");
    viewMaterialLib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local and clearing the field first lets the field accesses below
    // use the local copy. It also makes a second call fail at the check.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Seventeen activity fields are cleared. That count matches the seventeen bound in the
    // constructor.
    target.tvTitle = null;
    target.mTvPhone = null;
    target.mRlPhoneBind = null;
    target.mTvLoginPw = null;
    target.mRlLoginPw = null;
    target.mTvNameAttestation = null;
    target.mRlNameAttestation = null;
    target.mRlPushSetting = null;
    target.mRlInvisibilitySetting = null;
    target.mRlTeenModeSetting = null;
    target.mRlBlacklist = null;
    target.mTvClearCache = null;
    target.mRlClearCache = null;
    target.mRlFeedback = null;
    target.mRlAboutWe = null;
    target.mTvLoginOut = null;
    target.mTvCloseAccount = null;

    // Each listener holds the activity through its anonymous class. Removing the listeners stops
    // the views from keeping the activity reachable.
    viewPhoneBind.setOnClickListener(null);
    viewPhoneBind = null;
    viewLoginPw.setOnClickListener(null);
    viewLoginPw = null;
    viewNameAttestation.setOnClickListener(null);
    viewNameAttestation = null;
    viewPushSetting.setOnClickListener(null);
    viewPushSetting = null;
    viewInvisibilitySetting.setOnClickListener(null);
    viewInvisibilitySetting = null;
    viewTeenModeSetting.setOnClickListener(null);
    viewTeenModeSetting = null;
    viewBlacklist.setOnClickListener(null);
    viewBlacklist = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAboutWe.setOnClickListener(null);
    viewAboutWe = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewCloseAccount.setOnClickListener(null);
    viewCloseAccount = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEffect.setOnClickListener(null);
    viewEffect = null;
    viewCommon.setOnClickListener(null);
    viewCommon = null;
    viewMaterialLib.setOnClickListener(null);
    viewMaterialLib = null;
  }
}

/*
 * Binds MessageSettingFragment's switches, rows and auto-greet text from the inflated root. It
 * connects four click targets to onViewClick: both setting rows, the auto-greet entry and the
 * strange-message apply view. Each click target is held in its own field so that unbind can remove
 * its listener. The two rows are also stored on the fragment. unbind clears the view fields and
 * listeners once and throws if called again.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class MessageSettingFragment_ViewBinding implements Unbinder {
  private MessageSettingFragment target;

  private View viewNormalSetting;

  private View viewTogetherSetting;

  private View viewAutoGreet;

  private View viewStrangeMsgShow;

  public MessageSettingFragment_ViewBinding(final MessageSettingFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or has the wrong type, so the layout must
    // contain every id bound here.
    target.mSwithNormalSetting = Utils.findRequiredViewAsType(source, R.id.swith_normal_setting, "field 'mSwithNormalSetting'", SwitchCompat.class);
    // Each row is looked up once and then cast, so the same view is both the fragment's field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.rl_normal_setting, "field 'mRlNormalSetting' and method 'onViewClick'");
    target.mRlNormalSetting = Utils.castView(view, R.id.rl_normal_setting, "field 'mRlNormalSetting'", RelativeLayout.class);
    viewNormalSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mSwithTogetherSetting = Utils.findRequiredViewAsType(source, R.id.swith_together_setting, "field 'mSwithTogetherSetting'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_together_setting, "field 'mRlTogetherSetting' and method 'onViewClick'");
    target.mRlTogetherSetting = Utils.castView(view, R.id.rl_together_setting, "field 'mRlTogetherSetting'", RelativeLayout.class);
    viewTogetherSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvAutoGreet = Utils.findRequiredViewAsType(source, R.id.tv_auto_greet, "field 'tvAutoGreet'", TextView.class);
    // The auto-greet click target has no field on the fragment. viewAutoGreet holds it only so its
    // listener can be detached later.
    view = Utils.findRequiredView(source, 2131298046, "method 'onViewClick'");
    viewAutoGreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Like the auto-greet target, the apply view is bound only for its click and is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_strange_msg_show, "method 'onViewClick'");
    viewStrangeMsgShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwithNormalSetting = null;
    target.mRlNormalSetting = null;
    target.mSwithTogetherSetting = null;
    target.mRlTogetherSetting = null;
    target.tvAutoGreet = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // fragment reachable.
    viewNormalSetting.setOnClickListener(null);
    viewNormalSetting = null;
    viewTogetherSetting.setOnClickListener(null);
    viewTogetherSetting = null;
    viewAutoGreet.setOnClickListener(null);
    viewAutoGreet = null;
    viewStrangeMsgShow.setOnClickListener(null);
    viewStrangeMsgShow = null;
  }
}

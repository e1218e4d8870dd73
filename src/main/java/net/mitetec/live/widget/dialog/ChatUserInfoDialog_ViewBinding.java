/*
 * Connects a ChatUserInfoDialog to its inflated layout. The constructor looks up seven views into
 * the dialog's fields and gives four views debounced click listeners, each of which forwards to
 * the dialog's onViewClick. unbind undoes all of it exactly once. Every lookup is required, so
 * each id must exist in the source layout.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public class ChatUserInfoDialog_ViewBinding implements Unbinder {
  private ChatUserInfoDialog target;

  /**
   * These four click sources are kept here so unbind can still reach them to remove their
   * listeners after the dialog's fields are cleared.
   */
  private View view2131299496;

  private View view2131299708;

  private View view2131299511;

  private View view2131297032;

  public ChatUserInfoDialog_ViewBinding(ChatUserInfoDialog target, View source) {
    this.target = target;

    View view;
    target.svHead = Utils.findRequiredViewAsType(source, 2131298738, "field 'svHead'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, 2131299712, "field 'tvUserName'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, 2131298939, "field 'tv_age'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, 2131299297, "field 'tv_level'", TextView.class);
    target.tv_user_code = Utils.findRequiredViewAsType(source, 2131299707, "field 'tv_user_code'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // One lookup feeds both the iv_kick_out field and the click wiring, so the type check and the
    // listener apply to the same view instance.
    view = Utils.findRequiredView(source, 2131297032, "field 'iv_kick_out' and method 'onViewClick'");
    target.iv_kick_out = Utils.castView(view, 2131297032, "field 'iv_kick_out'", ImageView.class);
    view2131297032 = view;
    // The tapped view is passed on unchanged, so onViewClick can tell the four sources apart only
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mute, "method 'onViewClick'");
    view2131299496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kick_out, "method 'onViewClick'");
    view2131299708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onViewClick'");
    view2131299511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatUserInfoDialog target = this.target;
    // A second unbind throws instead of doing nothing, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svHead = null;
    target.tvUserName = null;
    target.tv_age = null;
    target.tv_level = null;
    target.tv_user_code = null;
    target.tv_sign = null;
    target.iv_kick_out = null;

    // The listeners capture the constructor's target parameter, not this.target. Clearing the
    // field above therefore does not detach them; removing each listener is what drops the views'
    // reference to the dialog.
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131299496.setOnClickListener(null);
    view2131299496 = null;
    view2131299708.setOnClickListener(null);
    view2131299708 = null;
    view2131299511.setOnClickListener(null);
    view2131299511 = null;
  }
}

/*
 * Binds the settings screen's title and switch icon to the activity's fields and sends clicks on
 * back, the switch row and the report entry to onViewClick. Any id missing from source makes the
 * constructor throw. unbind clears the fields and the listeners, and throws if it is called a
 * second time.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class TrashCanAnonymousChatSettingActivity_ViewBinding implements Unbinder {
  private TrashCanAnonymousChatSettingActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener; the same holds for the other
   * two view fields.
   */
  private View backView;

  private View chatSwitchView;

  private View reportView;

  public TrashCanAnonymousChatSettingActivity_ViewBinding(
      final TrashCanAnonymousChatSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivChatSwitch = Utils.findRequiredViewAsType(source, R.id.iv_chat_switch, "field 'ivChatSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The whole row is what listens for clicks; the icon inside it is only a field.
    view = Utils.findRequiredView(source, R.id.rl_chat_switch, "method 'onViewClick'");
    chatSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrashCanAnonymousChatSettingActivity target = this.target;
    // Throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivChatSwitch = null;

    // Clears each listener before dropping its reference, because afterwards the view could no
    // longer be reached.
    backView.setOnClickListener(null);
    backView = null;
    chatSwitchView.setOnClickListener(null);
    chatSwitchView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}

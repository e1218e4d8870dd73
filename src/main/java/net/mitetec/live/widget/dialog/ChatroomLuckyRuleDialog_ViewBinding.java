/*
 * Binds ChatroomLuckyRuleDialog's content and title text views by id and routes clicks on two
 * further views to its onViewClick through debouncing listeners. unbind releases the fields and
 * listeners, and a second unbind throws because the target is already null.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class ChatroomLuckyRuleDialog_ViewBinding implements Unbinder {
  private ChatroomLuckyRuleDialog target;

  private View clickView;

  private View contentView;

  public ChatroomLuckyRuleDialog_ViewBinding(final ChatroomLuckyRuleDialog target, View source) {
    this.target = target;

    View view;
    // Both text views are required; a missing or wrongly typed view throws, with the field name in
    // the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131298164, "method 'onViewClick'");
    clickView = view;
    // The debouncing listener drops taps that come too soon after one already handled, before
    // calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onViewClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomLuckyRuleDialog target = this.target;
    // The target is nulled first, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;

    clickView.setOnClickListener(null);
    clickView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}

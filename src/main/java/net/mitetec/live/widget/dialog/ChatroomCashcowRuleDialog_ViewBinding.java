/*
 * Binds the rule dialog's content and title text views and routes clicks on two views to
 * onViewClick through debounced listeners. findRequiredViewAsType fails if a view is missing or of
 * another type. unbind may run once; it clears both fields and removes both listeners.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class ChatroomCashcowRuleDialog_ViewBinding implements Unbinder {
  private ChatroomCashcowRuleDialog target;

  /**
   * Both close views are stored only so unbind can null their listeners, since the dialog keeps no
   * field for them.
   */
  private View firstCloseView;

  private View secondCloseView;

  public ChatroomCashcowRuleDialog_ViewBinding(final ChatroomCashcowRuleDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    firstCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296517, "method 'onViewClick'");
    secondCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomCashcowRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;

    firstCloseView.setOnClickListener(null);
    firstCloseView = null;
    secondCloseView.setOnClickListener(null);
    secondCloseView = null;
  }
}

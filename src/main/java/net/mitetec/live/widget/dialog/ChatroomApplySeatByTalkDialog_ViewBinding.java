/*
 * Connects a ChatroomApplySeatByTalkDialog to its layout. One text field, six click sources and
 * two view lists are looked up from the source layout. The talk-type row and confirm go to
 * onViewClick, the two name options go to onNameSel and the two voice options go to onVoiceSel.
 * unbind clears the fields and detaches all six listeners once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatroomApplySeatByTalkDialog_ViewBinding implements Unbinder {
  private ChatroomApplySeatByTalkDialog target;

  private View view2131298203;

  private View view2131296471;

  /**
   * The four option views are held twice: here for their listeners, and in the dialog's two lists
   * for re-styling.
   */
  private View view2131299580;

  private View view2131299236;

  private View view2131299042;

  private View view2131299391;

  public ChatroomApplySeatByTalkDialog_ViewBinding(ChatroomApplySeatByTalkDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvTalkType = Utils.findRequiredViewAsType(source, 2131299639, "field 'tvTalkType'", TextView.class);
    view = Utils.findRequiredView(source, 2131298203, "method 'onViewClick'");
    view2131298203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296471, "method 'onViewClick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Both views of each pair share one handler, which reads the tapped view's id to decide which
    // flag value was picked.
    view = Utils.findRequiredView(source, 2131299580, "method 'onNameSel'");
    view2131299580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNameSel(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299236, "method 'onNameSel'");
    view2131299236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNameSel(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299042, "method 'onVoiceSel'");
    view2131299042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoiceSel(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299391, "method 'onVoiceSel'");
    view2131299391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoiceSel(v);
      }
    });
    // Each list is filled in the same id order as the dialog's @BindViews, with the first view as
    // the true option. Because both lookups are required, neither entry can be null, so each list
    // always holds two views.
    target.tvNameStatus = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131299580, "field 'tvNameStatus'", TextView.class), Utils.findRequiredViewAsType(source, 2131299236, "field 'tvNameStatus'", TextView.class));
    target.tvVoiceStatus = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131299042, "field 'tvVoiceStatus'", TextView.class), Utils.findRequiredViewAsType(source, 2131299391, "field 'tvVoiceStatus'", TextView.class));
  }

  @Override
  public void unbind() {
    ChatroomApplySeatByTalkDialog target = this.target;
    // Throws on a second call, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTalkType = null;
    // Clearing these lists drops the dialog's references to the option views before their
    // listeners are removed below.
    target.tvNameStatus = null;
    target.tvVoiceStatus = null;

    // Removing the listeners is what breaks the link from the views to the dialog, since each
    // listener captures the constructor's target.
    view2131298203.setOnClickListener(null);
    view2131298203 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131299580.setOnClickListener(null);
    view2131299580 = null;
    view2131299236.setOnClickListener(null);
    view2131299236 = null;
    view2131299042.setOnClickListener(null);
    view2131299042 = null;
    view2131299391.setOnClickListener(null);
    view2131299391 = null;
  }
}

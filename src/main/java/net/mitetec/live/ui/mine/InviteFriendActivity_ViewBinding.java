/*
 * Binds the invite friend screen's input, code, totals and rule views into the activity's fields
 * and sends clicks on six views to its onViewClick. The constructor fails at once if any id is
 * missing from source or has the wrong type. It stores each clickable view only so that unbind can
 * remove its listener. unbind clears target first, so calling it twice throws
 * IllegalStateException. It then nulls every activity field and listener, so the views keep no
 * path back to the activity.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View backView;

  private View confirmView;

  private View copyCodeView;

  private View shareView;

  private View incomeDetailView;

  private View inviteDetailView;

  /**
   * Every field must be resolved before the first listener is attached, because onViewClick reads
   * mTvMyCode and mEtInputCode.
   */
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputCode'", EditText.class);
    target.mTvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'mTvMyCode'", TextView.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // The six click targets have no activity fields; each is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClick'");
    backView = view;
    // Each listener captures target and hands the tapped view to onViewClick, which picks the
    // action from its id; debouncing lets a quick double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "method 'onViewClick'");
    copyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_detail, "method 'onViewClick'");
    incomeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_detail, "method 'onViewClick'");
    inviteDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // Seeing a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputCode = null;
    target.mTvMyCode = null;
    target.tvDiamond = null;
    target.tvInviteCount = null;
    target.tvRule = null;

    // Removing the listeners releases the captured activity; each stored view is used without a
    // null check, so this relies on the constructor having finished.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    copyCodeView.setOnClickListener(null);
    copyCodeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    incomeDetailView.setOnClickListener(null);
    incomeDetailView = null;
    inviteDetailView.setOnClickListener(null);
    inviteDetailView = null;
  }
}

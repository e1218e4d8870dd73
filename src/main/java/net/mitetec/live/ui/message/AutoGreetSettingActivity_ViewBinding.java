/*
 * Wires AutoGreetSettingActivity to its layout. The constructor fills nine view fields on the
 * activity and attaches click listeners to nine views, all forwarding to onViewClick; unbind
 * reverses both. Three views, tv_right, cb_room_greet_setting and tv_greet_state, are both
 * activity fields and click sources. The other six click sources, the back button and five rows,
 * are referenced only by this object.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class AutoGreetSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private AutoGreetSettingActivity target;

  /**
   * Each View field holds a view with a click listener so unbind can remove it. The activity has
   * no field for iv_back or for any of the row containers.
   */
  private View tvRightView;

  private View cbRoomGreetView;

  private View tvGreetStateView;

  private View backView;

  private View addContentView;

  private View orderRowView;

  private View investRowView;

  private View tipRowView;

  private View roomRowView;

  public AutoGreetSettingActivity_ViewBinding(final AutoGreetSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing, and castView does
    // the same when the view has another type, so a mismatched layout fails here rather than
    // later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Every listener here is a DebouncingOnClickListener. It ignores clicks that arrive before its
    // posted re-enable has run. The enabled flag is shared by all such listeners, so
    // near-simultaneous taps on two different views also yield only one onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvChatGreetContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_greet_content, "field 'tvChatGreetContent'", TextView.class);
    target.cbOrder = Utils.findRequiredViewAsType(source, R.id.cb_order, "field 'cbOrder'", CheckBox.class);
    target.cbInvest = Utils.findRequiredViewAsType(source, R.id.cb_invest, "field 'cbInvest'", CheckBox.class);
    target.cbTip = Utils.findRequiredViewAsType(source, R.id.cb_tip, "field 'cbTip'", CheckBox.class);
    // Tapping this checkbox toggles its checked state in CompoundButton.performClick before this
    // listener forwards the click to onViewClick.
    view = Utils.findRequiredView(source, R.id.cb_room_greet_setting, "field 'cbRoomGreetSetting' and method 'onViewClick'");
    target.cbRoomGreetSetting = Utils.castView(view, R.id.cb_room_greet_setting, "field 'cbRoomGreetSetting'", CheckBox.class);
    cbRoomGreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvRoomGreetContent = Utils.findRequiredViewAsType(source, R.id.tv_room_greet_content, "field 'tvRoomGreetContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_greet_state, "field 'tvGreetState' and method 'onViewClick'");
    target.tvGreetState = Utils.castView(view, R.id.tv_greet_state, "field 'tvGreetState'", TextView.class);
    tvGreetStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_content, "method 'onViewClick'");
    addContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The ll_order, ll_invest and ll_tip rows are bound for clicks only. cbOrder, cbInvest and
    // cbTip are bound as fields with no listener.
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClick'");
    orderRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invest, "method 'onViewClick'");
    investRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip, "method 'onViewClick'");
    tipRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_greet_content_setting, "method 'onViewClick'");
    roomRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AutoGreetSettingActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as cleared even if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding the views of the layout being torn down.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvChatGreetContent = null;
    target.cbOrder = null;
    target.cbInvest = null;
    target.cbTip = null;
    target.cbRoomGreetSetting = null;
    target.tvRoomGreetContent = null;
    target.tvGreetState = null;

    // Removing the listeners releases the anonymous listener objects, each of which refers to the
    // activity through target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cbRoomGreetView.setOnClickListener(null);
    cbRoomGreetView = null;
    tvGreetStateView.setOnClickListener(null);
    tvGreetStateView = null;
    backView.setOnClickListener(null);
    backView = null;
    addContentView.setOnClickListener(null);
    addContentView = null;
    orderRowView.setOnClickListener(null);
    orderRowView = null;
    investRowView.setOnClickListener(null);
    investRowView = null;
    tipRowView.setOnClickListener(null);
    tipRowView = null;
    roomRowView.setOnClickListener(null);
    roomRowView = null;
  }
}

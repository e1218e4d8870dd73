/*
 * Wires FamilyCreateActivity's fields to the views under a root view. The create button, head
 * image and back button all route their clicks to onViewClick. unbind nulls the fields, detaches
 * each click listener through views held here, and throws if called twice.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class FamilyCreateActivity_ViewBinding implements Unbinder {
  private FamilyCreateActivity target;

  /**
   * These three views are kept so their listeners can be removed after the activity fields are
   * nulled.
   */
  private View viewRight;

  private View viewHead;

  private View viewBack;

  public FamilyCreateActivity_ViewBinding(final FamilyCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Both assigned to a field and given a click handler; a missing id throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editNotice = Utils.findRequiredViewAsType(source, R.id.edit_notice, "field 'editNotice'", EditText.class);
    // The back button has only a click method and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyCreateActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvRight = null;
    target.ivHead = null;
    target.editName = null;
    target.editNotice = null;

    // Listeners are detached through the stored views because the activity fields above are
    // already null.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

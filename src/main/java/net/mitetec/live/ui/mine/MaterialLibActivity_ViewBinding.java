/*
 * Connects MaterialLibActivity's fields and its onViewClick handler to views inside the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id and stores the typed
 * view in the activity's field. It also keeps the three clickable views so their listeners can be
 * removed later.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class MaterialLibActivity_ViewBinding implements Unbinder {
  private MaterialLibActivity target;

  private View ivRightView;
  private View backView;
  private View actionView;

  /**
   * findRequiredView throws when an id is missing from source, so the layout must contain every id
   * listed here. All three click listeners forward to the same onViewClick, which branches on the
   * view id. The debouncing listener drops a click that follows another debounced click within the
   * same frame.
   */
  public MaterialLibActivity_ViewBinding(final MaterialLibActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_material, "method 'onViewClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * This can run only once: a second call throws, because target was cleared by the first. The
   * activity's fields are nulled and the listeners removed, so afterwards neither the activity nor
   * the views refer to each other through this binding.
   */
  @Override
  public void unbind() {
    MaterialLibActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.viewLine = null;
    target.ivRight = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}

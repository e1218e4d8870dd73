/*
 * Binds the activity's view fields and wires two click sources, both of which forward to
 * onViewClick, where the view id selects the action. The clicked views are kept in fields of their
 * own so unbind can detach their listeners. Unbind works once, then throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class OnLineMusicListActivity_ViewBinding implements Unbinder {
  private OnLineMusicListActivity target;

  private View tvRightView;
  private View backView;

  public OnLineMusicListActivity_ViewBinding(OnLineMusicListActivity target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
    View view;
    // tvRight is both a field and a click source, so it is looked up once as a plain view, cast
    // for the field, and kept in tvRightView for unbinding.
    view = Utils.findRequiredView(source, 2131299515, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, 2131299515, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap runs onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.btnInputMusic = Utils.findRequiredViewAsType(source, 2131296453, "field 'btnInputMusic'", Button.class);
    // The back view has no field on the activity; it is held only in backView so that its listener
    // can be removed later.
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnLineMusicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mRcyView = null;
    target.btnInputMusic = null;

    // Both listeners capture target, so they are cleared to stop the views from holding on to the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

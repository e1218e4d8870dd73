/*
 * Connects SkillCertificationListActivity to its layout. It fills the four view fields by id from
 * the source view and routes back-button clicks to onViewClick. unbind undoes the same steps and
 * can run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class SkillCertificationListActivity_ViewBinding implements Unbinder {
  private SkillCertificationListActivity target;

  private View backView;

  public SkillCertificationListActivity_ViewBinding(final SkillCertificationListActivity target,
                                                    View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.titleBar_txtv_title, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBar_imgv_back, "method 'onViewClick'");
    backView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SkillCertificationListActivity target = this.target;
    // The null target marks the bindings as cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Removes the click listener so the back view no longer holds a reference to the activity
    // after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}

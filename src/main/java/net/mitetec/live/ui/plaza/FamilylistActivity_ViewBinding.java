/*
 * Binds views to the member-list activity and back again. It stores each view found by id in the
 * activity's fields. Clicks on the join button and the back button are sent to onViewClick through
 * debouncing listeners. unbind clears the fields and detaches both listeners, and a second unbind
 * throws.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class FamilylistActivity_ViewBinding implements Unbinder {
  private FamilylistActivity target;

  /**
   * The back button is not an activity field, so it is held here only to detach its listener on
   * unbind.
   */
  private View viewBack;

  /**
   * Kept so that unbind can remove the join button's listener; the activity itself holds the same
   * view as tvRight.
   */
  private View viewRight;

  public FamilylistActivity_ViewBinding(final FamilylistActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_right is both a field and a click target, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    // castView fails if the view at tv_right is not a TextView.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // Debouncing drops a rapid second tap, so the confirm dialog opens only once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.llNameplate = Utils.findRequiredViewAsType(source, R.id.ll_nameplate, "field 'llNameplate'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLevelType = Utils.findRequiredViewAsType(source, R.id.tv_level_type, "field 'tvLevelType'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Back is bound only to the click method, so the lookup message names just the method.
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
    FamilylistActivity target = this.target;
    // target is cleared first, so calling unbind twice throws instead of nulling a released
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvRight = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.llNameplate = null;
    target.tvAge = null;
    target.tvLevelType = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Both listeners are removed so that the views no longer refer to the activity after unbind.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

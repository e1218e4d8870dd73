/*
 * Connects SpeedDatingActivity to its layout. It fills the tag cloud and online-count fields by
 * id, and routes the back, filter and refresh views to the one onViewClick method, which tells
 * them apart by view id. Each clickable view is kept in a field so unbind can detach its listener
 * later.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.moxun.tagcloudlib.view.TagCloudView;

import net.mitetec.live.R;

public class SpeedDatingActivity_ViewBinding implements Unbinder {
  private SpeedDatingActivity target;

  private View backView;

  private View filterView;

  private View refreshView;

  public SpeedDatingActivity_ViewBinding(final SpeedDatingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the requested type.
    // The quoted text names the field in that error.
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tc_tag, "field 'tagCloudView'", TagCloudView.class);
    target.tvOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'tvOnlineNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBar_imgv_back, "method 'onViewClick'");
    backView = view;
    // All three listeners are debouncing ButterKnife listeners that call the same onViewClick, so
    // rapid repeated taps are filtered before the activity sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SpeedDatingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCloudView = null;
    target.tvOnlineNum = null;

    // Each stored click view has its listener removed and is then dropped, so none of them keeps a
    // reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

/*
 * Binds the eight view fields of MatchGodActivity by id and casts each to its declared type. It
 * wires iv_more and btn_back to onViewClick through debouncing listeners. unbind clears those
 * fields and detaches both listeners, and it can run only once.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.widget.RippleLayout;

public class MatchGodActivity_ViewBinding implements Unbinder {
  private MatchGodActivity target;

  /**
   * Kept only so unbind can detach the listener. btn_back has no field on the activity, so this is
   * the only reference to it held here.
   */
  private View view2131296878;

  private View view2131296401;

  public MatchGodActivity_ViewBinding(final MatchGodActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_more serves as both the ivMore field and a click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296878 = view;
    // Drops rapid repeat clicks, then forwards the tapped view to onViewClick, whose switch tells
    // iv_more from btn_back by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.layoutRipple = Utils.findRequiredViewAsType(source, R.id.layout_ripple, "field 'layoutRipple'", RelativeLayout.class);
    target.rippleLayout = Utils.findRequiredViewAsType(source, R.id.ripple_layout, "field 'rippleLayout'", RippleLayout.class);
    target.svHeadView = Utils.findRequiredViewAsType(source, R.id.sv_headview, "field 'svHeadView'", SimpleDraweeView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvGameTime = Utils.findRequiredViewAsType(source, R.id.tv_game_time, "field 'tvGameTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchGodActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.mRcyView = null;
    target.layoutRipple = null;
    target.rippleLayout = null;
    target.svHeadView = null;
    target.tvGameType = null;
    target.tvGameTime = null;

    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}

/*
 * Connects GiftMallListFragment's bound fields to the views of its inflated layout and disconnects
 * them later. The constructor looks up each id in source and stores the view in the matching
 * field. unbind sets the same fields back to null, so the fragment's null checks on mRcyView skip
 * work once the views are gone.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class GiftMallListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks this binding as used up.
   */
  private GiftMallListFragment target;

  public GiftMallListFragment_ViewBinding(GiftMallListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or its
    // view has another type.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", SimpleDraweeView.class);
    target.mIvGroom = Utils.findRequiredViewAsType(source, R.id.iv_groom, "field 'mIvGroom'", SVGAImageView.class);
    target.llUserTheCar = Utils.findRequiredViewAsType(source, R.id.ll_user_the_car, "field 'llUserTheCar'", LinearLayout.class);
    target.mIvTheCar = Utils.findRequiredViewAsType(source, R.id.iv_the_car, "field 'mIvTheCar'", ImageView.class);
    target.mIvTheCarHead = Utils.findRequiredViewAsType(source, R.id.iv_the_car_head, "field 'mIvTheCarHead'", SimpleDraweeView.class);
    target.mIvNameTitle = Utils.findRequiredViewAsType(source, R.id.iv_name_title, "field 'mIvNameTitle'", TextView.class);
    target.mIvSVG = Utils.findRequiredViewAsType(source, R.id.iv_svg, "field 'mIvSVG'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    GiftMallListFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a destroyed layout.
    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.mIvHead = null;
    target.mIvGroom = null;
    target.llUserTheCar = null;
    target.mIvTheCar = null;
    target.mIvTheCarHead = null;
    target.mIvNameTitle = null;
    target.mIvSVG = null;
  }
}

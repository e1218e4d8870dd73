/*
 * Connects each of the fragment's view fields to its view in the inflated layout by id. Each
 * lookup throws with a message naming the field if the view is missing or has the wrong type. The
 * three nameplate containers also get click listeners that pass clicks to onViewClick. unbind
 * nulls every field and removes those listeners; it may run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class PersonalGroomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  private PersonalGroomFragment target;

  /**
   * Kept so unbind can detach the listener even after the target's fields are nulled.
   */
  private View viewFlNameplate1;

  private View viewFlNameplate2;

  private View viewFlNameplate3;

  public PersonalGroomFragment_ViewBinding(final PersonalGroomFragment target, View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the exception message when the view cannot be found or
    // cast.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomSlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", SimpleDraweeView.class);
    target.svTopBg = Utils.findRequiredViewAsType(source, R.id.sv_top_bg, "field 'svTopBg'", SimpleDraweeView.class);
    target.mIvGroom = Utils.findRequiredViewAsType(source, R.id.iv_groom, "field 'mIvGroom'", SVGAImageView.class);
    target.llUserTheCar = Utils.findRequiredViewAsType(source, R.id.ll_user_the_car, "field 'llUserTheCar'", LinearLayout.class);
    target.mIvTheCar = Utils.findRequiredViewAsType(source, R.id.iv_the_car, "field 'mIvTheCar'", ImageView.class);
    target.mIvTheCarHead = Utils.findRequiredViewAsType(source, R.id.iv_the_car_head, "field 'mIvTheCarHead'", SimpleDraweeView.class);
    target.mIvNameTitle = Utils.findRequiredViewAsType(source, R.id.iv_name_title, "field 'mIvNameTitle'", TextView.class);
    target.llNameplate = Utils.findRequiredViewAsType(source, R.id.ll_nameplate, "field 'llNameplate'", LinearLayout.class);
    // Found and cast in two steps because the same view also receives the click listener.
    view = Utils.findRequiredView(source, R.id.fl_nameplate_1, "field 'flNameplate1' and method 'onViewClick'");
    target.flNameplate1 = Utils.castView(view, R.id.fl_nameplate_1, "field 'flNameplate1'", FrameLayout.class);
    viewFlNameplate1 = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivNameplate1 = Utils.findRequiredViewAsType(source, R.id.iv_nameplate_1, "field 'ivNameplate1'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_nameplate_2, "field 'flNameplate2' and method 'onViewClick'");
    target.flNameplate2 = Utils.castView(view, R.id.fl_nameplate_2, "field 'flNameplate2'", FrameLayout.class);
    viewFlNameplate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivNameplate2 = Utils.findRequiredViewAsType(source, R.id.iv_nameplate_2, "field 'ivNameplate2'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_nameplate_3, "field 'flNameplate3' and method 'onViewClick'");
    target.flNameplate3 = Utils.castView(view, R.id.fl_nameplate_3, "field 'flNameplate3'", FrameLayout.class);
    viewFlNameplate3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivNameplate3 = Utils.findRequiredViewAsType(source, R.id.iv_nameplate_3, "field 'ivNameplate3'", SVGAImageView.class);
    target.tvNameplateTip = Utils.findRequiredViewAsType(source, R.id.tv_nameplate_tip, "field 'tvNameplateTip'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalGroomFragment target = this.target;
    // A second unbind throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvHead = null;
    target.svTopBg = null;
    target.mIvGroom = null;
    target.llUserTheCar = null;
    target.mIvTheCar = null;
    target.mIvTheCarHead = null;
    target.mIvNameTitle = null;
    target.llNameplate = null;
    target.flNameplate1 = null;
    target.ivNameplate1 = null;
    target.flNameplate2 = null;
    target.ivNameplate2 = null;
    target.flNameplate3 = null;
    target.ivNameplate3 = null;
    target.tvNameplateTip = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    viewFlNameplate1.setOnClickListener(null);
    viewFlNameplate1 = null;
    viewFlNameplate2.setOnClickListener(null);
    viewFlNameplate2 = null;
    viewFlNameplate3.setOnClickListener(null);
    viewFlNameplate3 = null;
  }
}

/*
 * Connects GuideActivity's pager, indicator, title, message and enter-button fields to views found
 * in the source view. It also routes enter-button clicks to onViewClick through a debouncing
 * listener. unbind nulls every field and detaches the listener, and throws if the bindings were
 * already cleared.
 */
package net.mitetec.live.ui.mian;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

import net.mitetec.live.widget.indicator.FixedIndicatorView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * The enter button's view, kept so unbind can detach the listener set here.
   */
  private View goButton;

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mGuideViewPager = Utils.findRequiredViewAsType(source, 2131296824, "field 'mGuideViewPager'", ViewPager.class);
    target.mGuideIndicator = Utils.findRequiredViewAsType(source, 2131296823, "field 'mGuideIndicator'", FixedIndicatorView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, 2131299339, "field 'tvMsg'", TextView.class);
    // One lookup serves both the mBtnGo field and the click handler; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, 2131296475, "field 'mBtnGo' and method 'onViewClick'");
    target.mBtnGo = Utils.castView(view, 2131296475, "field 'mBtnGo'", TextView.class);
    goButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Reached again only after a first unbind, because target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideViewPager = null;
    target.mGuideIndicator = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.mBtnGo = null;

    goButton.setOnClickListener(null);
    goButton = null;
  }
}

/*
 * Binds views to the skill fragment and back again. The constructor stores each view found by id
 * in the fragment's fields. A debouncing listener sends clicks on the filter label to OnViewClick.
 * unbind clears those fields and detaches the listener, and a second call throws because the
 * target is cleared on the first.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.callkit.R;

import net.mitetec.live.widget.BaseSlidingTabLayout;

public class MainOrderFragment_ViewBinding implements Unbinder {
  private MainOrderFragment target;

  /**
   * Kept only so that unbind can remove the filter label's listener.
   */
  private View viewSkillScreen;

  public MainOrderFragment_ViewBinding(final MainOrderFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The filter label is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_skillScreen, "field 'tvSkillScreen' and method 'OnViewClick'");
    target.tvSkillScreen = Utils.castView(view, R.id.tv_skillScreen, "field 'tvSkillScreen'", TextView.class);
    viewSkillScreen = view;
    // Debouncing drops rapid repeat taps, so the filter dialog opens once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", BaseSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainOrderFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind fails here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSkillScreen = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener removes the label's link back to the fragment.
    viewSkillScreen.setOnClickListener(null);
    viewSkillScreen = null;
  }
}

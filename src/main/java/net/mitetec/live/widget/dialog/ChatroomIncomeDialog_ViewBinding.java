/*
 * Looks up the tab strip and pager by id and stores them in ChatroomIncomeDialog's fields. unbind
 * nulls both and can run once; a second call throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.mitetec.live.widget.BaseSlidingTabLayout;

public class ChatroomIncomeDialog_ViewBinding implements Unbinder {
  private ChatroomIncomeDialog target;

  public ChatroomIncomeDialog_ViewBinding(ChatroomIncomeDialog target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", BaseSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChatroomIncomeDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

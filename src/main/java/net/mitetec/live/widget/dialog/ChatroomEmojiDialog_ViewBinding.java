/*
 * Binds the emoji dialog's pager, indicator and two tab labels, and routes clicks on both tabs to
 * onViewClick through debounced listeners. Each tab view is stored on the dialog and also kept
 * privately, so unbind can remove its listener after clearing the dialog's fields. The constructor
 * requires every view to be present in source and of the expected type. unbind throws if it is
 * called a second time.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChatroomEmojiDialog_ViewBinding implements Unbinder {
  private ChatroomEmojiDialog target;

  /**
   * Private copies of the tab views. unbind clears the dialog's tvGift and tvBag first, so these
   * copies are what remain for detaching the listeners.
   */
  private View viewTvGift;

  private View viewTvBag;

  public ChatroomEmojiDialog_ViewBinding(final ChatroomEmojiDialog target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, 2131299844, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, 2131297486, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, 2131299189, "field 'tvGift' and method 'onViewClick'");
    target.tvGift = Utils.castView(view, 2131299189, "field 'tvGift'", TextView.class);
    viewTvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298992, "field 'tvBag' and method 'onViewClick'");
    target.tvBag = Utils.castView(view, 2131298992, "field 'tvBag'", TextView.class);
    viewTvBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomEmojiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.tvGift = null;
    target.tvBag = null;

    viewTvGift.setOnClickListener(null);
    viewTvGift = null;
    viewTvBag.setOnClickListener(null);
    viewTvBag = null;
  }
}

/*
 * Binds ChatroomGiftDialog's views when ButterKnife.bind runs in the dialog's onCreate. The
 * constructor finds eight views in source and stores them in the dialog's fields. It wires six
 * click views, one for each id in the dialog's @OnClick list, to target.onViewClick. unbind clears
 * the fields and listeners and throws if it is called a second time.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.mitetec.live.R;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

public class ChatroomGiftDialog_ViewBinding implements Unbinder {
  private ChatroomGiftDialog target;

  private View viewSendCount;

  private View viewAllmic;

  private View viewGift;

  private View viewBag;

  private View viewRecharge;

  private View viewSendGift;

  public ChatroomGiftDialog_ViewBinding(ChatroomGiftDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type here makes the bind fail with an error naming the field,
    // so the layout passed as source must contain all of these ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.lvUsers = Utils.findRequiredViewAsType(source, R.id.lv_users, "field 'lvUsers'", MyHorizontalScrollView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // This id must match the tv_sendCount case in onViewClick's switch for the count popup to
    // open.
    view = Utils.findRequiredView(source, R.id.tv_sendCount, "field 'tvSendCount' and method 'onViewClick'");
    target.tvSendCount = Utils.castView(view, R.id.tv_sendCount, "field 'tvSendCount'", TextView.class);
    viewSendCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allmic, "field 'tvAllmic' and method 'onViewClick'");
    target.tvAllmic = Utils.castView(view, R.id.tv_allmic, "field 'tvAllmic'", TextView.class);
    viewAllmic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClick'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bag, "field 'tvBag' and method 'onViewClick'");
    target.tvBag = Utils.castView(view, R.id.tv_bag, "field 'tvBag'", TextView.class);
    viewBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rl_recharge and tv_send_gift are bound for clicks only; the dialog has no fields for them,
    // and these two references exist just for unbind.
    view = Utils.findRequiredView(source, R.id.rl_recharge, "method 'onViewClick'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_gift, "method 'onViewClick'");
    viewSendGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomGiftDialog target = this.target;
    // The target field doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.lvUsers = null;
    target.tvCoin = null;
    target.tvSendCount = null;
    target.tvAllmic = null;
    target.tvGift = null;
    target.tvBag = null;

    // Detaching the listeners stops debounced clicks from calling onViewClick on the target after
    // unbind.
    viewSendCount.setOnClickListener(null);
    viewSendCount = null;
    viewAllmic.setOnClickListener(null);
    viewAllmic = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewBag.setOnClickListener(null);
    viewBag = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewSendGift.setOnClickListener(null);
    viewSendGift = null;
  }
}

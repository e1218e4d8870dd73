/*
 * Connects the profile activity's fields and click handling to its inflated layout. The
 * constructor finds each required view in the source view, casts it to the field's type and stores
 * it on the activity. Six clickable views also get a debounced listener that forwards to
 * onViewClick. unbind reverses this by clearing the fields and removing the listeners, and it may
 * run only once.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.mitetec.live.R;
import net.mitetec.live.widget.banner.ConvenientBanner;

/**
 * Holds the activity and each clickable view, so unbind can remove exactly the listeners it set.
 */
public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private UserDetailActivity target;

  /**
   * Kept only so unbind can remove its listener. The same holds for the other five view fields
   * below.
   */
  private View backView;

  private View followView;

  private View gotoChatView;

  private View videoChatView;

  private View inRoomView;

  private View chatButtonView;

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    // A view that is both a field and a click target is fetched once, cast separately, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClick(p);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", ConvenientBanner.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivKnighLevel = Utils.findRequiredViewAsType(source, R.id.iv_knigh_level, "field 'ivKnighLevel'", SimpleDraweeView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLevelType = Utils.findRequiredViewAsType(source, R.id.tv_level_type, "field 'tvLevelType'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClick'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goto_chat, "field 'ivGotoChat' and method 'onViewClick'");
    target.ivGotoChat = Utils.castView(view, R.id.iv_goto_chat, "field 'ivGotoChat'", ImageView.class);
    gotoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_chat, "field 'videoChat' and method 'onViewClick'");
    target.videoChat = Utils.castView(view, R.id.video_chat, "field 'videoChat'", CardView.class);
    videoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClick(p);
      }
    });
    target.llNameplate = Utils.findRequiredViewAsType(source, R.id.ll_nameplate, "field 'llNameplate'", LinearLayout.class);
    target.tvFollowersNum = Utils.findRequiredViewAsType(source, R.id.tv_followers_num, "field 'tvFollowersNum'", TextView.class);
    target.tvFollowingNum = Utils.findRequiredViewAsType(source, R.id.tv_following_num, "field 'tvFollowingNum'", TextView.class);
    target.tvEyeNum = Utils.findRequiredViewAsType(source, R.id.tv_eye_num, "field 'tvEyeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_in_room, "field 'rlInRoom' and method 'onViewClick'");
    target.rlInRoom = Utils.castView(view, R.id.rl_in_room, "field 'rlInRoom'", RelativeLayout.class);
    inRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClick(p);
      }
    });
    target.ivRoomHead = Utils.findRequiredViewAsType(source, R.id.iv_room_head, "field 'ivRoomHead'", SimpleDraweeView.class);
    target.rlUserFamily = Utils.findRequiredViewAsType(source, R.id.rl_user_family, "field 'rlUserFamily'", RelativeLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The activity has no field for ll_chat_btn, so the view is found only to attach the listener
    // and keep a reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_chat_btn, "method 'onViewClick'");
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClick(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    // A second unbind call throws here instead of failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, so activity code that runs afterwards
    // must not touch them.
    target.layoutTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.topBanner = null;
    target.tvUserName = null;
    target.ivKnighLevel = null;
    target.tvAge = null;
    target.tvLevelType = null;
    target.tvUserId = null;
    target.ivFollow = null;
    target.ivGotoChat = null;
    target.videoChat = null;
    target.llNameplate = null;
    target.tvFollowersNum = null;
    target.tvFollowingNum = null;
    target.tvEyeNum = null;
    target.rlInRoom = null;
    target.ivRoomHead = null;
    target.rlUserFamily = null;
    target.appBar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // activity through it.
    backView.setOnClickListener(null);
    backView = null;
    followView.setOnClickListener(null);
    followView = null;
    gotoChatView.setOnClickListener(null);
    gotoChatView = null;
    videoChatView.setOnClickListener(null);
    videoChatView = null;
    inRoomView.setOnClickListener(null);
    inRoomView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}

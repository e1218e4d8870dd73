/*
 * Populates a fragment's view fields from an inflated layout and routes clicks to one fragment
 * method. The constructor looks up 24 views as fragment fields and 33 views as click targets, and
 * three views are both. It attaches a forwarding listener to each click target as it finds it.
 * unbind reverses this in two passes: it first nulls the fragment fields, then removes each saved
 * click view's listener and drops the reference held here. The constructor must complete before
 * unbind is called, and unbind may run once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.mitetec.live.R;
import net.mitetec.live.widget.BeautifulNumberView;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

/**
 * Binds MainMineFragment's layout to its fields and sends clicks on 33 views to its single
 * onViewClick. The fragment owns the views. This object keeps only what unbind needs to undo the
 * bindings.
 */
public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind starts. unbind treats null here as the sign that the
   * bindings were already released. The listeners never read this field.
   */
  private MainMineFragment target;

  /**
   * Each *ClickView field holds a view that got a click listener, so that unbind can detach it
   * again. Views bound only for their click are held nowhere else.
   */
  private View viewHeadClickView;

  /**
   * Holds the same instance the fragment gets as tvUserId. unbind needs this copy because it nulls
   * the fragment field before it detaches listeners.
   */
  private View tvUserIdClickView;

  private View rlMyDataClickView;

  private View tvMyFollowingClickView;

  private View rlIncomeClickView;

  private View tvControlFAQUrlClickView;

  private View rlIdCertificateClickView;

  private View rlControlSettingClickView;

  private View tvMyDiscoverClickView;

  private View tvControlTermOfServiceUrlClickView;

  private View rlIdentifyMyChannelClickView;

  private View rlMyVipClickView;

  private View tvMyConversionClickView;

  private View rlOperationRecordClickView;

  private View rlIdentityExplainClickView;

  private View rlMyCustomerServiceClickView;

  private View rlGiftClickView;

  private View rlRecordClickView;

  private View rlGreateVideoClickView;

  private View tvMyFollowerClickView;

  private View tvRecentVisitClickView;

  private View tvFriendsClickView;

  private View rlDayTasksClickView;

  private View rlMyChatRoomClickView;

  private View rlMyFollowClickView;

  private View rlMoneyPopularityCoupnsClickView;

  private View rlEditorAndGroomClickView;

  private View rlMyCallClickView;

  private View tvMyFanClubClickView;

  private View rlInvitingFriendsClickView;

  private View rlFamilyClickView;

  private View rlMyCallSettingClickView;

  /**
   * Like every other click target here, sc_switch is bound as a plain View and gets only a click
   * listener, so onViewClick is the only callback this binding delivers for it.
   */
  private View scSwitchClickView;

  /**
   * Every lookup here is required. A missing id, or a view of the wrong class, throws at once with
   * the quoted description in the message. So the layout must contain all of these ids with
   * matching types.
   */
  public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
    // If any lookup below throws, the constructor fails and returns no binding object. Fragment
    // fields that were already assigned then stay set, and no unbind exists to clear them.
    this.target = target;

    // This is the first lookup, so a layout without refreshLayout fails before any listener has
    // been attached.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One local is reused for every click target. Each value is copied into its *ClickView field
    // right after the lookup, because the next lookup overwrites the local.
    View view;
    // This view is both a field and a click target. It is looked up once and cast separately,
    // instead of with findRequiredViewAsType, so both uses share one instance.
    view = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead' and method 'onViewClick'");
    // castView throws if the view found under view_head is not a SimpleDraweeView. The message
    // names the field, so the failing type check can be located.
    target.viewHead = Utils.castView(view, R.id.view_head, "field 'viewHead'", SimpleDraweeView.class);
    // Saved here because unbind clears target.viewHead first; without this copy the listener could
    // not be removed afterwards.
    viewHeadClickView = view;
    // Each listener captures the constructor's target parameter, not the field. Clearing the field
    // in unbind therefore does not stop the listeners; they have to be detached one by one.
    // DebouncingOnClickListener drops a click while an earlier debounced click is still pending,
    // across all such views, so two fast taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All 33 views share this one handler, and the clicked view is the only thing that tells
        // them apart.
        target.onViewClick(clickedView);
      }
    });
    // From here to itemControl the views are fields only. Each is found and type-checked in one
    // call, gets no listener, and appears in unbind only as a field set to null.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", SVGAImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLevelType = Utils.findRequiredViewAsType(source, R.id.tv_level_type, "field 'tvLevelType'", TextView.class);
    // Same shared pattern as viewHead: the instance is cast to TextView for the field and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId' and method 'onViewClick'");
    target.tvUserId = Utils.castView(view, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    tvUserIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The *_num ids are separate views from the clickable tv_my_following, tv_my_follower,
    // tv_my_discover, tv_recent_visit and tv_friends bound further down. Only the num views become
    // fields, and the layout must keep both ids of each pair.
    target.tvMyFollowingNum = Utils.findRequiredViewAsType(source, R.id.tv_my_following_num, "field 'tvMyFollowingNum'", TextView.class);
    target.tvMyFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_my_follower_num, "field 'tvMyFollowerNum'", TextView.class);
    // Ids and field names are used exactly as spelled, as in tv_my_dicover_num and
    // tvRencetVisitNum. Renaming one side without the other breaks the lookup or the assignment.
    target.tvMyDicoverNum = Utils.findRequiredViewAsType(source, R.id.tv_my_dicover_num, "field 'tvMyDicoverNum'", TextView.class);
    target.tvRencetVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_rencet_visit_num, "field 'tvRencetVisitNum'", TextView.class);
    target.tvFriendsNum = Utils.findRequiredViewAsType(source, R.id.tv_friends_num, "field 'tvFriendsNum'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.llNameplate = Utils.findRequiredViewAsType(source, R.id.ll_nameplate, "field 'llNameplate'", LinearLayout.class);
    // A custom widget type: the view with this id must be that class or a subclass, or the cast
    // inside findRequiredViewAsType throws.
    target.beautifulNumberView = Utils.findRequiredViewAsType(source, R.id.beautifulNumberView, "field 'beautifulNumberView'", BeautifulNumberView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_level_value, "field 'tvLevelValue'", TextView.class);
    target.pbProgressVip = Utils.findRequiredViewAsType(source, R.id.pb_progress_vip, "field 'pbProgressVip'", ProgressBar.class);
    target.roomHscrollview = Utils.findRequiredViewAsType(source, R.id.roomHscrollview, "field 'roomHscrollview'", MyHorizontalScrollView.class);
    target.itemControl = Utils.findRequiredViewAsType(source, R.id.itemControl, "field 'itemControl'", LinearLayout.class);
    // Like viewHead, this view is both a field of the fragment and a click target.
    view = Utils.findRequiredView(source, R.id.rl_my_data, "field 'rlMyData' and method 'onViewClick'");
    // The third and last view that is both a field and a click target. Every later click target is
    // click-only.
    target.rlMyData = Utils.castView(view, R.id.rl_my_data, "field 'rlMyData'", RelativeLayout.class);
    rlMyDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvMyDiamond = Utils.findRequiredViewAsType(source, R.id.tv_my_diamond, "field 'tvMyDiamond'", TextView.class);
    // This view is bound for its click only. The fragment gets no field for it, and only
    // tvMyFollowingClickView holds it.
    view = Utils.findRequiredView(source, R.id.tv_my_following, "method 'onViewClick'");
    tvMyFollowingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Every block from here to the end has one shape: a required lookup whose description names
    // only the method, a store into the matching *ClickView field, and the same forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_income, "method 'onViewClick'");
    rlIncomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_FAQ_url, "method 'onViewClick'");
    tvControlFAQUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_id_certificate, "method 'onViewClick'");
    rlIdCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_control_setting, "method 'onViewClick'");
    rlControlSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_discover, "method 'onViewClick'");
    tvMyDiscoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_term_of_service_url, "method 'onViewClick'");
    tvControlTermOfServiceUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_identify_my_channel, "method 'onViewClick'");
    rlIdentifyMyChannelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Blocks run in source order, so when several ids are missing, the exception reports whichever
    // comes first here. Reordering changes only that, not the bindings.
    view = Utils.findRequiredView(source, R.id.rl_my_vip, "method 'onViewClick'");
    rlMyVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_conversion, "method 'onViewClick'");
    tvMyConversionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_operation_record, "method 'onViewClick'");
    rlOperationRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_identity_explain, "method 'onViewClick'");
    rlIdentityExplainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_customer_service, "method 'onViewClick'");
    rlMyCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gift, "method 'onViewClick'");
    rlGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "method 'onViewClick'");
    rlRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_greate_video, "method 'onViewClick'");
    rlGreateVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_follower, "method 'onViewClick'");
    tvMyFollowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_visit, "method 'onViewClick'");
    tvRecentVisitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friends, "method 'onViewClick'");
    tvFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_day_tasks, "method 'onViewClick'");
    rlDayTasksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myChatRoom, "method 'onViewClick'");
    rlMyChatRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_follow, "method 'onViewClick'");
    rlMyFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money_popularity_coupns, "method 'onViewClick'");
    rlMoneyPopularityCoupnsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_editor_and_groom, "method 'onViewClick'");
    rlEditorAndGroomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_call, "method 'onViewClick'");
    rlMyCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Click-only like the rest. No fragment field refers to this view, so the fragment sees it
    // only as the View argument of onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_my_fan_club, "method 'onViewClick'");
    tvMyFanClubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inviting_friends, "method 'onViewClick'");
    rlInvitingFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family, "method 'onViewClick'");
    rlFamilyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_call_setting, "method 'onViewClick'");
    rlMyCallSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Last lookup. If sc_switch is missing, the 32 listeners attached above stay on their views,
    // because the constructor throws before returning a binding that could detach them.
    view = Utils.findRequiredView(source, R.id.sc_switch, "method 'onViewClick'");
    scSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor and may run only once per binding; a second call throws. Afterwards
   * every field that was bound on the fragment is null, so any code that reads one after unbind
   * gets null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before anything else. Then a
    // repeated call trips the guard even if the clearing below stopped partway.
    MainMineFragment target = this.target;
    // The guard checks only the target. A second call throws here before it touches any *ClickView
    // field, all of which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the 24 fields that the constructor assigned are cleared here. Views bound for a click
    // alone were never stored on the fragment.
    target.refreshLayout = null;
    // The order of these 24 assignments has no effect; each one just drops the fragment's
    // reference to one view.
    target.viewHead = null;
    target.ivHeadImage = null;
    target.tvUserName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvLevelType = null;
    target.tvUserId = null;
    target.tvMyFollowingNum = null;
    target.tvMyFollowerNum = null;
    target.tvMyDicoverNum = null;
    target.tvRencetVisitNum = null;
    target.tvFriendsNum = null;
    target.tvGold = null;
    target.tvDiamond = null;
    target.llNameplate = null;
    target.beautifulNumberView = null;
    target.tvVip = null;
    target.tvLevelValue = null;
    target.pbProgressVip = null;
    target.roomHscrollview = null;
    target.itemControl = null;
    target.rlMyData = null;
    target.tvMyDiamond = null;

    // Removing each listener drops the anonymous class that holds target. A view that outlives the
    // fragment then no longer keeps the fragment reachable.
    viewHeadClickView.setOnClickListener(null);
    // Dropping the saved reference stops this binding object from holding the view after unbind.
    viewHeadClickView = null;
    tvUserIdClickView.setOnClickListener(null);
    tvUserIdClickView = null;
    rlMyDataClickView.setOnClickListener(null);
    rlMyDataClickView = null;
    // From here on the views are click-only, so these fields were the binding's only references to
    // them.
    tvMyFollowingClickView.setOnClickListener(null);
    tvMyFollowingClickView = null;
    rlIncomeClickView.setOnClickListener(null);
    rlIncomeClickView = null;
    tvControlFAQUrlClickView.setOnClickListener(null);
    tvControlFAQUrlClickView = null;
    rlIdCertificateClickView.setOnClickListener(null);
    rlIdCertificateClickView = null;
    rlControlSettingClickView.setOnClickListener(null);
    rlControlSettingClickView = null;
    tvMyDiscoverClickView.setOnClickListener(null);
    tvMyDiscoverClickView = null;
    tvControlTermOfServiceUrlClickView.setOnClickListener(null);
    tvControlTermOfServiceUrlClickView = null;
    rlIdentifyMyChannelClickView.setOnClickListener(null);
    rlIdentifyMyChannelClickView = null;
    rlMyVipClickView.setOnClickListener(null);
    rlMyVipClickView = null;
    tvMyConversionClickView.setOnClickListener(null);
    tvMyConversionClickView = null;
    rlOperationRecordClickView.setOnClickListener(null);
    rlOperationRecordClickView = null;
    rlIdentityExplainClickView.setOnClickListener(null);
    rlIdentityExplainClickView = null;
    rlMyCustomerServiceClickView.setOnClickListener(null);
    rlMyCustomerServiceClickView = null;
    rlGiftClickView.setOnClickListener(null);
    rlGiftClickView = null;
    rlRecordClickView.setOnClickListener(null);
    rlRecordClickView = null;
    rlGreateVideoClickView.setOnClickListener(null);
    rlGreateVideoClickView = null;
    tvMyFollowerClickView.setOnClickListener(null);
    tvMyFollowerClickView = null;
    tvRecentVisitClickView.setOnClickListener(null);
    tvRecentVisitClickView = null;
    tvFriendsClickView.setOnClickListener(null);
    tvFriendsClickView = null;
    rlDayTasksClickView.setOnClickListener(null);
    rlDayTasksClickView = null;
    rlMyChatRoomClickView.setOnClickListener(null);
    rlMyChatRoomClickView = null;
    rlMyFollowClickView.setOnClickListener(null);
    rlMyFollowClickView = null;
    rlMoneyPopularityCoupnsClickView.setOnClickListener(null);
    rlMoneyPopularityCoupnsClickView = null;
    rlEditorAndGroomClickView.setOnClickListener(null);
    rlEditorAndGroomClickView = null;
    rlMyCallClickView.setOnClickListener(null);
    rlMyCallClickView = null;
    tvMyFanClubClickView.setOnClickListener(null);
    tvMyFanClubClickView = null;
    rlInvitingFriendsClickView.setOnClickListener(null);
    rlInvitingFriendsClickView = null;
    rlFamilyClickView.setOnClickListener(null);
    rlFamilyClickView = null;
    rlMyCallSettingClickView.setOnClickListener(null);
    rlMyCallSettingClickView = null;
    // Last pair. Once it runs, the binding holds no references at all.
    scSwitchClickView.setOnClickListener(null);
    scSwitchClickView = null;
  }
}

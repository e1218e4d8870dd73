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
 * Binds MainMineFragment_5's layout to its fields and sends clicks on 33 views to its single
 * onViewClick. The fragment owns the views. This object keeps only what unbind needs to undo the
 * bindings.
 */
public class MainMineFragment_5_ViewBinding implements Unbinder {
  private MainMineFragment_5 target;

  /**
   * Each *ClickView field holds a view that got a click listener, so that unbind can detach it
   * again. Views bound only for their click are held nowhere else.
   */
  private View viewHeadClickView;

  private View tvUserIdClickView;

  private View rlMyDataClickView;

  private View rlMyFollowingClickView;

  private View llMyBalanceClickView;

  private View llCommonProblemClickView;

  private View llCertificationClickView;

  private View llSystemSettingsClickView;

  private View rlMyDicoverClickView;

  private View llGovwebsiteClickView;

  private View llUnionCooperationClickView;

  private View llPrivilegeBagClickView;

  private View llExchangeClickView;

  private View llNoticeClickView;

  private View llAboutClickView;

  private View llMymessageClickView;

  private View llGiftRecordClickView;

  private View llBillClickView;

  private View llFeedBackClickView;

  private View rlMyFollowerClickView;

  private View rlRencetVisitClickView;

  private View rlFriendsClickView;

  private View llActivecenterClickView;

  private View llHomepartyroomClickView;

  private View llGoldClickView;

  private View tvVipValueClickView;

  private View rlMyGoldClickView;

  private View rlMyBeansClickView;

  private View llYkfeedBackClickView;

  private View llMainpylinemClickView;

  private View llMainhomepyineClickView;

  private View llMaingylinemClickView;

  private View rlMineMyFollowingClickView;

  /**
   * Every lookup here is required. A missing id, or a view of the wrong class, throws at once with
   * the quoted description in the message. So the layout must contain all of these ids with
   * matching types.
   */
  public MainMineFragment_5_ViewBinding(final MainMineFragment_5 target, View source) {
    this.target = target;

    // This is the first lookup, so a layout without refreshLayout fails before any listener has
    // been attached.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // This view is both a field and a click target. It is looked up once and cast separately,
    // instead of with findRequiredViewAsType, so both uses share one instance.
    view = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead' and method 'onViewClick'");
    target.viewHead = Utils.castView(view, R.id.view_head, "field 'viewHead'", SimpleDraweeView.class);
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
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", SVGAImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLevelType = Utils.findRequiredViewAsType(source, R.id.tv_level_type, "field 'tvLevelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId' and method 'onViewClick'");
    target.tvUserId = Utils.castView(view, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    tvUserIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvMyFollowingNum = Utils.findRequiredViewAsType(source, R.id.tv_my_following_num, "field 'tvMyFollowingNum'", TextView.class);
    target.tvMyFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_my_follower_num, "field 'tvMyFollowerNum'", TextView.class);
    target.tvMyDicoverNum = Utils.findRequiredViewAsType(source, R.id.tv_my_dicover_num, "field 'tvMyDicoverNum'", TextView.class);
    target.tvRencetVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_rencet_visit_num, "field 'tvRencetVisitNum'", TextView.class);
    target.tvFriendsNum = Utils.findRequiredViewAsType(source, R.id.tv_friends_num, "field 'tvFriendsNum'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.llNameplate = Utils.findRequiredViewAsType(source, R.id.ll_nameplate, "field 'llNameplate'", LinearLayout.class);
    target.beautifulNumberView = Utils.findRequiredViewAsType(source, R.id.beautifulNumberView, "field 'beautifulNumberView'", BeautifulNumberView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_level_value, "field 'tvLevelValue'", TextView.class);
    target.pbProgressVip = Utils.findRequiredViewAsType(source, R.id.pb_progress_vip, "field 'pbProgressVip'", ProgressBar.class);
    target.roomHscrollview = Utils.findRequiredViewAsType(source, R.id.roomHscrollview, "field 'roomHscrollview'", MyHorizontalScrollView.class);
    target.itemControl = Utils.findRequiredViewAsType(source, R.id.itemControl, "field 'itemControl'", LinearLayout.class);
    // Like viewHead, this view is both a field of the fragment and a click target.
    view = Utils.findRequiredView(source, R.id.rl_my_data, "field 'rlMyData' and method 'onViewClick'");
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
    // rlMyFollowingClickView holds it.
    view = Utils.findRequiredView(source, R.id.rl_my_following, "method 'onViewClick'");
    rlMyFollowingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myBalance, "method 'onViewClick'");
    llMyBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commonProblem, "method 'onViewClick'");
    llCommonProblemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certification, "method 'onViewClick'");
    llCertificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_systemSettings, "method 'onViewClick'");
    llSystemSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_dicover, "method 'onViewClick'");
    rlMyDicoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_govwebsite, "method 'onViewClick'");
    llGovwebsiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unionCooperation, "method 'onViewClick'");
    llUnionCooperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privilegeBag, "method 'onViewClick'");
    llPrivilegeBagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'onViewClick'");
    llExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClick'");
    llNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClick'");
    llAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mymessage, "method 'onViewClick'");
    llMymessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_record, "method 'onViewClick'");
    llGiftRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill, "method 'onViewClick'");
    llBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedBack, "method 'onViewClick'");
    llFeedBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_follower, "method 'onViewClick'");
    rlMyFollowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rencet_visit, "method 'onViewClick'");
    rlRencetVisitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends, "method 'onViewClick'");
    rlFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activecenter, "method 'onViewClick'");
    llActivecenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homepartyroom, "method 'onViewClick'");
    llHomepartyroomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold, "method 'onViewClick'");
    llGoldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_value, "method 'onViewClick'");
    tvVipValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_gold, "method 'onViewClick'");
    rlMyGoldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_beans, "method 'onViewClick'");
    rlMyBeansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ykfeedBack, "method 'onViewClick'");
    llYkfeedBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mainpylinem, "method 'onViewClick'");
    llMainpylinemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mainhomepyine, "method 'onViewClick'");
    llMainhomepyineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_maingylinem, "method 'onViewClick'");
    llMaingylinemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // rl_mine_my_following is a different id from rl_my_following, and both route to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.rl_mine_my_following, "method 'onViewClick'");
    rlMineMyFollowingClickView = view;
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
    MainMineFragment_5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the 24 fields that the constructor assigned are cleared here. Views bound for a click
    // alone were never stored on the fragment.
    target.refreshLayout = null;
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
    viewHeadClickView = null;
    tvUserIdClickView.setOnClickListener(null);
    tvUserIdClickView = null;
    rlMyDataClickView.setOnClickListener(null);
    rlMyDataClickView = null;
    rlMyFollowingClickView.setOnClickListener(null);
    rlMyFollowingClickView = null;
    llMyBalanceClickView.setOnClickListener(null);
    llMyBalanceClickView = null;
    llCommonProblemClickView.setOnClickListener(null);
    llCommonProblemClickView = null;
    llCertificationClickView.setOnClickListener(null);
    llCertificationClickView = null;
    llSystemSettingsClickView.setOnClickListener(null);
    llSystemSettingsClickView = null;
    rlMyDicoverClickView.setOnClickListener(null);
    rlMyDicoverClickView = null;
    llGovwebsiteClickView.setOnClickListener(null);
    llGovwebsiteClickView = null;
    llUnionCooperationClickView.setOnClickListener(null);
    llUnionCooperationClickView = null;
    llPrivilegeBagClickView.setOnClickListener(null);
    llPrivilegeBagClickView = null;
    llExchangeClickView.setOnClickListener(null);
    llExchangeClickView = null;
    llNoticeClickView.setOnClickListener(null);
    llNoticeClickView = null;
    llAboutClickView.setOnClickListener(null);
    llAboutClickView = null;
    llMymessageClickView.setOnClickListener(null);
    llMymessageClickView = null;
    llGiftRecordClickView.setOnClickListener(null);
    llGiftRecordClickView = null;
    llBillClickView.setOnClickListener(null);
    llBillClickView = null;
    llFeedBackClickView.setOnClickListener(null);
    llFeedBackClickView = null;
    rlMyFollowerClickView.setOnClickListener(null);
    rlMyFollowerClickView = null;
    rlRencetVisitClickView.setOnClickListener(null);
    rlRencetVisitClickView = null;
    rlFriendsClickView.setOnClickListener(null);
    rlFriendsClickView = null;
    llActivecenterClickView.setOnClickListener(null);
    llActivecenterClickView = null;
    llHomepartyroomClickView.setOnClickListener(null);
    llHomepartyroomClickView = null;
    llGoldClickView.setOnClickListener(null);
    llGoldClickView = null;
    tvVipValueClickView.setOnClickListener(null);
    tvVipValueClickView = null;
    rlMyGoldClickView.setOnClickListener(null);
    rlMyGoldClickView = null;
    rlMyBeansClickView.setOnClickListener(null);
    rlMyBeansClickView = null;
    llYkfeedBackClickView.setOnClickListener(null);
    llYkfeedBackClickView = null;
    llMainpylinemClickView.setOnClickListener(null);
    llMainpylinemClickView = null;
    llMainhomepyineClickView.setOnClickListener(null);
    llMainhomepyineClickView = null;
    llMaingylinemClickView.setOnClickListener(null);
    llMaingylinemClickView = null;
    rlMineMyFollowingClickView.setOnClickListener(null);
    rlMineMyFollowingClickView = null;
  }
}

/*
 * Shows the weekly chatroom ranking: a pull-to-refresh list of ranked users, the current user's
 * avatar, name, coin value and rank, the rules text and up to three reward gifts. Dagger injects
 * the presenter in setupFragmentComponent. initData then builds the vlayout RecyclerView with one
 * RankListAdapter and asks the presenter for data, as does each pull to refresh. The presenter
 * answers through showWeeklyList and showWeeklyRecord, which fill the bound views and the
 * registered adapters. setWeeklyLoading then ends the refresh animation and redraws every adapter.
 */
package net.mitetec.live.ui.chatroom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.LinkedList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.ListWeeklyListResp;
import net.mitetec.live.contract.WeeklyListView;
import net.mitetec.live.presenter.chatroom.WeekRankPresenter;
import net.mitetec.live.ui.adapter.z3.GiftRewardAdapter;
import net.mitetec.live.ui.adapter.z3.RankListAdapter;
import net.mitetec.live.ui.adapter.z3.RuleAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.util.FrescoUtils;

/**
 * 周排行榜
 */
public class WeekRanklistFragment extends BaseFragment<WeekRankPresenter> implements WeeklyListView, ContentView {

  public static Fragment newInstance() {
    return new WeekRanklistFragment();
  }

  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.tv_rule)
  TextView tvRule;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.iv_item_head)
  SimpleDraweeView ivItemHead;
  @BindView(R.id.iv_item_head_image)
  SVGAImageView ivItemHeadImage;
  @BindView(R.id.tv_user_name)
  TextView tvUserName;
  @BindView(R.id.tv_item_name)
  TextView tvItemName;

  /**
   * ButterKnife fills these lists in id order, so svHeadList and tvNameList line up by index and
   * each hold three views; showWeeklyRecord relies on that pairing.
   */
  @BindViews({
          R.id.svg_head_1,
          R.id.svg_head_2,
          R.id.svg_head_3,
  }) List<SimpleDraweeView> svHeadList;
  @BindViews({
          R.id.tv_name_1,
          R.id.tv_name_2,
          R.id.tv_name_3,
  }) List<TextView> tvNameList;

  private DelegateAdapter delegateAdapter;
  /**
   * Sub-adapters handed to delegateAdapter. showWeeklyList and refreshAdapters walk this same
   * list, so an adapter must be added here to receive data and redraws.
   */
  private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_week_ranklist, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setAccentColor(Color.WHITE));
    refreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setAccentColor(Color.WHITE));
    // Pulling down calls loadWeekRank again. Load-more is disabled below, so a full reload is the
    // only way new data is requested from this screen.
    refreshLayout.setOnRefreshListener(this::onRefreshTriggered);
    refreshLayout.setEnableLoadMore(false);

    VirtualLayoutManager vLayoutManager = new VirtualLayoutManager(getActivity());
    recyclerView.setLayoutManager(vLayoutManager);
    // 设置回收复用池
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    recyclerView.setRecycledViewPool(viewPool);
    delegateAdapter = new DelegateAdapter(vLayoutManager, true);
    recyclerView.setAdapter(delegateAdapter);
    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);

    // dpToPixel of 0 dp is 0 px, so the left and right margins set below are zero; raise the dp
    // value to inset the list.
    int padding = com.jess.arms.utils.DeviceUtils.dpToPixel(mContext, 0.0F);
    MarginLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
    linearLayoutHelper.setMargin(padding, 0, padding, 0);
    RankListAdapter rankAdapter = new RankListAdapter(getActivity(), linearLayoutHelper);
    adapters.add(rankAdapter);
    // setAdapters runs after the list is filled, so the rank adapter is registered before
    // loadWeekRank can deliver results.
    delegateAdapter.setAdapters(adapters);
    mPresenter.loadWeekRank();
  }


  private void onRefreshTriggered(RefreshLayout refreshLayout) {
    mPresenter.loadWeekRank();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .module(new FragmentModule(this))
            .build()
            .visitWeekRanklist(this);
  }

  @Override
  public void showWeeklyList(ListWeeklyListResp result) {
    // A null result leaves every view as it was, but it still falls through to setWeeklyLoading,
    // so the refresh spinner stops either way.
    if (result != null) {

      FrescoUtils.loadSizedAvatar(ivItemHead, result.getAvatar(), 300, 300);
      tvUserName.setText(result.getNickname());
      tvNumber.setVisibility(View.VISIBLE);
      // Appending an empty string turns the value into its text form; for example, a value of 1200
      // is shown as 1200.
      tvItemName.setText(result.getMyValue() + "");
      Drawable drawable = getResources().getDrawable(R.mipmap.icon_coin);
      // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
      // minimum size first or the coin icon would not appear.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvItemName.setCompoundDrawables(drawable, null, null, null);
      // A rank of 0 shows the rank_not text. Any other value is appended to the my_rank label; for
      // example, 5 gives that label followed by 5.
      if (result.getMyRank() == 0) {
        tvNumber.setText(R.string.rank_not);
      } else {
        tvNumber.setText(getString(R.string.my_rank) + result.getMyRank());
      }

      tvRule.setText(result.getRule());
      // 更新适配器数据
      for (DelegateAdapter.Adapter adapter : adapters) {
        if (adapter instanceof GiftRewardAdapter) {
          ((GiftRewardAdapter) adapter).setRecord(result.getThisWeek());
        } else if (adapter instanceof RankListAdapter) {
          ((RankListAdapter) adapter).setUsers(result.getUsers());
        } else if (adapter instanceof RuleAdapter) {
          ((RuleAdapter) adapter).setData(result);
        }
      }
    }
    setWeeklyLoading(false);
  }

  @Override
  public void setWeeklyLoading(boolean isLoading) {
    // refreshLayout can be null when this runs after the views are unbound. The adapters are still
    // redrawn in that case.
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
    refreshAdapters();
  }

  @Override
  public void setLoadingVisible(boolean visible) {}

  /**
   * Notifies each sub-adapter, then the DelegateAdapter itself, so the combined item positions are
   * recomputed from the new sub-adapter counts.
   */
  public void refreshAdapters() {
    for (DelegateAdapter.Adapter adapter : adapters) {
      adapter.notifyDataSetChanged();
    }
    delegateAdapter.notifyDataSetChanged();
  }

  @Override
  public void showWeeklyRecord(ListWeeklyListResp.ChatroomWeeklyListRecord record) {
    // Nothing changes for a null record, so the earlier gift views stay as they were.
    if (record == null) return;
    List<ListWeeklyListResp.RanksBean> ranks = record.getRanks();
    // Entries 0 and 1 hold the first two rewards of the first rank. A missing rank or reward
    // leaves its entry null, and TextUtils.isEmpty then hides the matching view below.
    String[] giftName = new String[2];
    String[] giftImage = new String[2];
    if (ranks != null && !ranks.isEmpty()) {
      ListWeeklyListResp.RanksBean ranksBean = ranks.get(0);
      if (ranksBean != null) {
        List<ListWeeklyListResp.RewardsBean> rewardsBean = ranksBean.getRewards();
        if (rewardsBean != null && rewardsBean.size() > 0) {
          ListWeeklyListResp.RewardsBean rewards = rewardsBean.get(0);
          giftImage[0] = rewards.getGiftImage();
          giftName[0] = rewards.getGiftName();
        }
        if (rewardsBean != null && rewardsBean.size() > 1) {
          ListWeeklyListResp.RewardsBean rewards = rewardsBean.get(1);
          giftImage[1] = rewards.getGiftImage();
          giftName[1] = rewards.getGiftName();
        }
      }
    }

    // Index 0 shows the record's own gift1, while indexes 1 and 2 show giftImage[0] and
    // giftImage[1]. For example, with one reward in the first rank, views 0 and 1 can show while
    // view 2 is hidden. A hidden view's name text is not cleared.
    for (int i = 0; i < svHeadList.size(); i++) {
      SimpleDraweeView svgaView = svHeadList.get(i);
      TextView nameView = tvNameList.get(i);
      if (i == 0) {
        if (TextUtils.isEmpty(record.getGift1Image())) {
          svgaView.setVisibility(View.GONE);
        } else {
          svgaView.setVisibility(View.VISIBLE);
          FrescoUtils.loadSizedAvatar(svgaView, ImageUrlConfig.getGlobalUrl(record.getGift1Image()), 300, 300);
          nameView.setText(record.getGift1Name());
        }
      } else if (i == 1) {
        if (TextUtils.isEmpty(giftImage[0])) {
          svgaView.setVisibility(View.GONE);
        } else {
          svgaView.setVisibility(View.VISIBLE);
          FrescoUtils.loadSizedAvatar(svgaView, ImageUrlConfig.getGlobalUrl(giftImage[0]), 300, 300);
          nameView.setText(giftName[0]);
        }
      } else if (i == 2) {
        if (TextUtils.isEmpty(giftImage[1])) {
          svgaView.setVisibility(View.GONE);
        } else {
          svgaView.setVisibility(View.VISIBLE);
          FrescoUtils.loadSizedAvatar(svgaView, ImageUrlConfig.getGlobalUrl(giftImage[1]), 300, 300);
          nameView.setText(giftName[1]);
        }
      }

    }
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void showEmptyView() {
    // The empty case calls ViewStateHelper.resetState with this fragment as its ContentView.
    ViewStateHelper.resetState(this);
  }


  @Override
  public void showErrorView() {
    // The error case calls ViewStateHelper.restoreState, the counterpart of the call in
    // showEmptyView.
    ViewStateHelper.restoreState(this);
  }
}

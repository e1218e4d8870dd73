/*
 * Search screen that switches between a history panel and three tabbed result pages for users,
 * sharings and rooms. Keywords are stored with LitePal and shown as tappable tags. Tapping a tag
 * or pressing the keyboard's search key hands the keyword to the presenter and calls search(true,
 * -1, 0). The presenter calls back through the view methods, which push its user, sharing and room
 * lists into the fragments at fixed tab indices 0, 1 and 2. historyList is shared by the tags, the
 * topic scroller and the clear-history button, and initData sets these up in a fixed order.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.SearchHistoryBean;
import net.mitetec.live.contract.CommonActionView;
import net.mitetec.live.presenter.SearchPresenter;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.plaza.fragment.SearchResultFragment;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.FlowLayout;
import net.mitetec.live.widget.HorizScroll.HorizSearchHistoryAdapter;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

import org.litepal.LitePal;

/**
 * 搜索 - V
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements CommonActionView {

  @BindView(R.id.edit_search) EditText editSearch;
  @BindView(R.id.iv_clear) ImageView ivClear;
  @BindView(R.id.ll_search) LinearLayout llSearch;
  @BindView(R.id.layout_result) LinearLayout layoutResult;
  @BindView(R.id.ll_search_his) LinearLayout llSearchHis;
  @BindView(R.id.ll_hisroty) LinearLayout llhistory;
  @BindView(R.id.tv_clear_history) TextView tvClearHistory;
  @BindView(R.id.rcy_view_history) SuperRecyclerView rcyViewHistory;
  @BindView(R.id.flowlayout) FlowLayout flowLayout;
  @BindView(R.id.topic_hscrollview) MyHorizontalScrollView topicHscrollview;
  @BindView(R.id.room_hscrollview) MyHorizontalScrollView roomHscrollview;
  @BindView(R.id.tabs) CustomSlidingTabLayout tabLayout;
  @BindView(R.id.vp_view) ViewPager viewPager;

  private String[] tabTitles;
  private TitledFragmentAdapter tabAdapter;
  /**
   * The position in this list is the tab index that every cast and get(0..2) in this class depends
   * on.
   */
  private List<Fragment> tabFragments = new ArrayList<>();
  /**
   * 历史标记
   */
  private List<TextView> historyTagViews = new ArrayList<>();

  /**
   * Queries all history rows newest first (descending id), replaces historyList with the result,
   * and rebuilds every tag view from scratch.
   */
  private void loadHistory() {
    historyList = LitePal.order("id desc").find(SearchHistoryBean.class);
    llhistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);

    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The tag holds the entry's index in historyList, which maps a click back to its keyword.
        int index = (int) v.getTag();
        String key = historyList.get(index).getInfo();
        editSearch.setText(key);
        mPresenter.setKeyword(key);
        // The pair -1, 0 is what a fresh keyword search passes, as doSearch does; the tab
        // callbacks pass type and type + 1 instead.
        mPresenter.search(true, -1, 0);
      }
    };
    historyTagViews.clear();
    flowLayout.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(this);
    for (int i = 0; i < historyList.size(); i++) {
      // Breaking only when i > 10 lets indices 0 to 10 through, so at most 11 tags are shown, e.g.
      // 15 rows give 11 tags.
      if (i > 10) break;
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Each tag gets 18 dp of space on the right and 9 dp below, and none on the left or top.
      params.setMargins(0, 0, com.jess.arms.utils.DeviceUtils.dpToPixel(this, 18), com.jess.arms.utils.DeviceUtils.dpToPixel(this, 9));
      TextView tvTag = new TextView(this);
      tvTag.setText(historyList.get(i).getInfo());
      tvTag.setTextColor(getResources().getColor(2131099795));
      tvTag.setTextSize(12);
      // The boxed Integer set here is what onClick casts back with (int) v.getTag().
      tvTag.setTag(i);
      tvTag.setOnClickListener(onClickListener);
      historyTagViews.add(tvTag);
      flowLayout.addView(tvTag, params);

      // This runs once per added tag, and never when the history is empty, so the callers of
      // loadHistory update the clear button as well.
      refreshClearHistoryVisibility();
    }
  }

  /**
   * 初始化分页
   */
  private void setupTabs() {
    // Tab order fixes the indices used elsewhere: setHistoryVisible fills 0 with users, 1 with
    // sharings and 2 with rooms.
    tabTitles = new String[]{getString(2131821471), getString(2131820758),
        getString(2131820658) };
    tabFragments.clear();
    for (int i = 0; i < tabTitles.length; i++) {
      // The type passed to newInstance equals the tab index, which the load listener later hands
      // back as type.
      SearchResultFragment fragment = SearchResultFragment.newInstance(i);
      fragment.setLoadListener(new SearchResultFragment.LoadListener() {
        @Override public void refreshPage(int type) {
          // A refresh of tab type searches that tab again, e.g. the sharings tab passes
          // search(true, 1, 2); loadMorePage passes false with the same pair.
          mPresenter.search(true, type, type + 1);
        }

        @Override public void loadMorePage(int type) {
          mPresenter.search(false, type, type + 1);
        }
      });
      tabFragments.add(fragment);
    }

    tabAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
    viewPager.setAdapter(tabAdapter);
    tabLayout.setViewPager(viewPager);
    viewPager.setCurrentItem(0);
    // Keeps every result page alive, so none is torn down while setHistoryVisible and the state
    // setters cast and call into them.
    viewPager.setOffscreenPageLimit(tabFragments.size());
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      // Selecting a tab asks its page to refresh its adapter.
      @Override public void onTabSelect(int position) {
        ((SearchResultFragment) tabFragments.get(position)).refreshAdapter();
      }

      @Override public void onTabReselect(int position) {

      }
    });
  }

  private void setupTopicScroll() {
    topicHscrollview.setOnItemClickListener((v, pos) -> {
    });
    // The adapter is built on historyList, so loadHistory must have assigned it first, or this
    // receives null.
    topicHscrollview.initDatas(new HorizSearchHistoryAdapter(this, historyList));
  }

  /**
   * Extras from data are copied only when it is non-null; the page transition animation plays
   * after the activity is started.
   */
  public static void start(Activity activity, Intent data) {
    Intent intent = new Intent(activity, SearchActivity.class);
    if (data != null) intent.putExtras(data);
    activity.startActivity(intent);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override public void initData(Bundle savedInstanceState) {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.transparentStatusBar();
    immersionBar.statusBarDarkFont(true);
    immersionBar.titleBar(R.id.ll_search);
    immersionBar.init();
    editSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    // Order matters here. loadHistory assigns historyList, which setupTopicScroll uses, and
    // setupTabs fills tabFragments, which setHistoryVisible indexes 0 to 2.
    loadHistory();
    setupTopicScroll();
    setupTabs();
    // Starts on the history panel, and also pushes the presenter's current result lists into the
    // three pages.
    setHistoryVisible(true);
    //获取默认推荐房间
    mPresenter.loadRecommendRooms();
  }

  @Override public int initView(Bundle savedInstanceState) {
    return 2131493005;
  }

  /**
   * Picks the tab to show by which results exist: rooms (2) first, then users (0), otherwise
   * sharings (1), even when sharings are also empty.
   */
  @Override public void showLoadingDialog() {
    if (!mPresenter.getSearchRooms().isEmpty()) viewPager.setCurrentItem(2);
    else if (!mPresenter.getSearchUsers().isEmpty()) viewPager.setCurrentItem(0);
    else viewPager.setCurrentItem(1);
  }

  @Override public void dismissLoadingDialog() {
    roomHscrollview.setOnItemClickListener((v, pos) -> {
    });
    // Each call rebinds the room scroller to the presenter's room adapter.
    roomHscrollview.initDatas(mPresenter.getRoomAdapter());
  }

  /**
   * 软键盘搜索键监听
   */
  private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
    // Fires on the IME search action or on an Enter key-down; event can be null for IME actions,
    // hence the check.
    if ((actionId == EditorInfo.IME_ACTION_SEARCH
        || (event != null
        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
        && event.getAction() == KeyEvent.ACTION_DOWN))) {
      InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
      if (imm.isActive()) {
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
      }
      doSearch();
      // Returning true consumes the action, so the editor takes no default step of its own.
      return true;
    }
    return false;
  }

  private void doSearch() {
    // The text is trimmed, so a blank or whitespace-only entry shows a message and starts no
    // search.
    String key = editSearch.getText().toString().trim();
    if (TextUtils.isEmpty(key)) {
      showMessage(getString(2131820780));
    } else {
      SearchHistoryBean historyBean = new SearchHistoryBean();
      historyBean.setInfo(key);
      // With the condition info = key, saveOrUpdate updates a row that already has this text
      // instead of adding a duplicate. historyList and the tags are not reloaded here.
      historyBean.saveOrUpdate("info=?", key);
      mPresenter.setKeyword(key);
      mPresenter.search(true, -1, 0);
    }
  }

  private List<SearchHistoryBean> historyList;

  /**
   * The list is refilled in place first, then loadHistory queries again and replaces historyList
   * with a new list.
   */
  private void refreshHistory() {
    if (historyList != null) {
      historyList.clear();
      historyList.addAll(LitePal.order("id desc").find(SearchHistoryBean.class));
    }
    loadHistory();
  }

  @Override public void setUserLoadMoreEnabled(boolean loadMoreEnabled) {
    ((SearchResultFragment) tabFragments.get(0)).setLoadMoreEnabled(loadMoreEnabled);
  }

  @Override public void setSharingLoadMoreEnabled(boolean loadMoreEnabled) {
    ((SearchResultFragment) tabFragments.get(1)).setLoadMoreEnabled(loadMoreEnabled);
  }

  @Override public void setRoomLoadMoreEnabled(boolean loadMoreEnabled) {
    ((SearchResultFragment) tabFragments.get(2)).setLoadMoreEnabled(loadMoreEnabled);
  }

  @Override public void setHistoryVisible(boolean visible) {
    // true shows history and hides results, false does the reverse; the result lists are pushed
    // into the pages either way.
    layoutResult.setVisibility(visible ? View.GONE : View.VISIBLE);
    llSearchHis.setVisibility(visible ? View.VISIBLE : View.GONE);
    ((SearchResultFragment) tabFragments.get(2)).setRoomList(mPresenter.getSearchRooms());
    ((SearchResultFragment) tabFragments.get(1)).setSharingList(mPresenter.getSearchSharings());
    ((SearchResultFragment) tabFragments.get(0)).setUserList(mPresenter.getSearchUsers());
    refreshClearHistoryVisibility();
  }

  /**
   * 初始化DI注入
   */
  @Override public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerAppComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build()
        .visitSearch(this);
  }

  @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChangedPhone(Editable editable) {
    // The clear icon shows only while there is text. Emptying the field, by typing or by iv_clear,
    // also returns the screen to the history panel.
    if (editable != null && !TextUtils.isEmpty(editable.toString()))
      ivClear.setVisibility(View.VISIBLE);
    else {
      ivClear.setVisibility(View.GONE);
      setHistoryVisible(true);
    }
  }

  @Override public void showMessage(String msg) {
    ToastUtils.showToastText(this, msg);
  }

  @Override public void hideLoading() {
  }

  @Override public void showLoading() {
  }

  @Override public void onBackPressed() {
    // The soft keyboard is closed before the activity finishes.
    com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
    super.onBackPressed();
  }

  @OnClick({ R.id.iv_clear, R.id.tv_cancel, R.id.tv_clear_history, R.id.tv_more })
  void onViewClick(View view) {
    if (view.getId() == R.id.iv_clear) {
      // setText("") fires afterTextChangedPhone, which hides the clear icon and shows the history
      // panel before the history is reloaded.
      editSearch.setText("");
      mPresenter.setKeyword("");
      refreshHistory();
      refreshClearHistoryVisibility();
    } else if (view.getId() == R.id.tv_cancel) {
      onBackPressed();
    } else if (view.getId() == R.id.tv_clear_history) {
      // All stored history rows are deleted, then the in-memory list is emptied so the tags are
      // rebuilt as none.
      LitePal.deleteAll(SearchHistoryBean.class);
      historyList.clear();
      loadHistory();
      refreshClearHistoryVisibility();
    } else if (view.getId() == R.id.tv_more) {
      TopicSquareListActivity.start(this, null);
    }
  }

  private void refreshClearHistoryVisibility() {
    // INVISIBLE rather than GONE, so the button's space stays in the layout when there is no
    // history.
    tvClearHistory.setVisibility(
        historyList == null || historyList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
  }
}

/*
 * Shows a banner list of skills above tabs, with one MainSkillListFragment page per skill
 * category. Each page is built from the category id and the current filter pair, skillType and
 * skillLevel. The first load, pull-down and a new filter chosen in SkillScreenDialog all call the
 * presenter's refresh(true). The presenter answers through showSkills, which rebuilds every tab
 * and page and then reopens the tab last chosen. It also calls setSkillLoading, which ends the
 * refresh and redraws the banner adapters, and showErrorView, which passes an error to the page on
 * screen. onDestroy drops the pager, the tabs and the lists so the child fragments are released.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.plaza.ListSkillBean;
import net.mitetec.live.contract.SkillView;
import net.mitetec.live.presenter.plaza.MainOrderPresenter;
import net.mitetec.live.ui.adapter.BannerDelegateAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.BaseSlidingTabLayout;
import net.mitetec.live.widget.dialog.SkillScreenDialog;

public class MainOrderFragment extends BaseFragment<MainOrderPresenter> implements SkillView, ContentView {
    //切换的界面
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * A new adapter is created on every showSkills, replacing this one.
     */
    private AdapterViewPager pagerAdapter;
    private DelegateAdapter delegateAdapter;
    /**
     * Starts at 0 and is updated on tab selection, so a rebuild in showSkills reopens the same
     * tab.
     */
    private int currentTabIndex;
    //子界面
    private List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();

    /**
     * Built over the presenter's skill list, and the only sub-adapter placed in adapterList.
     */
    private BannerDelegateAdapter skillAdapter;
    //技能类型
    private int skillType;
    /**
     * skillType and skillLevel both start at 0; they seed the filter dialog and each page that
     * showSkills creates.
     */
    private int skillLevel;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_skillScreen)
    TextView tvSkillScreen;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    BaseSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //对SmartRefresh进行基本设置
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // A footer is attached, but load-more is turned off on the next lines, so only pull-down
        // refresh is possible.
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setEnableLoadMore(false);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The list gets its own view pool instead of sharing one with other lists.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        // 12 dp in pixels; on a screen with density 3 this is 36 px.
        int margin = ArmsUtils.dip2px(getContext(), 12);
        //左右边距
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        // The margin is applied to the left and right only, with none on the top or bottom.
        layoutHelper.setMargin(margin, 0, margin, 0);

        skillAdapter = new BannerDelegateAdapter(getActivity(), layoutHelper, mPresenter.getSkillList());
        adapterList.add(skillAdapter);

        //传入子适配器列表
        delegateAdapter.setAdapters(adapterList);

        //加载所有界面数据
        mPresenter.refresh(true);
    }

    /**
     * 显示技能类型
     *
     * @param skillList
     */
    @Override
    public void showSkills(List<ListSkillBean> skillList) {
        // Titles and pages are filled in the same loop, so tab i matches page i; an empty list
        // leaves no tabs.
        String[] titles = new String[skillList.size()];
        // Old pages are discarded so that each call replaces the whole set with pages built from
        // the current filter.
        fragments.clear();
        for (int i = 0; i < skillList.size(); i++) {
            titles[i] = skillList.get(i).getName();
            fragments.add(MainSkillListFragment.newInstance(skillList.get(i).getId(), skillType, skillLevel));
        }
        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setSelectTextSize(18);
        tabLayout.setViewPager(viewPager);
        // Reopens the tab last selected instead of jumping back to the first one after a refresh.
        viewPager.setCurrentItem(currentTabIndex);
        //监听
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //记录TAB位置
                currentTabIndex = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.tv_skillScreen})
    void OnViewClick(View view) {
        if (view.getId() == R.id.tv_skillScreen) {
            // The dialog opens preset to the filter in use.
            SkillScreenDialog screenDialog = new SkillScreenDialog(getActivity(), skillType, skillLevel);
            screenDialog.setSelectListener(new SkillScreenDialog.SkillFilterListener() {
                @Override
                public void onFilterChanged(String filterLabel, int newSkillType, int newSkillLevel) {
                    // The new filter takes effect through the refresh, whose showSkills builds
                    // every page with these values.
                    skillType = newSkillType;
                    skillLevel = newSkillLevel;
                    tvSkillScreen.setText(filterLabel);
                    //获取技能列表信息
                    mPresenter.refresh(true);
                }
            });
            screenDialog.show();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitMainOrder(this);
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter are shown as a toast.
        ToastUtils.showToastText(getActivity(), message);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The pager adapter is detached before its pages are dropped, so the pager no longer
        // refers to them.
        if (viewPager != null) {
            viewPager.setAdapter(null);
            viewPager.removeAllViews();
        }
        if (tabLayout != null) {
            tabLayout.removeAllViews();
        }
        if (fragments != null) {
            fragments.clear();
        }
        pagerAdapter = null;
        // adapterList is set to null here, after the adapters have been handed to delegateAdapter
        // in initData.
        adapterList = null;
        super.onDestroy();
    }
    //下拉刷新

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // Pull-down runs the same full refresh as the first load and a filter change.
        mPresenter.refresh(true);
    }

    /**
     * Banner adapters reload their pages, and any other adapter is only notified; the outer
     * adapter is then notified so that the layout is measured again.
     */
    public void refreshAdapters() {
        for (DelegateAdapter.Adapter adapter : adapterList) {
            if (adapter instanceof BannerDelegateAdapter) {
                ((BannerDelegateAdapter) adapter).refreshPages();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSkillEmpty() {
    }

    @Override
    public void showErrorView() {
        // Without pages, such as before the first showSkills, there is nothing to pass the error
        // to.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        // The pager was built from fragments, so its current item index is also an index into that
        // list.
        int index = viewPager.getCurrentItem();
        Fragment fragment = fragments.get(index);
        // The error is passed only to a skill list page.
        if (fragment instanceof MainSkillListFragment) {
            ((MainSkillListFragment) fragment).showErrorView();
        }
    }

    @Override
    public void setSkillLoading(boolean isEmpty) {
        // Stops both refresh and load-more, although load-more is never enabled here, and then
        // redraws the adapters even when refreshLayout is already gone.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        refreshAdapters();
    }
}

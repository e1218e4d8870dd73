/*
 * Hosts three ranking pages under a sliding tab strip, with no list of its own. initData builds
 * one DiamondRechargeRankListFragment for each of types 1, 2 and 3. It hands them with the tab
 * titles to a TitledFragmentAdapter on the child fragment manager and links the tab strip to the
 * pager. The view callbacks are empty because loading and empty states are handled inside each
 * page.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.DiamondTabResp;
import net.mitetec.live.contract.DiamondTabView;
import net.mitetec.live.presenter.chatroom.DiamondRechargePresenter;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class DiamondRechargeRankingFragment extends BaseFragment<DiamondRechargePresenter> implements DiamondTabView {

    @BindView(2131298827)
    CustomSlidingTabLayout tabLayout;
    @BindView(2131299825)
    ViewPager viewPager;

    private TitledFragmentAdapter pagerAdapter;
    private String[] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void showDiamondTab(DiamondTabResp diamondTabResp) {}

    @Override
    public void initData(Bundle bundle) {
        tabTitles = getResources().getStringArray(2130903082);
        // Clearing first keeps the list at exactly three pages if initData runs again on this instance.
        fragments.clear();
        fragments.add(DiamondRechargeRankListFragment.newInstance(1));
        fragments.add(DiamondRechargeRankListFragment.newInstance(2));
        fragments.add(DiamondRechargeRankListFragment.newInstance(3));
        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows it.
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter, so the pager already has its pages when the strip is linked.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 3 covers every page, since with three pages at most two are ever off screen,
        // so no page is torn down while swiping between tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public View initView(LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, @androidx.annotation.Nullable Bundle bundle) {
        return layoutInflater.inflate(2131493259, viewGroup, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        builder.build().visitDiamondRechargeRanking(this);
    }

    public static Fragment newInstance() {
        return new DiamondRechargeRankingFragment();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * No-op, because each page handles its own empty state and paging.
     */
    @Override
    public void setEmptyVisible(boolean pullToRefresh) {}

    @Override
    public void setLoadMoreEnabled(boolean loadMore) {}
}

/*
 * Top-level chat room page made of a tab strip and a ViewPager of child fragments. initData reads
 * stored switches to show or hide the recharge-package and rank entries. initTabs then builds the
 * pages: the chatroom home page every time, plus a PK list page when the stored start setting's
 * pkFlag is 1. The fragments list is shared by the tab listener and the ContentView calls, which
 * pass loading and error display on to the child for the current tab only. Header clicks open room
 * creation, search, the wealth list or the recharge package dialog.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.chatroom.create.CreateRoomBaseActivity;
import net.mitetec.live.ui.plaza.SearchActivity;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.dialog.RechargePackageDialog;

public class MainChatroomBaseFragment extends BaseFragment implements ContentView {

    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_rank_list)
    ImageView ivRankList;
    @BindView(R.id.iv_recharge_package_entry)
    ImageView ivRechargePackageEntry;

    /**
     * Index i matches tab i and page i, because the adapter is built from this list and titles in
     * the same order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private AdapterViewPager pagerAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_base_chatroom, container, false);
    }

    public static Fragment newInstance() {
        return new MainChatroomBaseFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no stored switch the entry keeps its layout visibility; otherwise the switch alone
        // decides it.
        EntrySwitchResp entrySwitchResp = LitePalUtil.getRechargePackageEntrySwitch();
        if (entrySwitchResp != null) {
            ivRechargePackageEntry.setVisibility(entrySwitchResp.isRechargePackageSwitch() ?
                    View.VISIBLE : View.GONE);
        }

        StartSetting startSetting = LitePalUtil.getStartSetting();
        // The rank icon is hidden only on an explicit 0; a missing setting or any other value
        // leaves it as laid out.
        if (startSetting != null && startSetting.getIsShowRank() == 0) {
            ivRankList.setVisibility(View.GONE);
        }

        initTabs();
    }

    private void initTabs() {
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.title_chatroom));

        // Cleared first so a rebuild does not keep pages from an earlier call.
        fragments.clear();
        fragments.add(MainChatroomHomeFragment.newInstance());

        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null && startSetting.getPkFlag() == 1) {
            titleList.add(getString(R.string.title_pk_list));
            fragments.add(ChatRoomListPKFragment.newInstance());
        }

        titles = titleList.toArray(new String[0]);
        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Keeps every other page alive, giving 1 when the PK tab is present. With only the home
        // page this is 0, which ViewPager raises to its default of 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // A quick second tap is dropped before any child is touched.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // 请求某个Tab，各个子类都尝试显示加载
                if (fragments == null) {
                    return;
                }
                // Only the selected child gets true; for example, selecting position 1 of two tabs
                // turns loading off for home and on for PK.
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof ContentView) {
                        ((ContentView) fragment).setLoadingVisible(i == position);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.iv_right, R.id.tv_search, R.id.iv_rank_list, R.id.iv_recharge_package_entry})
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_right) {
            CreateRoomBaseActivity.launch(getActivity(), null, R.string.action_create_chatroom);
        } else if (view.getId() == R.id.tv_search) {
            SearchActivity.start(getActivity(), null);
        } else if (view.getId() == R.id.iv_rank_list) {
            WealthListActivity.start(getActivity(), null, 0, -1);
        } else if (view.getId() == R.id.iv_recharge_package_entry) {
            new RechargePackageDialog(getActivity()).show();
        }
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        // 只有当前tab的fragment内容才开始显示加载
        if (fragments == null) {
            return;
        }
        // A false isVisible turns loading off for every child; true turns it on only for the
        // pager's current item.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ContentView) {
                ((ContentView) fragment).setLoadingVisible(isVisible && i == viewPager.getCurrentItem());
            }
        }
    }

    @Override
    public void showErrorView() {
        if (fragments == null) {
            return;
        }
        // 只有当前tab的fragment内容才开始显示错误
        int index = tabLayout.getCurrentTab();
        if (fragments.get(index) instanceof ContentView) {
            ((ContentView) fragments.get(index)).showErrorView();
        }
    }

    /**
     * Left empty: this fragment takes no injected presenter.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }
}

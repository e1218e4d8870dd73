package net.mitetec.live.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.ui.message.dialog.MessageSettingDialog;
import net.mitetec.live.ui.plaza.SearchActivity;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MainMessageBaseFragment extends BaseFragment implements ContentView {


    @BindView(2131297248)
    LinearLayout layoutTitle;
    @BindView(2131298827)
    CustomSlidingTabLayout tabLayout;
    @BindView(2131299825)
    ViewPager viewPager;

    private String[] titles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private AdapterViewPager pagerAdapter;
    private int type = 1;


    private void setupViewPager() {
        SharePrefrenceHelper helper = new SharePrefrenceHelper(getActivity());
        helper.open("mitetec");
        boolean isAnchor = helper.getBoolean("isAnchor",false);
        List<String> mTitlesArrayList = new ArrayList<>();
        mTitlesArrayList.add(getResources().getString(2131820991));
        mTitlesArrayList.add(getResources().getString(2131820633));
        fragments.clear();
        fragments.add(MainMessageFragment.newInstance(type));
        fragments.add(FriendListFragment.newInstance(0));
        // anchors get an extra tab with the online users
        if(isAnchor){
            mTitlesArrayList.add(getResources().getString(2131821085));
            fragments.add(OnlineUsersListFragment.newInstance());
        }
        titles = mTitlesArrayList.toArray(new String[0]);

        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });
        tabLayout.onPageSelected(0);

    }

    public static Fragment newInstance(int type) {
        Fragment fragment = new MainMessageBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        if (type == 2) {
            layoutTitle.setPadding(0, 0, 0, 0);
        }

        setupViewPager();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493307, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        ViewStateHelper.setLoading(this, visible);
    }

    @Override
    public void showErrorView() {
        if (fragments == null) {
            return;
        }
        int index = tabLayout.getCurrentTab();
        if (fragments.get(index) instanceof ContentView) {
            ((ContentView) fragments.get(index)).showErrorView();
        }
    }

    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    @OnClick({2131297119, 2131297062})
    void onViewClick(View v) {
        switch (v.getId()) {
            case 2131297062:
                    if (type == 1){
                        MessageSettingActivity.startSettings(getActivity(), null);
                    }else {
                        new MessageSettingDialog().show(getChildFragmentManager(), null);
                    }
                break;
            case 2131297119:
                    SearchActivity.start(getActivity(), null);
                break;
        }
    }


}

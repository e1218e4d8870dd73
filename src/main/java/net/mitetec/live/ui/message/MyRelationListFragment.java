/*
 * Tabbed relation list hosted as a fragment. It shows three FriendListFragment pages for types 0,
 * 1 and 2, under titles from a string-array resource, and opens at the page given by the "type"
 * argument. The pages use the child fragment manager because they live inside this fragment. The
 * back image finishes the hosting activity.
 */
package net.mitetec.live.ui.message;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MyRelationListFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(2131296401)
    ImageView backImg;
    private int type;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private TitledFragmentAdapter pagerAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be set before initData runs. getInt returns 0 when the "type" key is
        // absent.
        type = getArguments().getInt("type");
        titles = getResources().getStringArray(2130903099);
        fragments.clear();
        // Each page's index equals the type passed to newInstance, so setCurrentItem(type) below
        // selects the matching list. Example: type 2 opens the third tab.
        fragments.add(FriendListFragment.newInstance(0));
        fragments.add(FriendListFragment.newInstance(1));
        fragments.add(FriendListFragment.newInstance(2));
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(type);
        // A limit of 3 keeps all three pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493665, container, false);
    }

    @OnClick(2131296401)
    void onViewClic(View v) {
        switch (v.getId()) {
            case 2131296401:
                getActivity().finish();
                break;
        }
    }
}

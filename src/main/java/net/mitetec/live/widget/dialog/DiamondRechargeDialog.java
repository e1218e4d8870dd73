/*
 * Shows a bottom sheet with three pages (recharge, history and ranking) under a tab bar whose tabs
 * use custom title views. Views are bound in onCreateView, and the pages are built in
 * onActivityCreated through initData. onStart sizes the window to the full width and 60 percent of
 * the screen height. The page list and titles are fixed, with no network step.
 */
package net.mitetec.live.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.chatroom.DiamondRechargeFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeHistoryFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeRankingFragment;
import net.mitetec.live.util.ScreenUtils;

public class DiamondRechargeDialog extends DialogFragment {

    @BindView(2131298827)
    TabLayout mTabLayout;
    @BindView(2131299825)
    ViewPager mViewPager;
    @BindView(2131298164)
    RelativeLayout rlRoot;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;
    private String[] tabTitles;

    /**
     * Each tab gets its own inflated title view. getTabAt returns null for an index without a tab,
     * so there must be a tab for every title; setupWithViewPager in initData creates the tabs
     * first.
     */
    private void setupTabViews(String[] titles){
        for (int i = 0; i < titles.length; i++) {
            View view = LayoutInflater.from(getContext()).inflate(2131494114, null);
            ((TextView) view.findViewById(2131299632)).setText(titles[i]);
            mTabLayout.getTabAt(i).setCustomView(view);
        }

        // Marks the first title as selected by hand to match setCurrentItem(0), since newly
        // inflated views start unselected.
        TextView tvTitle = mTabLayout.getTabAt(0).getCustomView().findViewById(2131299632);
        tvTitle.setSelected(true);
    }

    private void initData() {
        tabTitles = getResources().getStringArray(2130903081);

        // Clearing keeps a second call from adding the three pages again.
        fragments.clear();
        fragments.add(DiamondRechargeFragment.newInstance());
        fragments.add(DiamondRechargeHistoryFragment.newInstance());
        fragments.add(DiamondRechargeRankingFragment.newInstance());

        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), tabTitles, fragments);

        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        setupTabViews(tabTitles);

        mViewPager.setCurrentItem(0);
        // With the limit equal to the page count, all three pages stay alive once created.
        mViewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, 2131886843);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131493156, null);
        ButterKnife.bind(this,root);

        return root ;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Example: a screen height of 2000 gives a window height of 1200.
            params.height = (int) (ScreenUtils.getScreenHeight(getActivity()) *0.6);

            window.setAttributes(params);
            window.setWindowAnimations(2131886303);
        }
    }

}

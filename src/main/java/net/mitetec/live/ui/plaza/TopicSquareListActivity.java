/*
 * Tabbed screen of topic lists, where each page is a TopicSquareListFragment. It always has two
 * fixed tabs, plus one tab for each ChatroomTab row stored through LitePal. initData reads those
 * rows and passes them to setupTabs. setupTabs builds title and fragment lists in the same order,
 * gives them to a pager adapter, links the tab strip to the pager and opens the second tab. The
 * back control finishes the activity, and text changes in the search field go to
 * afterTextChangedPhone.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

import org.litepal.LitePal;

public class TopicSquareListActivity extends BaseActivity {

    @BindView(2131296730)
    EditText etSearch;
    @BindView(2131298827)
    CustomSlidingTabLayout tabLayout;
    @BindView(2131299825)
    ViewPager viewPager;
    /**
     * Title i names fragment i; setupTabs fills the two lists in the same order so the indexes
     * match.
     */
    private String[] tabTitles;
    private TitledFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void setupTabs(List<ChatroomTab> tabs) {
        List<String> titleList = new ArrayList<>();
        titleList.add("收藏");
        titleList.add("热门");
        // Clearing first keeps a repeat call from adding pages after the previous set.
        fragments.clear();
        // Fixed pages use types 0 and 4 with tab id -1, and stored tabs use type 8 with their own
        // id. For example, stored tabs A (id 3) and B (id 5) give fragments (0,-1), (4,-1), (8,3),
        // (8,5), and the titles follow in the same order.
        fragments.add(TopicSquareListFragment.newInstance(0, -1));
        fragments.add(TopicSquareListFragment.newInstance(4, -1));
        // A null list leaves just the two fixed pages.
        if (tabs != null) {
            for (ChatroomTab tab : tabs) {
                titleList.add(tab.getTab());
                fragments.add(TopicSquareListFragment.newInstance(8, tab.getTabId()));
            }
        }
        // Passing a zero-length array lets toArray allocate one of the right size.
        tabTitles = titleList.toArray(new String[0]);
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Index 1 is the second fixed page. Both fixed pages are always added, so this index
        // exists even when no tabs are stored.
        viewPager.setCurrentItem(1);
        // The limit equals the page count, so pages are not destroyed when the user swipes away;
        // with four pages the limit is 4.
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

    public static void start(Activity activity, Intent params) {
        Intent intent = new Intent(activity, TopicSquareListActivity.class);
        if (params != null) {
            intent.putExtras(params);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(2131298879).init();
        // An empty table gives an empty list, so the screen shows only the two fixed tabs.
        List<ChatroomTab> tabList = LitePal.findAll(ChatroomTab.class);
        setupTabs(tabList);
    }

    /**
     * Left empty because nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493019;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({2131298990})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131298990:
                finish();
                break;
        }
    }

    @OnTextChanged(value = 2131296730, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable text) {

    }
}

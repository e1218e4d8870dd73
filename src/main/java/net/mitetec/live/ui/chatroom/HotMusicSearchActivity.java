/*
 * Lets the user search music across three tabs. Each tab is a HotMusicSearchFragment built with
 * index 0, 1 or 2 and titled from the music_search_type string array. currentFragment tracks which
 * fragment receives searches: it starts at the first tab and changes when a tab is selected. That
 * fragment gets the trimmed text of editSearch whenever the keyboard's search action is pressed or
 * a tab is selected. The clear icon empties the field and back_view closes the screen.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import io.rong.callkit.R;

import java.util.ArrayList;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class HotMusicSearchActivity extends BaseActivity {
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String[] tabTitles;
    private TitledFragmentAdapter pagerAdapter;
    /**
     * The three tab fragments, in page order. onTabSelect indexes this list by tab position, so
     * its order must match the tab order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private HotMusicSearchFragment currentFragment;

    /**
     * Starts the search screen with a copy of intent's extras, or none when intent is null, then
     * applies the page transition.
     */
    public static void launchSearch(Activity activity, Intent intent){
        Intent intentMain = new Intent(activity,HotMusicSearchActivity.class);
        if (intent != null){
            intentMain.putExtras(intent);
        }
        activity.startActivity(intentMain);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * Only IME_ACTION_SEARCH is handled. The text is trimmed (e.g. "  rock " becomes "rock") and
     * passed to currentFragment, and an all-space field arrives as an empty string. Returning true
     * marks the action as consumed; any other action returns false and keeps the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            String s = editSearch.getText().toString().trim();
            // currentFragment is first set at the end of initData, so it is null only before initData has run.
            if (currentFragment != null) {
                currentFragment.searchByKeyword(s);
            }
            return true;
        }
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hot_music_search;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.bg_white_theme);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        topView.setVisibility(View.GONE);
        tvTitle.setText(R.string.top_music_collation);
        titleHead.setBackground(getResources().getDrawable(R.color.bg_white_theme_02));
        // The lambda forwards to onEditorAction, so that method's boolean decides whether the
        // editor action is consumed.
        editSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v,actionId,event));
        tabTitles = getResources().getStringArray(R.array.music_search_type);
        // Cleared so that running initData again does not append three more fragments.
        fragments.clear();
        fragments.add(HotMusicSearchFragment.newInstance(0));
        fragments.add(HotMusicSearchFragment.newInstance(1));
        fragments.add(HotMusicSearchFragment.newInstance(2));
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(),tabTitles,fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With a limit equal to the page count (3), every tab's fragment stays attached while the
        // user moves between pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // currentFragment switches to the selected tab, which then searches with whatever
                // is typed, so a keyword entered on one tab is run again on the newly selected
                // one.
                currentFragment = (HotMusicSearchFragment) fragments.get(position);
                String s = editSearch.getText().toString().trim();
                if (currentFragment != null) {
                    currentFragment.searchByKeyword(s);
                }
            }
        });
        // Set after the listener is installed. Until a tab is selected, searches go to the first
        // tab, matching setCurrentItem(0) above.
        currentFragment = (HotMusicSearchFragment) fragments.get(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * back_view closes the screen. iv_clear empties the field, which fires afterTextChangedPhone
     * through the text watcher, but it does not call searchByKeyword.
     */
    @OnClick({R.id.back_view, R.id.iv_clear})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.iv_clear:
                editSearch.setText("");
                break;
            default:break;
        }
    }

    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        if (editable != null) {
            TextUtils.isEmpty(editable.toString());
        }
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }
}

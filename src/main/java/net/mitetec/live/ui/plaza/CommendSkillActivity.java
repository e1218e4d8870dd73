/*
 * Screen for one skill, titled with the skill name, with three paged tabs and a row of user
 * avatars. The skill id and name arrive as intent extras set by start. initData passes the id to
 * the presenter and builds two SkillListFragment pages (types 0 and 1) plus a RankListFragment. It
 * binds these to the ViewPager, takes tab titles from a string array, and ends by asking the
 * presenter to load avatars. getContainerLayout exposes the avatar row through the ContainerView
 * interface. The match button passes the same id and name on to MatchGodActivity.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.ContainerView;
import net.mitetec.live.presenter.CommendSkillPresenter;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class CommendSkillActivity extends BaseActivity<CommendSkillPresenter> implements ContainerView {
    @BindView(R.id.tab_layout)          CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)           ViewPager viewPager;
    @BindView(R.id.ll_users)            LinearLayout layoutUsers;
    @BindView(R.id.tv_title)            TextView tvTitle;
    private String []                   titles                 ;
    private ArrayList<Fragment>         fragments              = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;
    private int skillId;
    private String skillName;

    /**
     * skillId and skillName are put before the extras of intent are merged in. An intent that
     * carries its own "skillId" or "skillName" therefore overrides these arguments, because
     * putExtras replaces existing keys.
     */
    public static void start(Activity context, int skillId, String skillName, Intent intent) {
        Intent newInten = new Intent(context, CommendSkillActivity.class);
        newInten.putExtra("skillId", skillId);
        newInten.putExtra("skillName", skillName);
        if (intent != null) newInten.putExtras(intent);
        context.startActivity(newInten);
        ChangePageUtils.changeViewInAnim(context);
    }

    // Layout resource of this screen.
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commend_skill;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        skillName = getIntent().getStringExtra("skillName");
        // If the "skillId" extra is missing, the id is -1, and that value reaches the presenter
        // and all three fragments.
        skillId = getIntent().getIntExtra("skillId", -1);
        tvTitle.setText(skillName);
        // The presenter receives the id before loadAvatars is called at the end of this method.
        mPresenter.setSkillId(skillId);

        // Titles and fragments are handed to TitledFragmentAdapter as two separate collections,
        // both in page order.
        titles = getResources().getStringArray(R.array.commend_skill_tab_titles);

        // Clearing first keeps the list at exactly three pages if initData runs again on the same
        // instance.
        fragments.clear();
        fragments.add(SkillListFragment.newInstance(0, skillId, skillName));
        fragments.add(SkillListFragment.newInstance(1, skillId, skillName));
        fragments.add(RankListFragment.newInstance(skillId));
        pagerAdapter = new TitledFragmentAdapter( getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count, 3 here, keeps every page alive off-screen, so switching
        // tabs does not rebuild the lists.
        viewPager.setOffscreenPageLimit(fragments.size());

        // Both callbacks are empty; switching pages comes from setViewPager above, which links the
        // tab layout to the pager.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }
            @Override
            public void onTabSelect(int position) {

            }
        });

        mPresenter.loadAvatars();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitCommendSkill(this);

    }

    @Override
    public LinearLayout getContainerLayout() {
        // Returns the layout that holds the avatar row.
        return layoutUsers;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @OnClick({R.id.iv_back, R.id.btn_match_god})
    void onViewClick(View view){
        switch(view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_match_god:
                // Only the skill id and name are passed on to the match screen.
                Intent intent = new Intent();
                intent.putExtra("skillId", skillId);
                intent.putExtra("skillName", skillName);
                MatchGodActivity.start(this, intent);
                break;
        }
    }
}

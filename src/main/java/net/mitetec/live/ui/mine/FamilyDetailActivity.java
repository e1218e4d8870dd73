/*
 * Shows one family's profile page. It reads the family code from the launching intent and asks the
 * presenter for the family's basic info and for its members, then fills in the views when the
 * presenter calls back through showFamilyInfo. Members appear in a five-column grid fed by the
 * presenter's adapter, obtained with argument 1. No loading listener is attached, so the list
 * itself never asks for more pages. One click handler opens the members list, the settings page, a
 * group chat or the join-mode dialog.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.RongIM;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.contract.FamilyDetailView;
import net.mitetec.live.presenter.FamilyDetailPresenter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 家族详情
 */

public class FamilyDetailActivity extends BaseActivity<FamilyDetailPresenter> implements FamilyDetailView {

    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.iv_head1)
    SimpleDraweeView ivHead1;
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.tv_family_code)
    TextView tvFamilyCode;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rl_join_setting)
    RelativeLayout rlJoinSetting;
    @BindView(R.id.tv_join_type)
    TextView tvJoinType;
    @BindView(R.id.tv_member_num)
    TextView tvMemberNum;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    /**
     * Taken from the launching intent and 0 when the extra is absent. It is passed unchanged to
     * every presenter load and to both child pages.
     */
    private int familyCode;

    /**
     * Caller extras are copied first and the family code is written after them, so it overrides
     * any familyCode key inside extras. The entry animation is applied after startActivity.
     */
    public static void startFamilyDetailPage(Activity context, Intent extras, int familyCode){
        Intent intent = new Intent(context, FamilyDetailActivity.class);
        if(extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("familyCode", familyCode);
        context.startActivity(intent);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492934;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();

        familyCode = getIntent().getIntExtra("familyCode", 0);

        // The grid layout and adapter are attached before the two loads start, so data the
        // presenter delivers already has a list to go into.
        RecyclerSetup.setupGridDefault(mRcyView, this, 5, false);
        mRcyView.setAdapter(mPresenter.getAdapter(1));
        // Info and members are requested separately. The true flag matches what
        // FamilyMembersListActivity passes on refresh, while its load-more passes false.
        mPresenter.loadFamilyInfo(familyCode);
        mPresenter.loadMembers(familyCode, true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFamilyDetail(this);
    }


    /**
     * Only stops the refresh and load-more indicators; the boolean is ignored. The null check
     * drops callbacks that arrive after the views were unbound.
     */
    @Override
    public void setEmptyVisible(boolean pullRefreshing) {
        if(mRcyView != null){
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }

    }

    /**
     * Left empty; this page sets no loading listener, so it has no load-more to switch on or off.
     */
    @Override
    public void setLoadMoreEnabled(boolean loadingMore) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * One handler serves all five clickable views, which the binding class wires to it.
     */
    @OnClick({R.id.back,R.id.rl_join_setting,R.id.bottom_view,R.id.groupChat, R.id.img_setting})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.rl_join_setting:
                mPresenter.showFreeJoinDialog();
                break;
            case R.id.bottom_view:
                FamilyMembersListActivity.startFamilyMembersListPage(this, null, familyCode);
                break;
            case R.id.groupChat:
                // If the presenter has no family info yet and returns null, the tap does nothing.
                // Otherwise the chat opens with the group id converted to a string and the family
                // name as its title.
                FamilyBasicInfo familyInfo = mPresenter.getFamilyInfo();
                if(familyInfo != null){
                    RongIM.getInstance().startGroupChat(this, String.valueOf(familyInfo.getFamilyGroupId()), familyInfo.getFamilyName());
                }
                break;
            case R.id.img_setting:
                FamilySettingActivity.start(this, null, familyCode);
                break;
        }
    }

    @Override
    public void showFamilyInfo(FamilyBasicInfo item) {
        // The settings icon is shown and the join-mode row made clickable only when isFamilyOwner
        // is true. Binding already gave the row a click listener, which makes it clickable, so
        // this later call is what turns taps off for non-owners while the row stays visible.
        imgSetting.setVisibility(item.isFamilyOwner() ? View.VISIBLE : View.GONE);
        rlJoinSetting.setClickable(item.isFamilyOwner());

        // The same cover URL goes into both avatar views.
        FrescoUtils.loadAvatar(ivHead, item.getCover());
        FrescoUtils.loadAvatar(ivHead1, item.getCover());
        tvFamilyName.setText(item.getFamilyName());
        // The family code is formatted into a string resource, so that resource must hold a
        // placeholder that fits the code's type.
        tvFamilyCode.setText(String.format(getString(2131820810), item.getFamilyCode()));
        // A null or empty notice shows a fallback string resource instead.
        if(TextUtils.isEmpty(item.getNotice())){
            tvNotice.setText(2131821048);
        }else{
            tvNotice.setText(item.getNotice());
        }
        tvJoinType.setText(item.isFreeJoin() ? 2131820847 : 2131820593);
        // Appending an empty string turns the count into text. Passing the int straight to setText
        // would treat it as a resource id.
        tvMemberNum.setText(item.getPeopleNumber() + "");
    }

}

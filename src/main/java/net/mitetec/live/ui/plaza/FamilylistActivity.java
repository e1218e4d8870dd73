/*
 * Shows the members of one club, named by the "clubCode" extra, as a paged list, with a header for
 * one user that the presenter supplies. initData sets up the status bar and hands clubCode to the
 * presenter as its keyword. It then loads the first page, and pull-down and scroll-to-end ask for
 * more. When the presenter calls showClubUser, the header is filled and the join button appears,
 * and that user's code is saved. Tapping the button asks for confirmation, then sends a join
 * request built from the saved code, the current user's code and clubCode.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.ClubUserResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.ClubUserView;
import net.mitetec.live.presenter.FamilylistPresenter;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.DialogUtils;

public class FamilylistActivity extends BaseActivity<FamilylistPresenter> implements ClubUserView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.ll_nameplate)
    LinearLayout llNameplate;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_level_type)
    TextView tvLevelType;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Taken from the intent and used both as the presenter's keyword and in the join request; it
     * is null if the extra was not supplied.
     */
    private String clubCode;
    /**
     * Holds 0 until showClubUser stores the code of the user the presenter returned.
     */
    private int userCode;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_familylist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        // titleBar makes room for the transparent status bar above the top bar view, so the title
        // is not drawn beneath it.
        mImmersionBar.titleBar(R.id.tab_home_topBar);
        // init applies the settings above, so it has to come after them.
        mImmersionBar.init();

        mTvTitle.setText("家族成员列表");
        // Only the label is set here; showClubUser is what makes the button visible.
        tvRight.setText("申请加入");

        clubCode = getIntent().getStringExtra("clubCode");
        RecyclerSetup.setupLinear(mRcyView, this, false, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());

        // The keyword must be set before the first load, which comes right after.
        mPresenter.setKeyword(clubCode);
        // The first page is requested with the same call onRefresh makes.
        mPresenter.loadClubUsers(true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitFamilyList(this);
    }

    @Override
    public void showClubUser(ClubUserResp clubUserResp) {
        // The join button is revealed in the same step that stores userCode, which the join
        // request needs.
        tvRight.setVisibility(View.VISIBLE);
        // Each call replaces the stored code, so a later join request uses the user shown most
        // recently.
        userCode = clubUserResp.getUserCode();

        FrescoUtils.loadAvatar(ivHead, clubUserResp.getAvatar());
        tvUserName.setText(clubUserResp.getNickname());
        DressUpViews.bindLevelLabel(tvAge, this, clubUserResp.getSex(), clubUserResp.getAge());
        DressUpViews.loadVipLevelBackground(tvLevelType, this, clubUserResp.getVipLevel());
        // Badge views are added to the nameplate container from the user's active dress-up items.
        DressUpViews.addBadges(llNameplate, this, clubUserResp.getAppUserActiveDressUpResps());
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadClubUsers(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Guards against results arriving after unbind has set the views to null.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ?  View.VISIBLE : View.GONE);
            if(isEmpty){
                tvEmpty.setText(R.string.no_date);
            }
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadClubUsers(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_right) {

            // Nothing is sent unless the user confirms; cancel only closes the dialog.
            DialogUtils.showConfirmMessageDialog(this, "提示", "是否申请加入家族？",
                    "取消", "确定", new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogConfirm(View view) {
                            // The applicant is the signed-in user read from the cache, while
                            // userCode is the user shown in the header.
                            MyUserInfo userInfo = CacheCenter.getCurrentUser();
                            mPresenter.applyToJoinClub(userCode, userInfo.getUserCode(), clubCode);

                        }
                    });
        }
    }

}

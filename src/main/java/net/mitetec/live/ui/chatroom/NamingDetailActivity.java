/*
 * Shows the ranking for a single gift, which is identified by extras on the launching Intent: a
 * top user, the current user's own count and rank, and a countdown to the ranking's reset.
 * initData sets up the status bar, the pull-to-refresh layout and the list, reads the gift extras,
 * passes the id to the presenter and starts the first load. Every reload goes through onRefresh to
 * the presenter's loadUsers(true). showGiftRanking fills the header from a response and restarts a
 * one-second countdown, and the countdown calls onRefresh again once it reaches zero.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.ListGiftAndTopNUsersResp;
import net.mitetec.live.entity.chatroom.UserInfoForGift;
import net.mitetec.live.contract.NamingView;
import net.mitetec.live.presenter.chatroom.NamingDetailPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;

/**
 * 冠名详情页
 */

public class NamingDetailActivity extends BaseActivity<NamingDetailPresenter> implements NamingView, SuperRecyclerView.LoadingListener {


    @BindView(R.id.mr_entrance_mt_title)
    TextView mTvTitle;

    @BindView(R.id.mr_entrance_rcy_view)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.tv_rule)
    TextView tvRule;

    @BindView(R.id.cl_naming)
    ConstraintLayout clNaming;

    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;

    @BindView(R.id.sv_gift)
    SimpleDraweeView svGift;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;

    @BindView(R.id.first_user_avatar)
    SimpleDraweeView firstUserAvatar;

    @BindView(R.id.first_user_name)
    TextView firstUserName;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.cl_my_info)
    ConstraintLayout clMyInfo;

    @BindView(R.id.my_avatar)
    SimpleDraweeView myAvatar;

    @BindView(R.id.my_name)
    TextView myName;

    @BindView(R.id.my_count)
    TextView myCount;

    @BindView(R.id.my_in_ranking)
    TextView myInRanking;


    // 计时器
    private Disposable countdownDisposable;

    /**
     * Matches SmartRefreshLayout's listener signature. The layout argument is ignored, so every
     * pull becomes a full reload.
     */
    private void onSmartRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * 通过Intent携带参数跳转
     */
    public static void launch(Activity activity, Intent intent) {
        // Copies every extra from the given Intent into a new one aimed at this page; a null
        // intent starts the page with no extras, and initData then closes it for lacking giftId.
        Intent newIntent = new Intent(activity, NamingDetailActivity.class);
        if (intent != null) {
            newIntent.putExtras(intent);
        }
        activity.startActivity(newIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(2131298879);
        immersionBar.init();
        // This layout is shared with the list page, so the detail look comes only from these
        // visibility changes: no title or rule text, and the naming header shown.
        mTvTitle.setVisibility(View.GONE);
        clNaming.setVisibility(View.VISIBLE);
        tvRule.setVisibility(View.INVISIBLE);
        // Only the outer layout's pull gesture refreshes; refresh and load-more are switched off
        // on the list itself, and load-more is off here too.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setAccentColor(Color.WHITE));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColor(Color.WHITE));
        refreshLayout.setOnRefreshListener(refreshLayout -> onSmartRefresh(refreshLayout));
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setHasFixedSize(true);
        mRcyView.setNestedScrollingEnabled(false);
        // The adapter comes from the presenter, so mPresenter must already be injected by this
        // point.
        mRcyView.setAdapter(mPresenter.getAdapter(mRcyView));
        // 获取礼物信息
        Intent intent = getIntent();
        // Without giftId there is no gift to load, so the page shows a toast and closes; returning
        // early keeps onRefresh from running with no gift set.
        if (!intent.hasExtra("giftId")) {
            showMessage("获取不到礼物信息");
            finish();
            return;
        }
        int giftId = intent.getIntExtra("giftId", 0);
        String image = intent.getStringExtra("image");
        String name = intent.getStringExtra("name");
        // image and name are only displayed, so a missing one just leaves that view empty.
        FrescoUtils.loadAvatar(svGift, image);
        tvGiftName.setText(name);
        // The id has to reach the presenter before onRefresh, because loadUsers(true) is issued on
        // the next line.
        mPresenter.setGiftId(giftId);
        onRefresh();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with an ActivityModule bound to this activity and injects
        // this activity's dependencies through visitNamingDetail.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build().visitNamingDetail(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mr_entrance;
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // Here it only stops the refresh and load-more indicators on both widgets; the null checks
        // cover calls that arrive after the views were unbound.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page with loadUsers(false), as opposed to onRefresh, which starts over
        // with loadUsers(true).
        if (mPresenter != null) {
            mPresenter.loadUsers(false);
        }
    }

    @Override
    public void setLoadingMore(boolean hasMore) {
        // Only the false case has an effect; true leaves the outer layout's footer state as it is.
        if (!hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.loadUsers(true);
        }
    }

    @OnClick({R.id.mr_entrance_img_back, R.id.first_user_avatar, R.id.first_user_name})
    void onViewClick(View view) {
        // Only the back button has a case; clicks on the first user's avatar or name also arrive
        // here but match no case.
        switch (view.getId()) {
            case R.id.mr_entrance_img_back:
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    public void showGiftRanking(UserInfoForGift firstUser, ListGiftAndTopNUsersResp resp) {
        // Without a first user nothing is drawn, not even the user's own row or the countdown; a
        // null resp stops after the first-user section. The user code is kept as the name view's
        // tag.
        if (firstUser == null) {
            return;
        }
        FrescoUtils.loadAvatar(firstUserAvatar, firstUser.getAvatar());
        firstUserName.setText(firstUser.getNickname());
        firstUserName.setTag(firstUser.getUserCode());
        if (resp == null) {
            return;
        }
        clMyInfo.setVisibility(View.VISIBLE);
        FrescoUtils.loadAvatar(myAvatar, resp.getMyAvatar());
        myName.setText(resp.getMyNickname());
        // For example, a count of 12 shows as "12个"; any rank above 0 reads as ranked, and 0 or
        // below as not ranked.
        myCount.setText(resp.getMyGiftCount() + "个");
        myInRanking.setText(resp.getMyRank() > 0 ? "已入榜" : "未入榜");
        // The old timer is disposed before the remaining time is checked, so a response with no
        // time left still stops the previous countdown.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        long leftSeconds = resp.getLeftSeconds();
        if (leftSeconds <= 0) {
            return;
        }
        // interval emits 0, 1, 2 and so on, starting at once. take(leftSeconds + 1) ends it after
        // the tick equal to leftSeconds, so with 90 the ticks run 0..90 and the last one gives 0,
        // which triggers the reload. Both schedulers are the main thread, so the TextView is
        // touched on the UI thread.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(leftSeconds + 1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(num -> updateLeftTime(leftSeconds, num));
        // Registering with the presenter ties the timer to the presenter's other subscriptions as
        // well as to the field.
        mPresenter.addDispose(countdownDisposable);
    }

    /**
     * Remaining time is leftSeconds minus num. For example, 90 - 30 = 60 s, which is passed as
     * 60000 ms. A value of zero or less triggers a full reload instead. Exceptions are caught here
     * because one thrown from the consumer would end the interval subscription.
     */
    private void updateLeftTime(long leftSeconds, Long num) throws Exception {
        try {
            // tvLeftTime is nulled when the bindings are cleared, so a late tick stops here
            // instead of touching a dead view.
            if (tvLeftTime == null) {
                return;
            }
            long tempSeconds = leftSeconds - num;
            if (tempSeconds <= 0) {
                onRefresh();
                return;
            }
            // 显示倒计时
            String duration = CommonUtils.formatDuration(tempSeconds * 1000);
            tvLeftTime.setText(duration + "后重置");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

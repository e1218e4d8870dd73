/*
 * Shows a paged history list for one chatroom, taken from the "roomId" extra. initData sets the
 * title, hands the room id to the presenter through setStatus, attaches the presenter's adapter
 * and loads the first page. Refresh and load more both call loadOrders: true for the first page,
 * false for the next. The presenter ends the list's indicators through setEmptyVisible and toggles
 * paging through setLoadMoreEnabled. start opens the page without a request code, so no result is
 * returned.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.SendFlyerHistoryView;
import net.mitetec.live.presenter.chatroom.ChatroomSendFlyerHistoryPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 聊天室 - 飞屏历史记录
 */

public class ChatroomSendFlyerHistoryActivity
        extends BaseActivity<ChatroomSendFlyerHistoryPresenter>
        implements SendFlyerHistoryView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    /**
     * 跳转界面
     */
    public static void start(Activity context, Intent param) {
        Intent intent = new Intent(context, ChatroomSendFlyerHistoryActivity.class);
        if (param != null) {
            // Extras in param, such as "roomId", are copied into the launch intent.
            intent.putExtras(param);
        }
        context.startActivity(intent);
        // The transition animation is applied right after the launch.
        ChangePageUtils.changeViewInAnim(context);
    }

    //点击事件
    @OnClick({R.id.iv_back})
    void onViewClic(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same back handling as the manage page: close the page, then hide any soft
                // keyboard.
                onBackPressed();
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                break;

        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Shares its layout resource with ChatroomManageActivity.
        return 2131493072;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitChatroomSendFlyerHistory(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 初始化数据
        tvTitle.setText(2131821100);
        // A missing extra reaches the presenter as -1.
        int roomId = getIntent().getIntExtra("roomId", -1);

        //初始化界面
        RecyclerSetup.setupLinear(mRcyView, this ,true, 10);
        // This activity receives onRefresh and onLoadMore from the list.
        mRcyView .setLoadingListener(this);

        //初始化适配器
        mPresenter.setStatus(roomId);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // setStatus has already given the presenter the room id, so it is set before this first
        // load.
        mPresenter.loadOrders(true);

    }

    @Override
    public void onRefresh() {
        mPresenter.loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadOrders(false);
    }

    @Override
    public void setEmptyVisible(boolean isLoading) {
        // The view may already be unbound when a late reply arrives. Both indicators are ended
        // together, whichever one was running.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(isEnabled);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}

/*
 * Drives a group-chat list screen whose presenter supplies both the adapter and the data. After
 * Dagger injection, initData sets the title, shows the create button, attaches the adapter and
 * requests the types the user may create. Each resume and each showEmptyView call start a refresh.
 * The presenter reports back through setEmptyVisible, setLoadMoreEnabled and the ContentView
 * loading and error methods. The create button opens CreateGroupChatActivity only when getTypes2
 * returns a non-empty list.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.contract.GroupChatTypeView;
import net.mitetec.live.presenter.chatroom.MyGroupChatListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Lists group chats with pull-to-refresh and load-more. The rl_empty view is driven by
 * setEmptyVisible.
 */
public class MyGroupChatListActivity extends BaseActivity<MyGroupChatListPresenter> implements SuperRecyclerView.LoadingListener, GroupChatTypeView, ContentView {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_creat_group_chat)
    TextView tvCreatGroupChat;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // visitMyGroupChatList injects mPresenter, which initView uses to get the adapter, so
        // injection has to come first.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitMyGroupChatList(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_group_chat_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Calls the private no-argument initView below, not the initView(Bundle) override that
        // returns the layout id.
        initView();
    }

    private void initView() {
        mTvTitle.setText(R.string.group_chat);
        tvCreatGroupChat.setVisibility(View.VISIBLE);
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());

        // Rooms aren't loaded here; onResume loads them. The fetched types are what getTypes2
        // later returns for the create-button check.
        mPresenter.loadCanCreateRoomTypes(null);
    }

    /**
     * 跳转界面
     */
    public static void launch(Activity context, Intent intent) {
        // The caller's own intent is reused, with its component replaced, so its action, flags and
        // extras are all kept; unlike the other launch methods here, no entry animation is played.
        Intent target = intent != null ? intent : new Intent();
        target.setClass(context, MyGroupChatListActivity.class);
        context.startActivity(target);
    }

    @Override
    public void onRefresh() {
        // A null check skips the refresh when there is no presenter, so showEmptyView, which calls
        // this, is safe to reach then.
        if (mPresenter != null) {
            mPresenter.loadRooms(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadRooms(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Both list spinners are stopped before the empty state is toggled, whatever the result.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // mRcyView is null before binding and after unbind, so late calls are ignored.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_creat_group_chat})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_creat_group_chat:
                // A null or empty list shows the not-open toast and returns without opening the
                // create screen.
                List<Integer> list = mPresenter.getTypes2();
                if (list == null || list.isEmpty()) {
                    showMessage(CommonUtils.getStringRes(this, R.string.string_tip_not_open));
                    return;
                }
                CreateGroupChatActivity.start(this, null);
                break;
        }
    }

    /**
     * Types aren't displayed here; the click handler reads them through getTypes2 instead.
     */
    @Override
    public void showChatroomTypes(List<ChatroomType> chatroomTypes) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void showEmptyView() {
        // Here the empty-view callback triggers a new refresh instead of showing a separate view.
        onRefresh();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Loading and error display are both handed to ViewStateHelper, with this activity as the
        // ContentView.
        ViewStateHelper.setLoading(this, visible);
    }

    @Override
    public void showErrorView() {
        ViewStateHelper.restoreState(this);
    }
}

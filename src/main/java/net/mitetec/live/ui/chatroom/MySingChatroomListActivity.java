/*
 * Runs a room list that reuses the group-chat layout, and so the same view ids, while swapping in
 * its own title, a colorBackgroundF5 background, its own presenter and CreateSingChatroomActivity
 * as the create target. After Dagger injection, initData attaches the presenter's adapter and
 * requests the creatable types. Each resume and each showEmptyView call start a refresh. The
 * presenter reports back through setEmptyVisible, setLoadMoreEnabled and the ContentView methods.
 * The create button goes through only when getTypes3 returns a non-empty list.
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
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.contract.ChatroomTypeView;
import net.mitetec.live.presenter.chatroom.MySingChatroomListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class MySingChatroomListActivity extends BaseActivity<MySingChatroomListPresenter> implements SuperRecyclerView.LoadingListener, ChatroomTypeView, ContentView {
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
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // visitMySingChatroomList injects mPresenter, which initView reads for the adapter, so
        // this runs first.
        builder.build().visitMySingChatroomList(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The shared layout provides every id bound on this screen, including tv_creat_group_chat,
        // which this screen uses as its create button.
        return R.layout.activity_my_group_chat_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mTvTitle.setText(R.string.sign_chat);
        // getColor(int) on Resources is deprecated but still returns the color; this overrides the
        // layout's root background for this screen only.
        rlRoot.setBackgroundColor(getResources().getColor(R.color.colorBackgroundF5));
        tvCreatGroupChat.setVisibility(View.VISIBLE);
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());

        // Only the creatable types are requested here; room rows come from the refresh that
        // onResume starts.
        mPresenter.loadCreatableTypes(null);
    }

    /**
     * 跳转界面
     */
    public static void launch(Activity context, Intent intent) {
        // Only the caller's extras are copied into a fresh intent; a null intent starts the screen
        // with no extras, and the entry animation follows.
        Intent starter = new Intent(context, MySingChatroomListActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void onRefresh() {
        // The presenter null check makes a refresh without a presenter, including one reached
        // through showEmptyView, a no-op.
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
        // Both spinners stop on every result before rlEmpty is shown for an empty list or hidden
        // otherwise.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadingMore) {
        // mRcyView is null before binding and after unbind, so calls arriving then are ignored.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(loadingMore);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_creat_group_chat})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_creat_group_chat:
                List<Integer> list = mPresenter.getTypes3();
                // A null or empty list from getTypes3 gives the not-open toast and skips the
                // create screen.
                if (list == null || list.isEmpty()) {
                    showMessage(getString(R.string.string_tip_not_open));
                    return;
                }
                CreateSingChatroomActivity.start(this, null);
                break;
        }
    }

    /**
     * Types aren't shown here; the click handler reads getTypes3 directly.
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
        // Reaching the empty view starts another refresh instead of showing a separate view.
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
        // Loading display and error recovery are left to ViewStateHelper, with this activity as
        // the ContentView.
        ViewStateHelper.setLoading(this, visible);
    }

    @Override
    public void showErrorView() {
        ViewStateHelper.restoreState(this);
    }
}

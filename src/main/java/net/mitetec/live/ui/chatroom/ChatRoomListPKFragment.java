/*
 * Shows a pageable list of PK rooms whose adapter and loading belong to the injected
 * ChatroomListPresenter. Once the layout is inflated, initData sets up the list, attaches the
 * presenter's adapter and requests the first page. Pull-to-refresh, a login event and
 * showEmptyView all reload from the first page, while scrolling to the end asks for more. The
 * presenter reports back through setEmptyVisible and setLoadMoreEnabled, which stop the list's
 * spinners and toggle the empty placeholder. Null checks on mRcyView keep these callbacks from
 * touching views after the binding has cleared them.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.contract.PagerStateView;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.presenter.chatroom.ChatroomListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.simple.eventbus.Subscriber;

public class ChatRoomListPKFragment extends BaseFragment<ChatroomListPresenter>
    implements SuperRecyclerView.LoadingListener, PagerStateView, ContentView {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * This no-argument overload is separate from the inflating initView below. It reads
     * mPresenter's adapter, so it needs injection to be done first.
     */
    private void initView() {
        rlRoot.setBackgroundColor(getContext().getResources().getColor(R.color.chatroom_list_bg));

        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);

        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getPkRoomAdapter());

        // The first page loads as soon as the view is ready. onRefresh skips the call while mPresenter is
        // still null.
        onRefresh();
    }

    /**
     * The arguments Bundle is empty; nothing is read from it in this class.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ChatRoomListPKFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.f_chatroom_list, container, false);

        return view;
    }

    @Override
    public void onLoadMore() {
        // Passes false where onRefresh passes true, which separates loading more from a fresh
        // reload.
        mPresenter.loadPkRooms(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (mRcyView == null) {
            return;
        }
        // Both spinners are stopped whichever request produced this result, so a refresh and a
        // load-more end the same way.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();

        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(hasMore);
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // This injection is what sets mPresenter; the null check in onRefresh covers calls made
        // before it has run.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitChatRoomListPK(this);
    }

    /**
     * The tag must match the one used when the login event is posted, or this reload never runs.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo eventData) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.loadPkRooms(true);
        }
    }

    @Override
    public void showEmptyView() {
        // Instead of showing a placeholder, an empty result triggers a new first-page load.
        onRefresh();
    }

    @Override
    public void showErrorView() {
        // Same guard as setLoadMoreEnabled: the bound view may already be cleared.
        if (mRcyView == null) {
            return;
        }
        // The only error handling is to scroll back to the top of the list.
        mRcyView.scrollToPosition(0);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        ViewStateHelper.setLoading(this, loadingVisible);
    }

    @Override
    public void showLoading() {
    }
}

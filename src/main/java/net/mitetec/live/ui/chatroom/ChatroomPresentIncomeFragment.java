/*
 * Lists chatroom gift income for one room, as the gift list when type is 0 or the history list
 * when type is 1. newInstance stores type and roomId as arguments. initData reads them, and
 * setupList shows the matching header, attaches the presenter's adapter and loads the first page.
 * Pull to refresh and load more both call loadByType, differing only in the first-page flag. The
 * presenter answers through setEmptyVisible and setLoadMoreEnabled.
 */
package net.mitetec.live.ui.chatroom;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.ListRefreshView;
import net.mitetec.live.presenter.chatroom.ChatroomPresentIncomePresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 聊天室礼物收入列表，type 0 显示礼物列表，type 1 显示历史记录
 */

public class ChatroomPresentIncomeFragment extends BaseFragment<ChatroomPresentIncomePresenter>
        implements ListRefreshView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.tv_present_title)
    TextView tvPresentTitle;

    @BindView(R.id.ll_history_title)
    LinearLayout llHistoryTitle;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private int pageType;
    private int roomId;


    /**
     * The values go into the arguments Bundle rather than into fields, so they are restored when
     * the system recreates the fragment.
     */
    public static Fragment newInstance(int type, int roomId) {
        Fragment fragment = new ChatroomPresentIncomeFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("roomId", roomId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitChatroomPresentIncome(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492916, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rlRoot.setBackgroundColor(Color.TRANSPARENT);
        // Both keys default to 0 if missing. getArguments is non-null only when the fragment was
        // given arguments, as newInstance does.
        pageType = getArguments().getInt("type");
        roomId = getArguments().getInt("roomId");

        setupList();
    }

    private void setupList() {

        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        // This fragment receives onRefresh and onLoadMore from the list.
        mRcyView.setLoadingListener(this);

        // A type other than 0 or 1 shows no header and sets no adapter, yet onRefresh below still
        // asks the presenter to load.
        if (pageType == 0) {
            tvPresentTitle.setVisibility(View.VISIBLE);
            mRcyView.setAdapter(mPresenter.getTodayAdapter());
        } else if (pageType == 1) {
            llHistoryTitle.setVisibility(View.VISIBLE);
            mRcyView.setAdapter(mPresenter.getHistoryAdapter());
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // true asks for the first page, while onLoadMore passes false for the next one.
        mPresenter.loadByType(true, pageType, roomId);
    }

    @Override
    public void onLoadMore() {
        // 加载更多
        mPresenter.loadByType(false, pageType, roomId);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // unbind nulls mRcyView, so a presenter reply that arrives after the view is gone is
        // ignored here.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                // The empty text is set only when the empty view is shown. Hiding the view leaves
                // the text as it is.
                tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnable) {
        // Lets the presenter turn load-more on or off, with the same guard against an unbound
        // view.
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(isEnable);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


}

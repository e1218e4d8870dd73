/*
 * Loads PK records for a room into a list, reading the room id and the type from the arguments in
 * initData. Type 0 shows the in-room adapter and any other type shows the multi-room adapter.
 * Refresh and load-more both pass roomId and type to loadRecords, with true for a refresh and
 * false for load-more. The presenter reports back through setEmptyVisible and setLoadMoreEnabled,
 * and both tolerate being called after the views are unbound.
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

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.ListStateView;
import net.mitetec.live.presenter.chatroom.PKRecordListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * One page of PK records for a room, acting as its own refresh and load-more listener. Create it
 * with newInstance, because initData reads getArguments() without a null check.
 */
public class PKRecordListFragment extends BaseFragment<PKRecordListPresenter> implements ListStateView, SuperRecyclerView.LoadingListener {
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private int type;
    private int roomId;

    public static Fragment newInstance(int roomId, int type) {
        Fragment fragment = new PKRecordListFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in initData, or the page loads room 0 with type 0.
        args.putInt("room_id", roomId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        builder.build().visitPKRecordList(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        roomId = getArguments().getInt("room_id");
        initRecycler();
    }

    private void initRecycler() {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        // Any type other than 0 gets the multi-room adapter; for example, the second tab passes
        // type 1.
        if (type == 0) {
            mRcyView.setAdapter(mPresenter.getInRoomAdapter());
        } else {
            mRcyView.setAdapter(mPresenter.getMultiRoomAdapter());
        }
        // The first load at setup runs as a refresh, so the page fills without a pull gesture.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Passes the same roomId and type as the refresh, so each next page continues the same
        // query.
        mPresenter.loadRecords(false, roomId, type);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The null check lets a late presenter callback after unbind do nothing instead of
        // crashing.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                // The empty text is set only when the panel is shown; hiding the panel leaves the
                // text as it was.
                tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadRecords(true, roomId, type);
    }

}

/*
 * Shows gifts in a grid. It reads the list type and room id from the fragment arguments and passes
 * them to the presenter. It then installs the presenter's adapter on a grid layout and asks the
 * presenter to load the gifts. The presenter reports back through setEmptyVisible and
 * setLoadingVisible, and load-more stays turned off.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.GiftListView;
import net.mitetec.live.presenter.GiftListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class GiftListFragment extends BaseFragment<GiftListPresenter> implements GiftListView, ContentView {


    @BindView(2131297989)
    SuperRecyclerView mRcyView;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(2131299840)
    View viewLine;


    @Override
    public void initData(Bundle savedInstanceState) {
        viewLine.setVisibility(View.GONE);
        // Arguments must be set before initData runs. getInt returns 0 for a missing key.
        int listType = getArguments().getInt("page");
        int roomId = getArguments().getInt("roomId");
        // Called before the adapter is requested and before gifts are loaded.
        mPresenter.setListType(listType,roomId);
        RecyclerSetup.setupGrid(mRcyView, getContext(), 4, 2, false);
        mRcyView.setAdapter(mPresenter.getRecyclerAdapter(mRcyView));
        ((SimpleItemAnimator) mRcyView.getItemAnimator()).setSupportsChangeAnimations(false);
        mPresenter.loadGifts();
        // Turned off right after the load starts, so the grid never asks for more pages.
        setLoadMoreEnabled(false);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493295, container, false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Ends any refresh and load-more first. isEmpty then shows the empty view, and false hides
        // it.
        if(mRcyView != null && rlEmpty != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    public void setLoadMoreEnabled(boolean isEnabled) {
        // The null check covers calls that arrive after unbind.
        if(mRcyView != null) {
            mRcyView.setLoadMoreEnabled(isEnabled);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitGiftList(this);
    }

    @Override
    public void setLoadingVisible(boolean show) {
        // The loading state is passed straight to the presenter. Before injection it is ignored.
        if(mPresenter != null) {
            mPresenter.dismissTips(show);
        }
    }
}

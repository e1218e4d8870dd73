/*
 * Shows a three-column grid of dress-up items of one type, or an empty-state panel when there are
 * none. newInstance stores the type in the arguments. initData reads it back, passes it to the
 * presenter with setMode, and then attaches the presenter's adapter to the grid. Lists arrive
 * through showDressUpList, which first toggles the empty panel and then gives the items to the
 * presenter.
 */
package net.mitetec.live.ui.mine;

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

import java.util.List;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.DressUpWithStatusResp;
import net.mitetec.live.presenter.PictureFramePresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class PictureFrameFragment extends BaseFragment<PictureFramePresenter> implements com.jess.arms.mvp.IView {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Type read from the arguments in initData; it is set nowhere else.
     */
    private int dressUpType;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Reads the same "type" key that newInstance writes. setMode runs before initRecyclerView,
        // so the presenter knows the type before its adapter is attached.
        dressUpType = bundle.getInt("type");
        mPresenter.setMode(dressUpType);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Three columns per row, so seven items fill two full rows and put one item on a third.
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 3, false);
        mRcyView.setAdapter(mPresenter.getAdapter());
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitPictureFrame(this);
    }


    public void showDressUpList(List<DressUpWithStatusResp> dressUps) {
        // An empty list shows the empty panel, and the presenter still gets the empty list to
        // refresh with.
        showEmptyState(dressUps.isEmpty());
        mPresenter.refreshDressUpList(dressUps);
    }

    public void showEmptyState(boolean isEmpty) {
        // Nothing happens while the views are unbound, for example after unbind has nulled
        // mRcyView.
        if (mRcyView != null) {
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty)
                tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


    /**
     * Stores type under the "type" key that initData reads back.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new PictureFrameFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

}

/*
 * Lists the user's dress-up items of this kind in a three-column grid whose adapter comes from the
 * presenter. The list loads once, when initData runs; nothing here reloads it. The presenter
 * answers through setEmptyVisible, which shows or hides the empty placeholder.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.MyDressUpView;
import net.mitetec.live.presenter.TheCarPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class TheCarFragment extends BaseFragment<TheCarPresenter> implements MyDressUpView {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private void initRecyclerView() {
        // Three columns per row; the adapter is taken from the presenter, so the presenter's data
        // updates fill the grid.
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 3, false);
        mRcyView.setAdapter(mPresenter.getAdapter());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // This is the only load request in this fragment: there is no refresh or paging listener.
        mPresenter.loadDressUpList();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_the_car, container, false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The views are nulled on unbind, so a late callback after the view is gone does nothing.
        if (mRcyView != null) {
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                // The empty text is set each time the list comes back empty, replacing whatever
                // the layout shows by default.
                tvEmpty.setText(R.string.empty_tip);
            }
        }
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitTheCar(this);
    }
}

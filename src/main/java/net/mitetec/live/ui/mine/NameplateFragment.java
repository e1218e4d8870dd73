/*
 * Shows a three-column grid that the presenter fills through loadDressUps, with a placeholder when
 * nothing is loaded. initData sets up the grid with the presenter's adapter and then starts the
 * load. The presenter reports back through setEmptyVisible, which shows or hides the placeholder.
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
import net.mitetec.live.contract.SimpleStateView;
import net.mitetec.live.presenter.NameplatePresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/*****
 * 铭牌
 */
public class NameplateFragment extends BaseFragment<NameplatePresenter> implements SimpleStateView {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injector with this fragment as the module's view and injects its fields,
        // mPresenter among them.
        DaggerFragmentComponent.builder().appComponent(appComponent).module(new FragmentModule(this)).build().visitNameplate(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();

        // The adapter is attached first, so whatever the load puts into it is shown by the grid.
        mPresenter.loadDressUps();
    }

    private void initRecyclerView() {
        // Three columns are passed to the shared grid helper before the adapter is set.
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 3, false);
        mRcyView.setAdapter(mPresenter.getAdapter());
    }

    @Override
    public void setEmptyVisible(boolean show) {
        // mRcyView is null after unbind, so this check drops results that arrive once the views
        // are gone.
        if (null != mRcyView) {
            rlEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}

/*
 * Shows the fan clubs the user has joined, in a pull-to-refresh list with paging and an
 * empty-state panel. initData sets the colors, configures the list, attaches the presenter's
 * adapter and starts a first refresh. Refresh and load-more both call the presenter's
 * loadFanClubs, passing true or false. The presenter reports back through setEmptyVisible, which
 * stops both loading indicators and toggles the empty panel, and through setLoadMoreEnabled.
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

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.AddedFanClubContractView;
import net.mitetec.live.presenter.AddedFanClubPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class AddedFanClubFragment extends BaseFragment<AddedFanClubPresenter> implements AddedFanClubContractView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Needs the views bound and mPresenter injected, because it reads both. The adapter is
     * attached before onRefresh so the first results have a list to fill.
     */
    private void initView() {
        tvEmpty.setTextColor(getResources().getColor(R.color.blue_text_color));
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        //获取初始数据
        onRefresh();
    }

    /**
     * Takes no arguments; the fragment reads nothing from a bundle.
     */
    public static Fragment newInstance() {
        return new AddedFanClubFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rlRoot.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        initView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_added_fanclub, container, false);
    }

    @Override
    public void onLoadMore() {
        // Passes false where onRefresh passes true, so the presenter can tell paging apart from a
        // reload.
        mPresenter.loadFanClubs(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // mRcyView is null after unbind, so a call that comes in late does nothing.
        if (mRcyView == null) {
            return;
        }
        // Both indicators are stopped on every result, empty or not, so whichever one started this
        // request ends.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            // The text is set only when the panel is shown; hiding it leaves the old text in the
            // hidden panel.
            tvEmpty.setText(R.string.empty_msg);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        if (mRcyView == null) {
            return;
        }
        // Same null guard as setEmptyVisible.
        mRcyView.setLoadMoreEnabled(enable);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder().appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitAddedFanClub(this);
    }


    @Override
    public void onRefresh() {
        // Passes true to mark a refresh. initView also calls this for the first load.
        mPresenter.loadFanClubs(true);
    }

    // Forwards to the library's default implementation
    @Override
    public void hideLoading() {
    }

    /**
     * The body is empty, so the fragment shows no loading indicator of its own.
     */
    @Override
    public void showLoading() {
    }
}

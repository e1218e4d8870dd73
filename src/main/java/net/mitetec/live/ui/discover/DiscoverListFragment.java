/*
 * Shows one page of a paged list of sharings with pull-to-refresh, load-more and an empty
 * placeholder. The page type and user id come from the arguments set by newInstance and are passed
 * to the presenter as a filter. The presenter owns the adapter and the loading: refresh calls
 * loadSharings(true), and load-more calls loadSharings(false). The presenter reports back through
 * the ProgressView and ContentView callbacks, which stop the spinners, toggle the empty layout and
 * enable or disable load-more.
 */
package net.mitetec.live.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.contract.ProgressView;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.presenter.discover.DiscoverListPresenter;
import net.mitetec.live.ui.adapter.DiscoverSharingListAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class DiscoverListFragment extends BaseFragment<DiscoverListPresenter> implements ProgressView, ContentView {

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private DiscoverSharingListAdapter adapter;

    private int pageType;

    /**
     * Reached through initData, after the views are bound and mPresenter is injected.
     */
    private void initView() {
        rlRoot.setBackgroundColor(getResources().getColor(R.color.white));
        // getArguments must be set, so create the fragment through newInstance. Built without
        // arguments, this throws.
        pageType = getArguments().getInt("page_type");
        int userId = getArguments().getInt("userID");
        // The filter is set before the first loadSharings call so that the first page is already
        // filtered.
        mPresenter.setFilter(pageType, userId);
        // Page type 4 shows a different empty-state image. Every other type keeps the layout's
        // default image.
        if (pageType == 4) {
            ivEmpty.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.guanzhu_empty));
        }
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        // The adapter comes from the presenter, so the presenter can change its data directly.
        adapter = mPresenter.getAdapter();
        mRcyView.setAdapter(adapter);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadSharings(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadSharings(false);
            }
        });
        // The first page is requested as a refresh as soon as the view is set up.
        mPresenter.loadSharings(true);
    }

    /**
     * Page type and user id travel in the arguments bundle, so a recreated fragment restores them.
     */
    public static Fragment newInstance(int pageType, int userId) {
        DiscoverListFragment fragment = new DiscoverListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        bundle.putInt("userID", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover_list, container, false);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(getActivity(), message);
    }

    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    @Override
    public void showErrorView() {
        // The view fields are nulled on unbind, so late presenter callbacks must return early.
        if (mRcyView == null) {
            return;
        }
        mRcyView.scrollToPosition(0);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter, which initView dereferences.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitDiscoverList(this);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        if (mRcyView == null) {
            return;
        }
        // Both completions are called because the callback does not say whether a refresh or a
        // load-more finished.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            int pageType = this.pageType;
        }
    }

    @Override
    public void onRecommendedUsersLoaded() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        ViewStateHelper.setLoading(this, visible);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Skipped once the view is unbound, like the other callbacks.
     */
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }
}

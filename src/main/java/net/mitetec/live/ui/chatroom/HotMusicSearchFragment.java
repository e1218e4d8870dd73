/*
 * Shows one search result list chosen by the int page type in the fragment arguments: 0 for music,
 * 1 for albums and 2 for artists. initData binds the presenter's adapter for that type and starts
 * the first load. Scrolling to the end asks the presenter for the next page with the same stored
 * keyword. searchByKeyword swaps that keyword and restarts the load. The presenter reports back
 * through setEmptyVisible and setLoadMoreEnabled, which stop the list's loading indicators and
 * show the empty layout.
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

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.HotMusicSearchView;
import net.mitetec.live.presenter.chatroom.HotMusicSearchPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class HotMusicSearchFragment extends BaseFragment<HotMusicSearchPresenter> implements HotMusicSearchView {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Read from the arguments in initData. Values other than 0, 1 and 2 bind no adapter and
     * trigger no load anywhere in this class.
     */
    private int pageType;
    /**
     * The last keyword given to searchByKeyword. onLoadMore reuses it, so every further page
     * belongs to the same query.
     */
    private String keyword = "";

    public static Fragment newInstance(int pageType) {
        Fragment fragment = new HotMusicSearchFragment();
        Bundle args = new Bundle();
        // initData reads this key back. Create the fragment through newInstance, since getArguments() is
        // null otherwise.
        args.putInt("page_type", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hot_search, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rlRoot.setBackground(getResources().getDrawable(R.color.bg_color));

        // Must be read before the listener and adapter branches below, since both switch on it.
        pageType = getArguments().getInt("page_type");
        mPresenter.onItemClicked(pageType);

        RecyclerSetup.setupLinear(mRcyView, mContext, true, 0);
        // Pull-to-refresh is off, which is why onRefresh is empty. Only load-more comes from the
        // list itself.
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // false asks for a following page, in contrast with the true that searchByKeyword
                // passes to start over.
                if (pageType == 0) {
                    mPresenter.loadMusics(false, keyword);
                } else if (pageType == 1) {
                    mPresenter.loadAlbums(false, keyword);
                } else if (pageType == 2) {
                    mPresenter.loadArtists(false, keyword);
                }
            }
        });

        // The adapter must be the one that the matching load method fills. For example, page type
        // 1 pairs getAlbumAdapter with loadAlbums.
        if (pageType == 0) {
            mRcyView.setAdapter(mPresenter.getMusicAdapter());
        } else if (pageType == 1) {
            mRcyView.setAdapter(mPresenter.getAlbumAdapter());
        } else if (pageType == 2) {
            mRcyView.setAdapter(mPresenter.getArtistAdapter());
        }

        // Starts the first page for the stored keyword, through the same path as an outside
        // search.
        searchByKeyword(keyword);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The view fields are null once the binding is cleared, so the call is skipped then.
        if (mRcyView == null || rlEmpty == null) return;
        // Both indicators are ended whatever the result, so a finished request never leaves a
        // spinner running.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();

        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadingMore) {
        // Same guard as above. After unbind the list is null and the call does nothing.
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(loadingMore);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment wrapped as the module's view, then injects this
        // fragment's fields, mPresenter among them.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitHotMusicSearch(this);
    }

    /**
     * Stores the keyword first so later onLoadMore calls follow it, then asks for a fresh first
     * page (true) of this page's list.
     */
    public void searchByKeyword(String keyword) {
        this.keyword = keyword;
        if (pageType == 0) {
            mPresenter.loadMusics(true, keyword);
        } else if (pageType == 1) {
            mPresenter.loadAlbums(true, keyword);
        } else if (pageType == 2) {
            mPresenter.loadArtists(true, keyword);
        }
    }
}

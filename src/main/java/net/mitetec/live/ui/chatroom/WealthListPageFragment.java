/*
 * Shows one ranking page. initData hands from, type, index and roomId to WealthListPresenter,
 * takes the recycler's adapter from it, and starts the first load. Of the ListDetailsView
 * callbacks, showTopUsers fills the three header slots and, when from is 0, runs a one-second
 * countdown. setEmptyVisible and setLoadMoreEnabled end or gate the recycler's refresh and paging.
 * Header SVGA URLs are stored as view tags when a slot is bound, and they are played or cleared
 * whenever the list settles. The countdown subscription lives in disposables and is cleared on
 * destroy.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.ListDetailsResp;
import net.mitetec.live.contract.ListDetailsView;
import net.mitetec.live.presenter.WealthListPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.zego.utils.SystemUtil;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * One ranking list. The top users fill the three header slots, and the recycler is driven by the
 * presenter mPresenter.
 */
public class WealthListPageFragment extends BaseFragment<WealthListPresenter> implements ListDetailsView {

    //top
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_title_top_day)
    TextView tvTitleTopDay;
    @BindView(R.id.layout_top_content)
    LinearLayout layoutTopContent;
    /**
     * These lists are index-aligned: slot i of each holds the views for the i-th user passed to
     * showTopUsers.
     */
    @BindViews({R.id.sv_head1, R.id.sv_head2, R.id.sv_head3})
    List<SimpleDraweeView> svHeadList;
    @BindViews({R.id.svga_head1, R.id.svga_head2, R.id.svga_head3})
    List<SVGAImageView> svgaHeadList;
    @BindViews({R.id.tv_age1, R.id.tv_age2, R.id.tv_age3})
    List<TextView> tvAges;
    @BindViews({R.id.tv_name1, R.id.tv_name2, R.id.tv_name3})
    List<TextView> tvNameList;
    @BindViews({R.id.tv_coin1, R.id.tv_coin2, R.id.tv_coin3})
    List<TextView> tvCoinList;
    @BindViews({R.id.tv_age1, R.id.tv_age2, R.id.tv_age3})
    List<TextView> tvAgeList;
    @BindView(R.id.layout_current_list)
    LinearLayout layoutCurrentList;
    @BindView(R.id.tv_current_list)
    TextView tvCurrentList;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    private int from;
    private int type;
    private int index;

    protected CompositeDisposable disposables;
    /**
     * Set in initData to true only when index is 1, and forced off on small-memory devices. It
     * decides whether refreshHeadAnimations plays or clears the header slots.
     */
    private boolean animateHeads = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before the arguments are read, because it uses only bound views and values from
        // DeviceUtils.
        adjustTopLayout();
        from = getArguments().getInt("from");
        type = getArguments().getInt("type");
        index = getArguments().getInt("index");
        int roomId = getArguments().getInt("roomId");
        // The presenter's query is set before the adapter is built and before the first load
        // below.
        mPresenter.setQueryParams(from, type, index, roomId);
        RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 0);
        mRcyView.setAdapter(mPresenter.initAdapter(mRcyView));
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadRankPage(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadRankPage(true);
            }
        });
        // Load-more is enabled only when index is 1.
        mPresenter.initAdapter(mRcyView).setLoadMoreEnabled(index == 1);
        // true requests a fresh first page, as onRefresh does; onLoadMore passes false to append
        // the next page.
        mPresenter.loadRankPage(true);
        this.animateHeads = index == 1;
        mRcyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Plays or clears the header animations each time a scroll comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshHeadAnimations();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Types other than 1 and 2 keep the layout's own background.
        if (type == 1)
            toolbarLayout.setBackground(getActivity().getResources().getDrawable(2131230909));
        else if (type == 2)
            toolbarLayout.setBackground(getActivity().getResources().getDrawable(2131231116));

    }

    @Override
    public View initView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493282, container, false);
    }


    /**
     * Ends both the refresh and the load-more indicators whatever the argument is. It does nothing
     * while the recycler field is null.
     */
    @Override
    public void setEmptyVisible(boolean isLoading) {
        if (mRcyView == null)
            return;

        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
    }

    /**
     * Passes the flag to the recycler unchanged. A null recycler field is ignored.
     */
    @Override
    public void setLoadMoreEnabled(boolean isEmpty) {
        if (mRcyView == null)
            return;

        if (isEmpty) {
            mRcyView.setLoadMoreEnabled(isEmpty);
        } else {
            mRcyView.setLoadMoreEnabled(isEmpty);
        }
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a FragmentModule wrapping this fragment, then passes
        // this fragment to visitWealthListPage.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitWealthListPage(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the countdown so it stops ticking after destroy. Dropping the container means
        // addCountDown must create a new one.
        clearCountDown();
        disposables = null;
    }


    @Override
    public void showTopUsers(List<AppUserInfoWithRankResp> value, long endTime) {
        // Both labels are picked by index: 1 and 2 have their own strings, and any other value,
        // such as 4, uses the third.
        tvTitleTopDay.setText(getString(index == 1 ? 2131821391 : index == 2 ? 2131821390 : 2131821389));
        tvCurrentList.setText(getString(index == 1 ? 2131821432 : index == 2 ? 2131821509 : 2131821009));
        // Only from 0 runs a countdown, and any earlier countdown is cleared first so two never
        // run at once. interval emits 0, 1, 2 and so on once a second, and take(endTime) stops
        // after endTime ticks, so endTime counts seconds. With endTime 90, the first tick shows 90
        // seconds left and the last shows 1.
        if (from == 0) {
            clearCountDown();
            addCountDown(
                    Observable.interval(1, TimeUnit.SECONDS)
                            .take(endTime)
                            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(it -> updateCountDown(endTime, it)));

        }

        // Fills one header slot per user, so the list may hold at most three entries. An empty
        // list leaves the header as it was.
        if (!value.isEmpty()) {
            for (int i = 0; i < value.size(); ++i) {
                AppUserInfoWithRankResp user = value.get(i);
                bindUserItem(user, svHeadList.get(i), svgaHeadList.get(i), tvNameList.get(i), tvAgeList.get(i), tvCoinList.get(i));
            }
            refreshHeadAnimations();
        }
    }

    private void bindUserItem(AppUserInfoWithRankResp user, SimpleDraweeView avatar, SVGAImageView svgaItem, TextView tvName, TextView tvAge, TextView tvTotal) {
        FrescoUtils.loadAvatar(avatar, ImageUrlConfig.getGlobalUrl(user.getAvatar()));
        String dressUpUrl = DressUpViews.firstImageUrl(user.getUserDressUps());
        // The dress-up URL is stored as a tag keyed by the view's own id, and loadHeadSvga reads
        // it back later. A null URL fails the instanceof check there, so nothing plays.
        svgaItem.setTag(svgaItem.getId(), dressUpUrl);
        DressUpViews.bindLevelLabel(tvAge, getActivity(), user.getSex(), user.getAge());
        tvName.setText(user.getNickname());
        // The value is followed by one of two strings, chosen by whether type is 1.
        tvTotal.setText(user.getValue() + getString(type == 1 ? 2131820883 : 2131820654));
    }


    @Override
    public void showListDetails(ListDetailsResp value) {
        //not used here
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Disposes the running countdown but keeps the container usable for the next one.
     */
    private void clearCountDown() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Creates the container on first use, and again after onDestroy has set it to null.
     */
    private void addCountDown(Disposable disposable) {
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    private void adjustTopLayout() {
        tvTitleTopDay.setVisibility(View.VISIBLE);
        layoutCurrentList.setVisibility(View.VISIBLE);
        for (TextView tv : tvAges)
            tv.setVisibility(View.VISIBLE);

        // Header content starts 95 dp plus the status bar height from the top. At density 3 with a
        // 72 px status bar, that is 285 + 72 = 357 px.
        int paddingTop = com.jess.arms.utils.DeviceUtils.dpToPixel(getActivity(), 95) + com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getActivity());
        layoutTopContent.setPadding(0, paddingTop, 0, 0);

        float screenHeight = com.jess.arms.utils.DeviceUtils.getScreenWidth(getActivity());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolbarLayout.getLayoutParams();
        // The height is 1.33 times the value from DeviceUtils.getScreenWidth, truncated. For example, 1920 gives 2553.
        params.height = (int) (screenHeight * 1.33F);
    }

    /**
     * it is the tick count, so diff is the seconds left. diff is scaled to milliseconds for
     * formatDuration. Nothing is shown once the view is gone or diff is negative. Exceptions are
     * printed, not thrown, so a failure here does not end the subscription.
     */
    private void updateCountDown(long endTime, Long it) throws Exception {
        try {
            if (tvCountDown == null) {
                return;
            }
            long diff = endTime - it;
            if (diff < 0) {
                return;
            }
            String time = CommonUtils.formatDuration(diff * 1000);
            tvCountDown.setText(getString(2131820711) + time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays each slot's stored dress-up image when animateHeads is on, and otherwise clears all
     * three slots. It returns early if the slots are not bound.
     */
    private void refreshHeadAnimations() {
        if (svgaHeadList == null)
            return;

        // Once turned off here, animation stays off for this instance, because only initData sets it
        // again.
        if (SystemUtil.isSmallMemory(getActivity()))
            animateHeads = false;

        for (SVGAImageView item : svgaHeadList) {
            if (animateHeads)
                loadHeadSvga(item);
            else
                clearHeadSvga(item);
        }
    }

    private void loadHeadSvga(SVGAImageView view) {
        if (view == null)
            return;

        if (view.getTag(view.getId()) instanceof String)
            DressUpViews.showImage((String) view.getTag(view.getId()), view);
    }

    /**
     * Drops both the image resource and the drawable and stops any view animation, so the slot
     * shows nothing.
     */
    private void clearHeadSvga(SVGAImageView view) {
        if (view == null)
            return;

        view.setImageResource(0);
        view.setImageDrawable(null);
        view.clearAnimation();
    }
}

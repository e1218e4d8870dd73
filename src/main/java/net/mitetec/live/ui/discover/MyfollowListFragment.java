/*
 * Shows a paged list of sharings in a SuperRecyclerView, with a header that holds an auto-rolling
 * strip of recommended users. initData calls initViews, which reads the page type and user id
 * arguments and hands them to the presenter as a filter. It then attaches the presenter's adapter,
 * wires load-more, and starts loading recommended users and the first page of sharings. The
 * recommended user list lives in the presenter. The roll view reads that list by position when
 * binding and clicking, and rotates it on each refresh. The ProgressView and ContentView callbacks
 * switch the loading, empty and load-more states of the list.
 */
package net.mitetec.live.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.LinkedList;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.plaza.ListUserRecommendedResp;
import net.mitetec.live.contract.ProgressView;
import net.mitetec.live.presenter.discover.MyfollowListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.RollDisplayView;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class MyfollowListFragment extends BaseFragment<MyfollowListPresenter> implements ProgressView, ContentView {

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.recycler_view_sharing)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    private int pageType;//用户页面类型
    /**
     * Stays null until initViews runs, which is why onRecommendedUsersLoaded and onDestroy check
     * it.
     */
    private RollDisplayView rollDisplay;

    public MyfollowListFragment() {
        // Required empty public constructor
    }

    private void initViews() {
        rlRoot.setBackgroundColor(getResources().getColor(2131100400));
        // getArguments() must be non-null here; Bundle.getInt returns 0 for a missing PAGE_TYPE or
        // userID key.
        pageType = getArguments().getInt("PAGE_TYPE");
        int userId = getArguments().getInt("userID");
        // The filter is set before the adapter is taken and before either load starts, so the
        // first request already uses it.
        mPresenter.setFilter(pageType, userId);
        RecyclerSetup.setupLinear(mRcyView, mContext, true,1);
        // Pull-to-refresh is off, so onRefresh below stays empty and new rows arrive only through
        // load-more.
        mRcyView.setRefreshEnabled(false);
        com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter = mPresenter.getSharingAdapter();
        mRcyView.setAdapter(adapter);
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Load-more passes false; the first load from initViews passes true.
                mPresenter.loadSharings(false);
            }

            @Override
            public void onRefresh() {

            }
        });

        // Inflated without a parent; it is only attached once it is added as the adapter header.
        View rollView = LayoutInflater.from(getActivity()).inflate(2131493505, null);
        rollDisplay = rollView.findViewById(R.id.roll_view);
        rollDisplay.setUpdateListener(new RollDisplayView.UpdateListener() {
            @Override
            public void onItemBound(View view, int pos) {
                // pos indexes the presenter's recommended list directly, so it must stay below the
                // size passed to rollDisplay.initData.
                ListUserRecommendedResp user = mPresenter.getRecommendedUsers().get(pos);
                FrescoUtils.loadSizedAvatar((SimpleDraweeView) view.findViewById(R.id.iv_avatar), ImageUrlConfig.getGlobalUrl(user.getAvatar()), 300, 300);
                ((TextView) view.findViewById(R.id.tv_user_name)).setText(user.getNickname());
                ((TextView) view.findViewById(R.id.tv_follow_count)).setText(String.valueOf(user.getFollowerCount()));
                ((TextView) view.findViewById(R.id.tv_trends_count)).setText(String.valueOf(user.getSharingCount()));
                TextView tvVipLevel = view.findViewById(R.id.tv_vip_level);
                // A VIP level of 0 or less hides the badge, but the background is still loaded for
                // it.
                tvVipLevel.setVisibility(user.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
                DressUpViews.loadVipLevelBackground(tvVipLevel, getActivity(), user.getVipLevel());

                // A followed user gets the alternate label and no follow icon; an unfollowed user
                // gets the other label with the icon shown.
                if (user.isFollowed()) {
                    ((TextView) view.findViewById(R.id.tv_follow)).setText(2131820841);
                    ((ImageView) view.findViewById(R.id.iv_follow)).setVisibility(View.GONE);
                } else {
                    ((TextView) view.findViewById(R.id.tv_follow)).setText(2131820831);
                    ((ImageView) view.findViewById(R.id.iv_follow)).setVisibility(View.VISIBLE);
                }

                // Both handlers take the position from the view tags set in onItemPositioned, not
                // from the pos bound here.
                view.setOnClickListener(this::onUserClick);
                view.findViewById(R.id.rl_follow).setOnClickListener(this::onFollowClick);
            }

            @Override
            public void onItemPositioned(View view, int pos) {
                view.setTag(pos);
                view.findViewById(R.id.rl_follow).setTag(pos);
            }

            @Override
            public void onListRefreshed() {
                LinkedList<ListUserRecommendedResp> users = mPresenter.getRecommendedUsers();
                // Rotates the list by one: the last user moves to the front, so [A, B, C] becomes
                // [C, A, B].
                users.addFirst(users.pollLast());
            }

            private void onUserClick(View v) {
                // Views that have not been positioned yet carry no tag, and clicks on them are
                // ignored.
                if (v.getTag() == null) {
                    return;
                }
                int pos = (Integer) v.getTag();
                ListUserRecommendedResp user = mPresenter.getRecommendedUsers().get(pos);
                UserDetailActivity.start(getActivity(), null, user.getUserCode());
            }

            private void onFollowClick(View v) {
                if (v.getTag() == null) {
                    return;
                }
                int pos = (Integer) v.getTag();
                // Follow toggling is delegated to the presenter with the list position and the
                // clicked view.
                mPresenter.toggleFollow(pos, v);
            }
        });
        // The roll strip becomes the header row above the sharings in the same adapter.
        adapter.addHeaderView(rollView);

        // Recommended users load before sharings; the roll view is filled only when
        // onRecommendedUsersLoaded() runs.
        mPresenter.loadRecommendedUsers();
        mPresenter.loadSharings(true);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this fragment,
        // then passes the fragment to visitMyfollowList.
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        FragmentModule module = new FragmentModule(this);
        builder.module(module);
        builder.build().visitMyfollowList(this);
    }

    @Override
    public void onRecommendedUsersLoaded() {
        // Skips the call when the views or mPresenter are not there yet. The roll item count is the user
        // list size at this moment.
        if (rollDisplay != null && mPresenter != null) {
            rollDisplay.initData(mPresenter.getRecommendedUsers().size(), 2131493504);
            rollDisplay.startRollByAuto();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the roll view only if initViews got far enough to create it.
        if (rollDisplay != null) {
            rollDisplay.destroy();
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(getActivity(), message);
    }

    @Override
    public void showErrorView() {
        // Views may already be unbound. An error only scrolls the list back to the top.
        if (mRcyView == null) {
            return;
        }
        mRcyView.scrollToPosition(0);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container.
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        ViewStateHelper.setLoading(this, visible);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Ignored once the recycler view is unbound.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Ends any pending refresh or load-more spinner before the empty layout is toggled. There
        // is no null check here, so this must be called while views are bound.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    @Override
    public void showLoading() {
    }


}

/*
 * Shows a vertically paged list of videos in which one shared VideoView is moved into whichever
 * page is current. The presenter loads videos for the page type taken from the "type" argument,
 * either as a reload or as an appended page, and hands them back through showVideos. playAt finds
 * the attached page whose holder matches the target position, moves the player there, sets its URL
 * from PreloadManager and binds that item's click handlers. Page callbacks pause or resume
 * preloading around scrolls, allow pull-to-refresh only on the first item, and request more videos
 * at the last item. visibleToUser, set by the parent, decides whether playback starts.
 */
package net.mitetec.live.ui.video;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.doikki.dkplayer.widget.TikTokController;
import com.doikki.dkplayer.widget.VerticalViewPager;
import com.doikki.dkplayer.widget.TikTokRenderViewFactory;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.discover.ListVideoResp;
import net.mitetec.live.contract.VideoListView;
import net.mitetec.live.presenter.video.RecommendVideoPresenter;
import net.mitetec.live.ui.adapter.VideoPagerAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.dialog.DynamicCommendDialog;

import video.player.util.cache.PreloadManager;
import video.player.util.cache.VideoCacheManager;
import video.player.util.view.ViewUtils;

import xyz.doikki.videoplayer.player.VideoView;

public class RecommendVideoFragment extends BaseFragment<RecommendVideoPresenter> implements VideoListView, ContentView {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.vp_video)
    VerticalViewPager mViewPager;

    /**
     * The position the player now sits on. onPageSelected ignores a selection equal to it, and
     * setLoadingVisible replays it.
     */
    private int currentPosition;
    private int pageType;
    /**
     * Set by the presenter through setLoadingMore; reaching the last item requests another page
     * only while this is true.
     */
    private boolean hasMore;
    /**
     * The page holding the player. setFollowed and showVideo update its views and do nothing while
     * it is null, which lasts until the first successful playAt.
     */
    private VideoPagerAdapter.VideoPagerViewHolder currentHolder;

    private List<ListVideoResp> videos = new ArrayList<>();
    private VideoPagerAdapter adapter;

    /**
     * The single player shared by all pages; playAt detaches it from the old page and adds it to
     * the new one.
     */
    private VideoView videoView;
    private TikTokController controller;
    private boolean visibleToUser;

    /**
     * The handlers capture this item's resp, so they are bound again on every playAt for the item
     * now shown. Entering the room opens a password dialog when hasPwd is set, and otherwise
     * requests permissions before joining. The comment callback writes the new count back into
     * resp, so later dialogs open with that count.
     */
    private void bindItemClicks(final VideoPagerAdapter.VideoPagerViewHolder holder, final ListVideoResp resp) {
        holder.extraText.setOnClickListener(view -> {
            UserSkillDetailActivity.start(getActivity(), null, resp.getUserSkillId());
        });
        holder.avatar.setOnClickListener(view -> {
            UserDetailActivity.start(getActivity(), null, resp.getUserCode());
        });
        holder.likedLayout.setOnClickListener(view -> {
            if (resp.isHasPwd()) {
                mPresenter.showInputDialog(resp.getRoomId());
            } else {
                mPresenter.requestPermissionsThenJoin(null, resp.getRoomId());
            }
        });
        holder.followIcon.setOnClickListener(view -> {
            mPresenter.toggleFollow(resp.isFollowed(),resp.getUserId(), resp.getUserCode(),holder.followIcon);
        });

        holder.likeCount.setOnClickListener(view -> {
            mPresenter.toggleLike(resp, holder.likeCount);
        });

        holder.commentCount.setOnClickListener(view -> {
            DynamicCommendDialog commendDialog = new DynamicCommendDialog(getActivity(), resp.getSharingId(),resp.getComments());
            commendDialog.setCountListener(new DynamicCommendDialog.OnCommentCountListener() {
                @Override
                public void onCountChanged(int count) {
                    resp.setComments(count);
                    holder.commentCount.setText(count + "");
                }
            });
            commendDialog.show();
        });
        holder.replyCount.setOnClickListener(view -> {
            mPresenter.shareVideo(ImageUrlConfig.getGlobalUrl(resp.getFile()));
        });
    }

    private void initVideoView() {
        videoView = new VideoView(getContext());
        videoView.setLooping(true);

        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        controller = new TikTokController(getContext());
        videoView.setVideoController(controller);

    }

    /**
     * Assigned in initViews only after initViewPager, but the page listener reads it only inside
     * scroll callbacks.
     */
    private PreloadManager proxy;

    private void initViewPager() {
        // Keeps up to four pages on each side attached, so playAt can find nearby targets among
        // the pager's children.
        mViewPager.setOffscreenPageLimit(4);
        adapter = new VideoPagerAdapter(videos);
        mViewPager.setAdapter(adapter);

        mViewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int lastPosition;
            // true while scrolling towards earlier items
            boolean backward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A drag records the starting item. Preloading around currentPosition resumes only
                // when scrolling goes idle; dragging or settling pauses it, both in the current
                // direction.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    lastPosition =  mViewPager.getCurrentItem();
                }

                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    proxy.resumePreload(currentPosition, backward);
                } else {
                    proxy.pausePreload(currentPosition, backward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // For example, dragging from item 5 to item 4 reports position 4, which sets
                // backward to true. Dragging from 5 to 6 reports 5, which returns here and keeps
                // the previous direction.
                if (position == lastPosition) {
                    return;
                }
                backward = position < lastPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == currentPosition) {
                    return;
                }
                // Pull-to-refresh is enabled only on the first item, so swiping down elsewhere
                // pages back instead of reloading.
                refreshLayout.setEnabled(position == 0);
                // With 10 videos, selecting position 9 while hasMore is true appends the next
                // page, and playAt still moves the player to 9.
                if (position == videos.size() - 1 && hasMore) {
                    mPresenter.loadVideos(false, pageType);
                }
                playAt(position);
            }
        });
    }

    private void initViews() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadVideos(true, pageType);
            }
        });

        initViewPager();
        initVideoView();
        proxy = PreloadManager.getInstance(getContext());
        pageType = getArguments().getInt("type", 1);

        mViewPager.setCurrentItem(0);
    }

    public static Fragment newInstance(int index) {
        Fragment fragment = new RecommendVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String currentUrl;

    // moves the single player into the page holding the given position
    private void playAt(int position) {
        if (videos.isEmpty()) {
            return;
        }
        if (mViewPager == null) {
            return;
        }

        // Only pages currently attached to the pager are searched, each identified by the position
        // in its tag holder. If none matches, the player stays where it was.
        int childCount = mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mViewPager.getChildAt(i);
            VideoPagerAdapter.VideoPagerViewHolder holder = (VideoPagerAdapter.VideoPagerViewHolder) view.getTag();
            if (holder.position == position) {

                // The player must be released and detached first, because a view can have only one
                // parent and the old stream has to stop before the new URL is set.
                videoView.release();
                ViewUtils.removeFromParent(videoView);
                currentUrl = ImageUrlConfig.getGlobalUrl(videos.get(position).getFile());

                // currentUrl keeps the full remote URL so setLoadingVisible can cancel its preload
                // task later; the address actually played comes from the preload proxy.
                String playUrl = proxy.getPlayUrl(currentUrl);
                AppLogger.logInfo("startPlay: position: " + position + "  url: " + playUrl);

                videoView.setUrl(playUrl);
                controller.addControlComponent(holder.player, true);
                // Index 0 places the player first among the container's children, so it is drawn
                // beneath the page's other views.
                holder.container.addView(videoView, 0);
                // While hidden, the player is prepared but not started; setLoadingVisible(true)
                // runs playAt again to start it.
                if (visibleToUser) {
                    videoView.start();
                }
                currentPosition = position;
                currentHolder = holder;

                bindItemClicks(holder, videos.get(position));

                return;
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        mPresenter.loadVideos(true, pageType);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder().appComponent(appComponent).fragmentModule(new FragmentModule(this)).build().visitRecommendVideo(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend_video, container, false);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showVideos(boolean reload, List<ListVideoResp> videos) {
        // A reload replaces the list, and otherwise the items are appended. playAt(0) is posted so
        // it runs after the pager has attached the new pages, because playAt searches only
        // attached children.
        if (reload) {
            this.videos.clear();
        }
        this.videos.addAll(videos);
        adapter.notifyDataSetChanged();
        if (reload) {
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    playAt(0);
                }
            });
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void setFollowed(boolean isFollow) {
        if (currentHolder == null) return;

        // The new state is stored in the current item, so the next toggle sends the updated value.
        videos.get(currentPosition).setFollowed(isFollow);
        currentHolder.followIcon.setImageDrawable(isFollow ?
                getActivity().getResources().getDrawable(R.mipmap.card_btn_followed) :
                getActivity().getResources().getDrawable(R.mipmap.card_btn_follow));
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        hasMore = loadingMore;
    }

    @Override
    public void showVideo(ListVideoResp resp) {
        if (currentHolder == null) {
            return;
        }
        Drawable drawable = getActivity().getResources().getDrawable(resp.isLiked() ? R.mipmap.card_btn_liked : R.mipmap.card_btn_like);
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum size
        // is used here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        currentHolder.likeCount.setCompoundDrawables(null, drawable, null, null);
        // A negative like count is shown as "0".
        String num = resp.getLikes() >= 0 ? "" + resp.getLikes() : "0";
        currentHolder.likeCount.setText(num);
        if (resp.isLiked()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        proxy.removeAllPreloadTask();
        VideoCacheManager.clearAllCache(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only when the parent has marked this page visible, so the tab that is
        // not shown stays silent after the app comes back.
        if (videoView != null && visibleToUser) {
            if (!videoView.isPlaying()) {
                videoView.start();
            }
            videoView.resume();
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Showing runs playAt on currentPosition again, which reattaches and restarts the same
        // video. Hiding releases the player and cancels the preload for the current URL.
        visibleToUser = visible;
        if (visible) {
            if (videoView != null) {
                playAt(currentPosition);
            }
        } else {
            if (videoView != null) {
                videoView.release();
            }
            if (proxy != null && !TextUtils.isEmpty(currentUrl)) {
                proxy.removePreloadTask(currentUrl);
            }
        }
    }
}

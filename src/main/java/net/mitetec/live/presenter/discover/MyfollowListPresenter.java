/*
 * Drives a feed of shared posts, plus a list of recommended users that can be followed or
 * unfollowed. The feed lives in sharingList, and that same list instance is handed to the
 * SharingListAdapter built in getSharingAdapter. loadSharings fetches pages of 10 from the
 * endpoint picked by listType and fills the list. The like, block, delete and follow requests then
 * edit the in-memory rows and notify the adapter. Call setFilter before getSharingAdapter, because
 * the adapter captures listType when it is built. Call getSharingAdapter before any load
 * completes, because the callbacks notify sharingAdapter without a null check. Event-bus handlers
 * reload from page 1 after login and, for the following feed, after follow changes.
 */
package net.mitetec.live.presenter.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.ProgressView;
import net.mitetec.live.contract.SharingListModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.plaza.ListUserRecommendedResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.model_contract.model.DiscoverListModel;
import net.mitetec.live.ui.adapter.SharingListAdapter;
import net.mitetec.live.ui.adapter.UserRecommendedAdapter;
import net.mitetec.live.ui.discover.MyfollowListFragment;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

/**
 * Presenter for the follow feed screen, whose view is the MyfollowListFragment passed to the
 * constructor.
 */
public class MyfollowListPresenter extends BasePresenter<SharingListModel, ProgressView> {
    /**
     * Shared by every ErrorHandleSubscriber created here; onDestroy clears it.
     */
    RxErrorHandler errorHandler;

    /**
     * Rows are looked up by adapter position in toggleFollow. loadRecommendedUsers refills this
     * same instance, so callers of getRecommendedUsers keep a live reference.
     */
    private LinkedList<ListUserRecommendedResp> recommendedUsers = new LinkedList<>();
    /**
     * The adapter holds this exact list, so rows are changed in place and then
     * notifyDataSetChanged is called. Reassigning the field would detach the adapter.
     */
    private List<UserSharingListInfo> sharingList = new ArrayList<>();
    private UserRecommendedAdapter recommendedAdapter;
    private SharingListAdapter sharingAdapter;
    private Activity activity;
    /**
     * Next page to request, 1-based. For example, a refresh resets it to 1, the response moves it
     * to 2, and the following load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Selects the feed source in loadSharings: 0 is all posts, 4 is followed users, and 8 is the
     * posts of userId. Any other value makes loadSharings do nothing.
     */
    private int listType;
    private int userId;

    /**
     * Throws ClassCastException unless the fragment is a MyfollowListFragment. The activity is
     * captured once here, so the fragment must already be attached; the dialogs and screen
     * launches below use it.
     */
    public MyfollowListPresenter(DiscoverListModel model, Fragment fragment) {
        super(model, ((MyfollowListFragment) fragment));
        this.activity = fragment.getActivity();
    }

    /**
     * Routes taps on a row's child views by view id. position indexes sharingList directly.
     */
    private void handleChildClick(SuperBaseAdapter adapter, View view, int position) {
        // Drops rapid repeat taps so that a double tap does not open a screen or send a request
        // twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_play_view:
                // The post stores file and cover paths, which are turned into full URLs before
                // being passed to the preview screen.
                String videoUrl = ImageUrlConfig.getGlobalUrl(sharingList.get(position).getFile());
                String coverUrl = ImageUrlConfig.getGlobalUrl(sharingList.get(position).getCover());
                Intent intent = new Intent();
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("videoCover", coverUrl);
                VideoPreViewActivity.start(activity, intent);
                break;
            case R.id.iv_like:
                toggleLike(position, view);
                break;
            case R.id.layout_item_like:
                intent = new Intent();
                intent.putExtra("dynamicID", sharingList.get(position).getId());
                // Same detail screen as the comment case, but opened with a different flag.
                intent.putExtra("isGiveGift", true);
                DynamicDetailActivity.start(activity, intent);
                break;
            case R.id.layout_comment:
                intent = new Intent();
                intent.putExtra("dynamicID", sharingList.get(position).getId());
                intent.putExtra("isComment", true);
                DynamicDetailActivity.start(activity, intent);
                break;
            case R.id.tv_user_code:
                UserDetailActivity.start(activity, null, sharingList.get(position).getUserCode());
                break;
            // Compares the post author's code with the logged-in user: the author gets the delete
            // dialog, anyone else gets the block/report menu.
            case R.id.layout_right:
                MyUserInfo userInfo = CacheCenter.getCurrentUser();
                if (sharingList.get(position).getUserCode() == userInfo.getUserCode()) {
                    showDeleteDialog(position);
                } else {
                    showSharingMenu(position);
                }
                break;
        }
    }

    /**
     * A plain row tap opens the post detail with no extra flags.
     */
    private void handleItemClick(View view, Object data, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("dynamicID", sharingList.get(position).getId());
        DynamicDetailActivity.start(activity, intent);
    }

    /**
     * Called from doFinally in loadSharings, so the empty state is refreshed after both successful
     * and failed loads.
     */
    private void checkListEmpty() throws Exception {
        mRootView.setEmptyVisible(this.sharingList.isEmpty());
    }

    /**
     * In the two-button menu, tv_free blocks the post and dialog_utils_view_2 opens the report
     * screen. The report screen gets the post id, the author id, level 1 and request code 0.
     */
    private void showSharingMenu(int position) {
        DialogUtils.showTwoButtonDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == R.id.tv_free) {
                    blockSharing(position);
                } else if (view.getId() == R.id.dialog_utils_view_2) {
                    Intent intent = new Intent();
                    intent.putExtra("sharingId", sharingList.get(position).getId());
                    intent.putExtra("userId", sharingList.get(position).getUserId());
                    intent.putExtra("level", 1);
                    ReportUserActivity.launch(MyfollowListPresenter.this.activity, 0, intent);
                }
            }
        });
    }

    /**
     * Deletes only when the confirm view is tv_cancel_order; any other button just closes the
     * dialog.
     */
    private void showDeleteDialog(int position) {
        DialogUtils.showSingleActionDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == R.id.tv_cancel_order) {
                    deleteSharing(position);
                }
            }
        });
    }

    /**
     * The row object is captured before the request, so the removal targets the right post even if
     * the list has shifted by the time the response arrives.
     */
    private void blockSharing(int position) {
        UserSharingListInfo sharing = sharingList.get(position);
        mModel.blockSharing(sharing.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            sharingList.remove(sharing);
                            sharingAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * The view stays unclickable until doFinally runs on success, error or disposal, which blocks
     * overlapping like/unlike requests. The current liked state decides which call is made.
     */
    private void toggleLike(int position, View view) {
        view.setClickable(false);
        UserSharingListInfo sharing = sharingList.get(position);
        io.reactivex.Observable observable;
        if (sharing.isLiked()) {
            observable = mModel.unlikeSharing(sharing.getId());
        } else {
            observable = mModel.likeSharing(sharing.getId());
        }
        observable.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // Counts change from the state before the flip. For example, a liked
                            // post with 5 likes becomes 4 likes and not liked after a successful
                            // unlike.
                            if (sharing.isLiked()) {
                                sharing.setLikes(sharing.getLikes() - 1);
                            } else {
                                sharing.setLikes(sharing.getLikes() + 1);
                            }
                            sharing.setLiked(!sharing.isLiked());
                            sharingAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Removes the captured row only when the server reports success; otherwise it shows the
     * server's message.
     */
    private void deleteSharing(int position) {
        UserSharingListInfo sharing = sharingList.get(position);
        mModel.deleteSharing(sharing.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            sharingList.remove(sharing);
                            sharingAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * followed is read before the request, so the toast, label text and state flip in onNext match
     * the call that was actually sent.
     */
    public void toggleFollow(int position, View view) {
        view.setClickable(false);
        ListUserRecommendedResp user = recommendedUsers.get(position);
        boolean followed = user.isFollowed();
        (followed ? mModel.unfollowUser(user.getUserId()) : mModel.followUser(user.getUserId()))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FollowSomeoneResp> stringBaseMessageWrapper) {
                        if (stringBaseMessageWrapper.getSuccess()) {
                            // The label is looked up inside the tapped view and may be absent
                            // there, hence the null checks before setting text.
                            TextView followText = view.findViewById(R.id.tv_item_follow);
                            if (!followed) {
                                // Only on a follow, and only when the response says new-follower
                                // notices are on, an IM notice goes to the followed user's code
                                // along with the response's follower flag.
                                if (stringBaseMessageWrapper.getData().isNewFollowerNotify()) {
                                    // 关注时，新粉丝通知模式开关是打开状态，需要发送新粉丝提醒给被关注用户
                                    ImManager.getInstance().sendJoinNotice(String.valueOf(user.getUserCode()),
                                            stringBaseMessageWrapper.getData().isFollower());
                                }
                                ToastUtils.showToast(activity, 2131820838);
                                //关注后刷新用户资料
                                UserDetailCache.getInstance().refreshUserDetail(user.getUserCode());
                                if (followText != null) {
                                    followText.setText(2131820841);
                                }
                            } else {
                                ToastUtils.showToast(activity, 2131821445);
                                if (followText != null) {
                                    followText.setText(2131820831);
                                }
                            }
                            // The stored state flips only after a successful response, so a failed
                            // call leaves the row unchanged.
                            user.setFollowed(!followed);
                            if (recommendedAdapter != null) {
                                recommendedAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mRootView.showMessage(stringBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Built once. listType is read here only, so later setFilter calls do not reach the adapter.
     * The click listeners route into handleChildClick and handleItemClick.
     */
    public SharingListAdapter getSharingAdapter() {
        if (sharingAdapter == null) {
            sharingAdapter = new SharingListAdapter(activity, sharingList, listType);
            sharingAdapter.setOnItemChildClickListener((adapter, view, position) -> handleChildClick(adapter, view, position));
            sharingAdapter.setOnItemClickListener((view, data, position) -> handleItemClick(view, data, position));
        }
        return sharingAdapter;
    }

    public LinkedList<ListUserRecommendedResp> getRecommendedUsers() {
        return recommendedUsers;
    }

    /**
     * Only stores the values; nothing reloads until loadSharings is called.
     */
    public void setFilter(int listType, int userId) {
        this.listType = listType;
        this.userId = userId;
    }

    /**
     * Replaces the recommended list in place and then tells the view that it has loaded.
     */
    public void loadRecommendedUsers() {
        io.reactivex.Observable o = mModel.getRecommendedUsers();
        o.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListUserRecommendedResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListUserRecommendedResp>> wrapper) {
                        if (wrapper.getSuccess()) {
                            recommendedUsers.clear();
                            recommendedUsers.addAll(wrapper.getData());

                            if (mRootView != null) {
                                mRootView.onRecommendedUsersLoaded();
                            }
                            if (recommendedAdapter != null) {
                                recommendedAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * A refresh restarts at page 1. Without a refresh, the stored pageNum continues from the last
     * successful page.
     */
    public void loadSharings(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        io.reactivex.Observable o = null;
        if (listType == 0) {
            o = mModel.getAllSharing(pageNum, 10);
        } else if (listType == 4) {
            o = mModel.getFollowingSharing(pageNum, 10);
        } else if (listType == 8) {
            // 获取对应用户的视频列表
            o = mModel.getSharingById(userId, pageNum, 10);
        }
        // For an unknown listType no request is made, so the empty state and load-more flag are
        // left as they were.
        if (o == null) {
            return;
        }
        o.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkListEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserSharingListInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserSharingListInfo>> response) {
                        // Advances even when the response carries no list, so an empty page still
                        // moves the cursor forward.
                        ++pageNum;

                        // Old rows are cleared only when the new page arrives, so they stay
                        // visible while a refresh is loading.
                        if (refresh) {
                            MyfollowListPresenter.this.sharingList.clear();
                        }
                        boolean hasMore = false;
                        if (response != null && response.getData() != null && response.getData().getList() != null) {
                            List<UserSharingListInfo> data = response.getData().getList();
                            // A full page of 10 allows loading more; for example, a page of 7
                            // disables it. An exact multiple of 10 costs one extra request that
                            // returns nothing.
                            if (data.size() >= 10) {
                                hasMore = true;
                            }
                            MyfollowListPresenter.this.sharingList.addAll(data);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        sharingAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 监听用户的关注变化，刷新动态列表
     */
    @Subscriber(tag = "tag_user_follow_change")
    public void onEventFollowChange(boolean isFollowed) {
        // Only the following feed (type 4) depends on who the user follows.
        if (listType == 4) {
            loadSharings(true);
        }
    }

    /**
     * 登录成功后刷新动态列表
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo userInfo) {
        // After login every feed type reloads from page 1.
        loadSharings(true);
    }
}

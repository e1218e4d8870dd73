/*
 * Shows the current user's own sharing posts as a paged list. It keeps one list that the lazily
 * built adapter displays, and the load, delete and like results change that list in place before
 * notifying the adapter. loadSharings asks the model for pages of ten, then either replaces or
 * appends the items and turns load-more on or off. Item and child clicks on the adapter lead to
 * the detail screen, the user page, the video preview, a like toggle or a delete confirmation.
 * Every request runs on IO, delivers on main, is bound to the view lifecycle and sends errors to
 * the injected handler. getAdapter must be called before any result arrives, because onNext
 * notifies the adapter directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.MySharingContract;
import net.mitetec.live.contract.PagedListView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.model_contract.model.MySharingModel;
import net.mitetec.live.ui.adapter.SharingListAdapter;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.ui.mine.MySharingActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

public class MySharingPresenter extends BasePresenter<MySharingContract, PagedListView> {
    private Activity activity;
    /**
     * The adapter is built over this same list instance, so any change here is what the list shows
     * after notifyDataSetChanged.
     */
    private List<UserSharingListInfo> sharingList = new ArrayList<>();
    private SharingListAdapter adapter;
    @Inject
    RxErrorHandler errorHandler;
    /**
     * The 1-based page number sent with the next request. A refresh resets it to 1, and each
     * delivered response moves it up by one.
     */
    private int page = 1;

    public MySharingPresenter(MySharingModel model, Activity activity) {
        // The cast means the activity must be a MySharingActivity, otherwise construction throws
        // ClassCastException.
        super(model, (MySharingActivity) activity);
        this.activity = activity;
    }

    /**
     * A tap on the whole item opens the detail screen, keyed by the id of the post at that
     * position in the shared list.
     */
    private void onItemClick(View view, Object item, int position) {
        Intent intent = new Intent();
        intent.putExtra("dynamicID", sharingList.get(position).getId());
        DynamicDetailActivity.start(activity, intent);
    }

    /**
     * 子控件的点击事件
     */
    private void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
        // The clicked child view id picks the action, and ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.sv_head_2:
                UserDetailActivity.start(activity, null, sharingList.get(position).getUserCode());
                break;
            // The comment and gift cases open the same detail screen as an item click, with one
            // extra boolean flag added to the intent.
            case R.id.tv_chat_count:
                Intent intent = new Intent();
                intent.putExtra("dynamicID", sharingList.get(position).getId());
                intent.putExtra("isComment", true);
                DynamicDetailActivity.start(activity, intent);
                break;
            case R.id.tv_gift_count:
                intent = new Intent();
                intent.putExtra("dynamicID", sharingList.get(position).getId());
                intent.putExtra("isGiveGift", true);
                DynamicDetailActivity.start(activity, intent);
                break;
            case R.id.video_icon: {
                // The stored file and cover values go through ImageUrlConfig.getGlobalUrl before
                // they are handed to the preview screen.
                String videoPath = ImageUrlConfig.getGlobalUrl(sharingList.get(position).getFile());
                String coverPath = ImageUrlConfig.getGlobalUrl(sharingList.get(position).getCover());
                intent = new Intent();
                intent.putExtra("videoUrl", videoPath);
                intent.putExtra("videoCover", coverPath);
                VideoPreViewActivity.start(activity, intent);
            }
            break;
            case R.id.tv_praise: {
                toggleLike(position, view);
            }
            break;
            case R.id.trash_can_comment_detail_list_view:
                showDeleteDialog(position);
                break;
        }
    }

    /**
     * This runs from doFinally, so the empty view matches the list after success and after failure
     * alike.
     */
    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(sharingList.isEmpty());
    }

    public void loadSharings(boolean isRefresh) {
        // A refresh only resets the page number here. The list is cleared later in onNext, so a
        // failed refresh keeps the old items on screen.
        if (isRefresh) {
            page = 1;
        }
        mModel.listMySharing(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserSharingListInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserSharingListInfo>> response) {
                        // The page advances on every delivered response, even one with null data.
                        // A refresh requests page 1 and leaves page at 2.
                        page++;
                        if (isRefresh) {
                            sharingList.clear();
                        }

                        boolean hasNext = false;
                        if (null != response && null != response.getData() && null != response.getData().getList()) {
                            List<UserSharingListInfo> list = response.getData().getList();
                            // A full page is read as "more may follow". For example, 10 items keep
                            // load-more on and 7 items turn it off.
                            hasNext = list.size() >= 10;
                            sharingList.addAll(list);
                        }
                        // A null response, null data or null list leaves hasNext false, which
                        // turns load-more off.
                        mRootView.setLoadMoreEnabled(hasNext);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void showDeleteDialog(int position) {
        DialogUtils.showSingleActionDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View dialogView) {
                // Deletion goes ahead only when the dialog reports the view with this id; any
                // other confirming view does nothing.
                if (dialogView.getId() == R.id.tv_cancel_order) {
                    deleteSharing(position);
                }
            }
        });
    }

    private void deleteSharing(int position) {
        // The item is captured now and later removed by reference, so the removal targets this
        // post even if positions shift while the request runs.
        UserSharingListInfo sharing = sharingList.get(position);
        mModel.deleteSharing(sharing.getId(), 1)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper.getSuccess()) {
                            sharingList.remove(sharing);
                            adapter.notifyDataSetChanged();
                            // The empty state is updated here because this chain has no doFinally
                            // that calls checkEmpty.
                            mRootView.setEmptyVisible(sharingList.isEmpty());
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    private void toggleLike(int position, View view) {
        // The button stays unclickable until doFinally runs (on success, error or disposal), so
        // repeated taps cannot send overlapping like or unlike requests.
        view.setClickable(false);
        // The post's current liked flag decides whether the unlike or the like request is sent.
        UserSharingListInfo sharing = sharingList.get(position);
        (sharing.isLiked() ? mModel.unlikeSharing(sharing.getId()) : mModel.likeSharing(sharing.getId()))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper.getSuccess()) {
                            // The count is adjusted locally and no reload happens. A liked post
                            // with 5 likes becomes 4 and unliked; an unliked post with 5 becomes 6
                            // and liked. The flag flips after the count because this branch reads
                            // the old state.
                            if (sharing.isLiked()) {
                                sharing.setLikes(sharing.getLikes() - 1);
                            } else {
                                sharing.setLikes(sharing.getLikes() + 1);
                            }
                            sharing.setLiked(!sharing.isLiked());
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public SharingListAdapter getAdapter() {
        // The adapter is created once over the shared list with both click listeners, and every
        // later call returns the same instance.
        if (adapter == null) {
            adapter = new SharingListAdapter(activity, sharingList, 0);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
            adapter.setOnItemClickListener((view, item, position) -> onItemClick(view, item, position));
        }
        return adapter;
    }
}

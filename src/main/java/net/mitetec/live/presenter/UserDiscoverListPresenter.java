/*
 * Backs the list of posts on a user's page. loadSharings pages through getSharingById ten at a
 * time into sharingList, the same list the adapter from getAdapter shows, so each change to it is
 * followed by notifyDataSetChanged. A tap on an item opens the post detail; taps on its child
 * views open a delete dialog for the signed-in user's own posts or a block and report menu for
 * others, toggle like, hand following to DiscoverListPresenter.toggleFollow, open the author's
 * profile, or open the detail for commenting. setQueryParams supplies the type and user code used
 * here, and getAdapter must have run before any response arrives, since the callbacks use adapter
 * directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ProgressView;
import net.mitetec.live.contract.SharingListModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.DiscoverListModel;
import net.mitetec.live.presenter.discover.DiscoverListPresenter;
import net.mitetec.live.ui.adapter.DiscoverSharingListAdapter;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.ui.plaza.UserDiscoverListFragment;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * @desc 个人主页-动态列表
 */
public class UserDiscoverListPresenter extends BasePresenter<SharingListModel, ProgressView> {
    /**
     * Shared with the adapter by reference; positions coming from the adapter index straight into
     * it.
     */
    private List<UserSharingListInfo> sharingList = new ArrayList<>();
    /**
     * Next page to request, counting from 1; reset to 1 on refresh and advanced after each
     * response.
     */
    private int page = 1;
    private DiscoverSharingListAdapter adapter;
    private Activity activity;
    /**
     * Sent as the first argument of getSharingById.
     */
    private int type;
    /**
     * Holds the userCode from setQueryParams and is compared with the signed-in user's code to
     * tell whether a post is the viewer's own.
     */
    private int userId;
    RxErrorHandler errorHandler;

    /**
     * The root view must be a UserDiscoverListFragment; its activity is read once here, so the
     * fragment must already be attached or getActivity returns null.
     */
    public UserDiscoverListPresenter(DiscoverListModel model, Fragment rootView) {
        super(model, (UserDiscoverListFragment) rootView);
        this.activity = rootView.getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public DiscoverSharingListAdapter getAdapter() {
        // Built once over sharingList, so later additions and removals in that list appear after
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new DiscoverSharingListAdapter(activity, sharingList, 2);
            adapter.setOnItemChildClickListener(this::onItemChildClick);
            adapter.setOnItemClickListener((view, item, position) -> {
                openDynamicDetail(view, item, position);
            });
        }
        return adapter;
    }

    /**
     * 跳转到动态详情
     *
     * @param view
     * @param item
     * @param position
     */
    private void openDynamicDetail(View view, Object item, int position) {
        Intent intent = new Intent();
        // Only position is used, to look up the post id in sharingList; the view and item
        // arguments are ignored.
        intent.putExtra("dynamicID", sharingList.get(position).getId());
        DynamicDetailActivity.start(activity, intent);
    }

    private void onItemChildClick(SuperBaseAdapter recyclerAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivMore:
                // getUserCode is called on the result without a check, so this branch assumes a
                // signed-in user.
                MyUserInfo myInfo = CacheCenter.getCurrentUser();
                // Equal codes mean the viewer's own post and offer deletion; any other post offers
                // block or report.
                if (userId == myInfo.getUserCode()) {
                    // 当前登录用户的动态
                    showDeleteDialog(position);
                } else {
                    showSharingMenu(position);
                }
                break;
            case R.id.tv_value:
                toggleLike(position, view);
                break;
            case R.id.iv_guanzhu:
                // Following is delegated to the shared static helper with the list, the position
                // and the tapped view, and the adapter refresh is passed as the last argument.
                DiscoverListPresenter.toggleFollow(activity, mModel, mRootView, errorHandler, sharingList, position, view,
                        adapter::notifyDataSetChanged);
                break;
            case R.id.sdv_avatar:
                UserDetailActivity.start(activity, null, sharingList.get(position).getUserCode());
                break;
            // Same destination as an item tap, with isComment set to true.
            case R.id.tv_pinglun:
                Intent intent = new Intent();
                intent.putExtra("dynamicID", sharingList.get(position).getId());
                intent.putExtra("isComment", true);
                DynamicDetailActivity.start(activity, intent);
        }
    }

    /**
     * 本人点击删除
     *
     * @param position
     */
    private void showDeleteDialog(final int position) {
        // Only a confirm from the tv_cancel_order view deletes; an exception while starting the
        // delete, such as a position past the list's end, is printed and swallowed.
        DialogUtils.showSingleActionDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel_order:
                        try {
                            deleteSharing(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    private void showSharingMenu(final int position) {
        // tv_free blocks the post; dialog_utils_view_2 opens the report screen with the post id,
        // the author's user id and level 1.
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
                    ReportUserActivity.launch(activity, 0, intent);
                }
            }
        });
    }

    /**
     * Run from doFinally after each load that reaches the subscription, so the empty view follows
     * the list after success, error or disposal.
     */
    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(sharingList.isEmpty());
    }

    /**
     * isPullUp true means refresh: page resets here and the list is cleared only when the reply
     * arrives, so old items stay visible until then. Example: a refresh requests page 1, ten items
     * set page to 2 and enable load more, and the next call with false appends page 2.
     */
    public void loadSharings(final boolean isPullUp) {
        if (isPullUp) {
            page = 1;
        }
        Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> observer = mModel.getSharingById(type, page, 10);
        // A null Observable from the model ends the call early, with no empty-state update.
        if (observer == null) {
            return;
        }
        observer.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserSharingListInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserSharingListInfo>> messageWrapper) {
                        // Advances on every response, even one that carries no list.
                        page++;
                        if (isPullUp) {
                            sharingList.clear();
                        }

                        boolean hasMore = false;
                        if (messageWrapper != null && messageWrapper.getData() != null
                                && messageWrapper.getData().getList() != null) {
                            List<UserSharingListInfo> moreSharings = messageWrapper.getData().getList();
                            // Ten or more items, the page size requested, mean more may follow;
                            // fewer, or no list at all, turn load more off.
                            if (moreSharings.size() >= 10) {
                                hasMore = true;
                            }
                            sharingList.addAll(moreSharings);
                        }

                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The item is captured now and later removed by object, not by index, so the right item goes
     * even if positions shift during the request.
     */
    private void blockSharing(final int position) {
        final UserSharingListInfo sharing = sharingList.get(position);
        DialogUtils.getInstance().showLoading(activity);
        mModel.blockSharing(sharing.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            sharingList.remove(sharing);
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * The tapped view stays unclickable until doFinally; the current isLiked value chooses between
     * the unlike and like calls.
     */
    private void toggleLike(final int position, View view) {
        view.setClickable(false);
        final UserSharingListInfo sharing = sharingList.get(position);
        Observable<BaseMessageWrapper> likeObservable = sharing.isLiked() ?
                mModel.unlikeSharing(sharing.getId()) : mModel.likeSharing(sharing.getId());
        likeObservable.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // isLiked still holds the value from before the request, so the count
                            // moves against it: liked with 5 likes becomes unliked with 4.
                            if (sharing.isLiked()) {
                                sharing.setLikes(sharing.getLikes() - 1);
                            } else {
                                sharing.setLikes(sharing.getLikes() + 1);
                            }
                            sharing.setLiked(!sharing.isLiked());
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as blockSharing but calls deleteSharing; reached only through showDeleteDialog for
     * the signed-in user's own posts.
     */
    private void deleteSharing(final int position) {
        final UserSharingListInfo sharing = sharingList.get(position);
        DialogUtils.getInstance().showLoading(activity);
        mModel.deleteSharing(sharing.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            sharingList.remove(sharing);
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Only type and userCode are stored; the userId argument is not read, and userCode goes into
     * the userId field.
     */
    public void setQueryParams(int userId, int type, int userCode) {
        this.type = type;
        this.userId = userCode;
    }
}

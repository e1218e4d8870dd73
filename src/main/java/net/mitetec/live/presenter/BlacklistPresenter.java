/*
 * Drives the blacklist screen: it loads blocked users page by page from the model into a list
 * shared with a FriendUserAdapter, and lets a button on a row take that user off the blacklist.
 * getAdapter builds the adapter over the same users list that requestBlacklist fills and
 * removeFromBlacklist shrinks, so each reply changes the list and then calls notifyDataSetChanged.
 * getAdapter has to be called before any reply arrives, because both reply handlers use the
 * adapter field directly. After each page load the view is told whether the list is empty and
 * whether more pages may be loaded.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.BlacklistUserModel;
import net.mitetec.live.contract.BlacklistView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoFriendly;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.BlacklistModel;
import net.mitetec.live.ui.adapter.FriendUserAdapter;
import net.mitetec.live.ui.mine.BlacklistActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;

/**
 * BlacklistActivity presenter
 */
public class BlacklistPresenter extends BasePresenter<BlacklistUserModel, BlacklistView> {
    /**
     * Handed to every ErrorHandleSubscriber so that stream errors go to it; onDestroy sets it to
     * null.
     */
    RxErrorHandler rxErrorHandler;
    PictureSelectorLoadEngine pictureEngine;
    private Activity activity;
    private FriendUserAdapter adapter;
    /**
     * Backing list shared with the adapter; the positions given by click callbacks index into it.
     */
    private List<AppUserInfoFriendly> users = new ArrayList<>();
    /**
     * Next page number to request, starting at 1; every reply to requestBlacklist advances it by
     * one.
     */
    private int page = 1;

    public BlacklistPresenter(BlacklistModel model, Activity activity) {
        // The cast means the activity passed in must be a BlacklistActivity, or construction
        // throws ClassCastException.
        super(model, (BlacklistActivity) activity);
        this.activity = activity;
    }

    private void handleItemChildClick(SuperBaseAdapter adapter, View view, int position) {
        AppUserInfoFriendly user = users.get(position);
        // The unblock button acts only while it carries no tag; a tap on the row content instead
        // opens that user's detail screen by user code.
        if (view.getId() == R.id.btn_pm && view.getTag() == null) {
            removeFromBlacklist(user);
        } else if (view.getId() == R.id.rl_content) {
            //详情
            UserDetailActivity.start(activity, null, user.getUserCode());
        }
    }

    private void updateEmptyState() throws Exception{
        //告知view层结果集是否为空
        mRootView.setEmptyVisible(users.isEmpty());
    }

    public FriendUserAdapter getAdapter() {
        if (adapter == null) {
            adapter = new FriendUserAdapter(activity, users);
            adapter.setOnItemClickListener((View view, Object data, int position) -> {
            });

            adapter.setOnItemChildClickListener((SuperBaseAdapter adapter, View view, int position) -> {
                //点击item中的子view响应事件
                handleItemChildClick(adapter, view, position);
            });
        }
        return adapter;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if(pictureEngine != null) {
            pictureEngine.release();
            pictureEngine = null;
        }
        this.rxErrorHandler = null;
    }

    /**
     * Loads one page of 10. With refresh true the page goes back to 1 and the old rows are dropped
     * when the reply arrives, so the list is replaced instead of appended. Example: a refresh
     * requests page 1 and leaves page at 2, so the next call without refresh requests page 2 and
     * appends.
     */
    public void requestBlacklist(boolean refresh) {
        final boolean finalRefresh = refresh;

        if (refresh) page = 1;

        mModel.fetchBlacklist(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateEmptyState())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoFriendly>> resp) {
                        AppLogger.logInfo("listMyDispatchOrder:" + resp);
                        // The page advances on every reply, including one that carries no list.
                        page ++;
                        if (finalRefresh) {
                            users.clear();
                        }
                        boolean hasMore = false;
                        if (resp != null && resp.getData() != null &&
                                resp.getData().getList() != null) {
                            List<AppUserInfoFriendly> resultSet = resp.getData().getList();

                            //没有取到页大小，说明没有更多了
                            if (resultSet.size() >= 10) {
                                hasMore = true;
                            }

                            users.addAll(resultSet);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void removeFromBlacklist(AppUserInfoFriendly user) {
        mModel.removeFromBlacklist(user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        // A missing or failed reply leaves the list as it is; only a successful
                        // one removes the user, matched as the same object that was tapped.
                        if (null == resp || !resp.getSuccess()) return;
                        AppLogger.logInfo("unBlacklistSomeone==>"+ resp);
                        users.remove(user);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}

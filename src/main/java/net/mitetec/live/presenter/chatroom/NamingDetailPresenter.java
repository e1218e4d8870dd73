/*
 * Pages the users ranked for one gift from the model, forty per request, into a list that a lazily
 * built adapter shares. The top entry of the first page is taken out of the list and handed to the
 * view on its own, and a placeholder row keeps the list from being empty after a response.
 * setGiftId must be called before loadUsers, because each request sends the gift id.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.GiftRankModel;
import net.mitetec.live.contract.NamingView;
import net.mitetec.live.entity.chatroom.ListGiftAndTopNUsersResp;
import net.mitetec.live.entity.chatroom.UserInfoForGift;
import net.mitetec.live.model_contract.model.NamingListModel;
import net.mitetec.live.ui.adapter.chatroom.GiftRankAdapter;
import net.mitetec.live.ui.chatroom.NamingDetailActivity;

public class NamingDetailPresenter extends BasePresenter<GiftRankModel, NamingView> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine loadEngine;
    private List<UserInfoForGift> users = new ArrayList<>();
    private GiftRankAdapter adapter;
    private int page = 1;
    /**
     * Gift whose ranking is fetched; it stays 0 until setGiftId is called.
     */
    private int giftId;
    private Activity activity;

    public NamingDetailPresenter(NamingListModel model, Activity activity) {
        // The activity must be the detail screen, or this cast throws ClassCastException.
        super(model, (NamingDetailActivity) activity);
        this.activity = activity;
    }

    /**
     * The recycler view argument is not used. The adapter is built once over the shared users
     * list.
     */
    public GiftRankAdapter getAdapter(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new GiftRankAdapter(activity, users);
            adapter.setOnItemClickListener((view, item, pos) -> onUserItemClick(view, item, pos));
        }
        return adapter;
    }

    private void checkUsersEmpty() throws Exception {
        mRootView.setEmptyVisible(users.isEmpty());
    }

    private void onUserItemClick(View view, Object item, int pos) {
    }


    /**
     * Releases the image load engine if one was set, then drops the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.errorHandler = null;
    }

    public void loadUsers(boolean isPullToRefresh) {
        if (isPullToRefresh) {
            page = 1;
        }
        // onNext advances page, so the requested page is captured here to tell whether this
        // response is for the first page.
        final int requestPage = page;
        mModel.fetchGiftRank(giftId, page, 40)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::checkUsersEmpty)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListGiftAndTopNUsersResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ListGiftAndTopNUsersResp> resp) {
                        page++;
                        if (isPullToRefresh) {
                            users.clear();
                        }
                        ListGiftAndTopNUsersResp data = resp.getData();
                        boolean isLoadMore = false;
                        if (data != null && data.getUsers() != null && !data.getUsers().isEmpty()) {
                            List<UserInfoForGift> userInfoForGifts = data.getUsers();
                            // Forty or more users count as a full page and enable load-more.
                            if (userInfoForGifts.size() >= 40) {
                                isLoadMore = true;
                            }
                            users.addAll(userInfoForGifts);
                        }
                        // On the first page, the first entry is taken out of users and passed with
                        // data to the activity, so the list itself starts at the next entry.
                        if (requestPage == 1 && users.size() > 0) {
                            UserInfoForGift rank1User = users.remove(0);
                            if (mRootView instanceof NamingDetailActivity)
                                ((NamingDetailActivity) mRootView).showGiftRanking(rank1User, data);
                        }
                        // Example: a first page with one user moves that user out and leaves the
                        // list empty, so a placeholder with a gift count of -1 is added for the
                        // adapter to show. Because of this, the empty view set in doFinally shows
                        // only after an error while the list is empty.
                        if (users.isEmpty()) {
                            UserInfoForGift emptyUser = new UserInfoForGift();
                            emptyUser.setGiftCount(-1);
                            users.add(emptyUser);
                        }
                        mRootView.setLoadingMore(isLoadMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }
}

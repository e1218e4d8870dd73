/*
 * Pages a user's gift wall into giftList for a GiftWallAdapter built over that list, fetching 20
 * entries per page for the user set through setUserId. loadGifts(true) starts again from page 1
 * and replaces the list when the reply arrives, while false appends the next page. After each
 * load, successful or not, the empty view is updated, and getAdapter must have run before a reply
 * arrives because onNext uses adapter directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.GiftWallModel;
import net.mitetec.live.contract.GiftWallView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.GiftWallResp;
import net.mitetec.live.model_contract.model.UserGiftListModel;
import net.mitetec.live.ui.adapter.GiftWallAdapter;
import net.mitetec.live.ui.plaza.UserGiftListActivity;

/**
 * @desc 礼物墙
 */
public class UserGiftListPresenter extends BasePresenter<GiftWallModel, GiftWallView> {
    /**
     * Next page to fetch, starting and resetting at 1.
     */
    private int page = 1;
    private GiftWallAdapter adapter;
    private List<GiftWallResp> giftList = new ArrayList<>();
    private Activity activity;
    /**
     * Owner of the gift wall; 0 until setUserId is called.
     */
    private int userId;
    RxErrorHandler errorHandler;

    /**
     * The root view must be a UserGiftListActivity, or the cast throws.
     */
    public UserGiftListPresenter(UserGiftListModel model, Activity rootView) {
        super(model, (UserGiftListActivity) rootView);
        this.activity = rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public GiftWallAdapter getAdapter() {
        if (adapter == null) {
            adapter = new GiftWallAdapter(activity, giftList);
        }
        return adapter;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Called from doFinally, so it runs after success, error or disposal.
     */
    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(giftList.isEmpty());
    }

    public void loadGifts(final boolean isPullUp) {
        if (isPullUp) {
            page = 1;
        }

        mModel.fetchGiftWall(page, 20, userId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<GiftWallResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<GiftWallResp>> messageWrapper) {
                        // Incremented on every response, including one that carries no list.
                        page++;
                        if (isPullUp) {
                            giftList.clear();
                        }

                        boolean hasMore = false;
                        if (messageWrapper != null && messageWrapper.getData() != null
                                && messageWrapper.getData().getList() != null) {
                            List<GiftWallResp> moreSharings = messageWrapper.getData().getList();
                            // The threshold equals the 20 requested: exactly 20 entries keep load
                            // more on, while 19 or none turn it off.
                            if (moreSharings.size() >= 20) {
                                hasMore = true;
                            }
                            giftList.addAll(moreSharings);
                        }

                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}

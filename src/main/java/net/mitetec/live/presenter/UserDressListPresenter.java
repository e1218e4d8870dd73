/*
 * Pages a list of dress items into dressList for a NameImageAdapter built over that same list.
 * setFilter stores the dress and tab types sent with every fetchNameImages call, loadDresses
 * requests 20 items per page starting from page 1, and after each load the view's empty state is
 * set from the list. getAdapter must have run before a response arrives, since onNext calls
 * adapter directly.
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
import net.mitetec.live.contract.NameImageModel;
import net.mitetec.live.contract.UserDressListView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.NameImageResp;
import net.mitetec.live.model_contract.model.UserDressListModel;
import net.mitetec.live.ui.adapter.NameImageAdapter;
import net.mitetec.live.ui.plaza.UserDressListActivity;

/**
 * @desc 装扮列表
 */

public class UserDressListPresenter extends BasePresenter<NameImageModel, UserDressListView> {
    /**
     * Next page to request, counting from 1; reset to 1 on refresh.
     */
    private int page = 1;
    private NameImageAdapter adapter;
    private List<NameImageResp> dressList = new ArrayList<>();
    private Activity activity;
    private int dressType;
    private int tabType;
    RxErrorHandler errorHandler;

    /**
     * The root view must be a UserDressListActivity, or the cast throws.
     */
    public UserDressListPresenter(UserDressListModel model, Activity rootView) {
        super(model, (UserDressListActivity) rootView);
        this.activity = rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public NameImageAdapter getAdapter() {
        if (adapter == null) {
            adapter = new NameImageAdapter(activity, dressList);
        }
        return adapter;
    }

    /**
     * filterType is stored as dressType; both values apply to every later load, so a refresh after
     * this call loads the new selection.
     */
    public void setFilter(int filterType, int tabType) {
        this.dressType = filterType;
        this.tabType = tabType;
    }

    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(dressList.isEmpty());
    }

    /**
     * With isPullUp true the page resets now, while old items are cleared only when the reply
     * arrives.
     */
    public void loadDresses(final boolean isPullUp) {
        if (isPullUp) {
            page = 1;
        }

        mModel.fetchNameImages(page, 20, dressType, tabType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<NameImageResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<NameImageResp>> messageWrapper) {
                        // Advances on every response, even one without a list.
                        page++;
                        if (isPullUp) {
                            dressList.clear();
                        }

                        boolean hasMore = false;
                        if (messageWrapper != null && messageWrapper.getData() != null
                                && messageWrapper.getData().getList() != null) {
                            List<NameImageResp> moreSharings = messageWrapper.getData().getList();
                            // More pages are assumed once 10 or more items arrive, though 20 are
                            // requested: 15 items keep load more on, 9 turn it off.
                            if (moreSharings.size() >= 10) {
                                hasMore = true;
                            }
                            dressList.addAll(moreSharings);
                        }

                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}

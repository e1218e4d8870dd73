/*
 * Backs two screens: a paged list of the user's submitted feedback ideas, and the handling details
 * for a single idea. The presenter owns both lists and changes them in place, and each list has a
 * lazily built adapter, so `notifyDataSetChanged` shows new results without handing a list over
 * again. Ideas load 10 per page, and `pageNo` advances on each response; handling details replace
 * their whole list on every load. `saveIdea` submits text and then reloads whichever list belongs
 * to the current activity. The matching adapter getter must run before a load returns, because
 * each `onNext` calls the adapter field directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.ContentStateView;
import net.mitetec.live.contract.IdeaModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.HandleDetailResp;
import net.mitetec.live.entity.user.IdeaResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.FeedbackRecordModel;
import net.mitetec.live.ui.adapter.HandleDetailAdapter;
import net.mitetec.live.ui.adapter.IdeaAdapter;
import net.mitetec.live.ui.mine.FeedbackDetailActivity;
import net.mitetec.live.ui.mine.FeedbackRecordActivity;

public class FeedbackRecordPresenter extends BasePresenter<IdeaModel, ContentStateView> {
    /**
     * Passed to every `ErrorHandleSubscriber` built here and cleared in `onDestroy`.
     */
    RxErrorHandler rxErrorHandler;

    PictureSelectorLoadEngine pictureLoadEngine;

    private IdeaAdapter ideaAdapter;

    private HandleDetailAdapter handleDetailAdapter;

    /**
     * Never reassigned, because `IdeaAdapter` holds this same list and must see every in-place
     * change.
     */
    private List<IdeaResp> ideaList = new ArrayList<>();
    /**
     * Page to request next, starting at 1; it is reset by a refresh and incremented after each
     * idea response.
     */
    private int pageNo = 1;
    private List<HandleDetailResp> handleDetailList = new ArrayList<>();
    /**
     * Used for navigation, toasts and adapter creation, and by `saveIdea` to decide which list to
     * reload.
     */
    private Activity activity;

    /**
     * `attach` runs only for the two known activity classes; any other activity skips it.
     */
    public FeedbackRecordPresenter(FeedbackRecordModel model, Activity activity) {
        if (activity instanceof FeedbackRecordActivity) {
            attach(model, (FeedbackRecordActivity) activity);
        } else if (activity instanceof FeedbackDetailActivity) {
            attach(model, (FeedbackDetailActivity) activity);
        }
        this.activity = activity;
    }

    /**
     * The item position indexes straight into `ideaList`, so the adapter's rows must stay in the
     * same order as this list.
     */
    private void onIdeaItemClick(View itemView, Object itemData, int itemPosition) {
        FeedbackDetailActivity.startPage(activity, null, ideaList.get(itemPosition).getId());
    }

    /**
     * Called from `doFinally`, so the empty view is updated after success, error or disposal
     * alike.
     */
    private void assertIdeaListEmpty() throws Exception {
        mRootView.setEmptyVisible(ideaList.isEmpty());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureLoadEngine != null) {
            pictureLoadEngine.release();
            pictureLoadEngine = null;
        }
        rxErrorHandler = null;
    }

    /**
     * Built on the first call and reused afterwards, always bound to `ideaList`.
     */
    public IdeaAdapter getIdeaAdapter() {
        if (ideaAdapter == null) {
            ideaAdapter = new IdeaAdapter(activity, ideaList);
            ideaAdapter.setOnItemClickListener((itemView, itemData, itemPosition) -> onIdeaItemClick(itemView, itemData, itemPosition));
        }
        return ideaAdapter;
    }

    public HandleDetailAdapter getHandleDetailAdapter() {
        if (handleDetailAdapter == null) {
            handleDetailAdapter = new HandleDetailAdapter(activity, handleDetailList);
            // The listener is empty, so tapping a handling-detail row does nothing.
            handleDetailAdapter.setOnItemClickListener((itemView, itemData, itemPosition) -> {
            });
        }
        return handleDetailAdapter;
    }

    /**
     * Loads the handling records for one idea on IO, delivers them on the main thread, and drops
     * the result if the view's lifecycle ends first.
     */
    public void loadHandleDetails(int ideaId) {
        mModel.fetchHandleDetails(ideaId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<HandleDetailResp>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<HandleDetailResp>> baseMessageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + baseMessageWrapper);
                        // If the response or its data is null, the old list is kept, but the
                        // adapter is still notified.
                        if (baseMessageWrapper != null && baseMessageWrapper.getData() != null) {
                            List<HandleDetailResp> dataList = baseMessageWrapper.getData();
                            // Clearing and refilling, rather than reassigning, keeps the adapter's
                            // reference valid.
                            handleDetailList.clear();
                            handleDetailList.addAll(dataList);
                        }
                        handleDetailAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * With `refresh` true, page 1 is requested and the list is replaced when the response arrives;
     * with `refresh` false, the next page is appended.
     */
    public void loadIdeas(final boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        // Example: a refresh requests page 1 and its response moves `pageNo` to 2, so the next
        // load-more requests page 2.
        mModel.fetchIdeas(pageNo, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> assertIdeaListEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<IdeaResp>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<IdeaResp>> baseMessageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + baseMessageWrapper);
                        // This increment comes before the null checks, so even a response with no
                        // data moves to the next page.
                        pageNo++;
                        // Clearing here, and not before the request, keeps the old items on screen
                        // until the new page arrives.
                        if (refresh) {
                            ideaList.clear();
                        }
                        boolean hasMore = false;
                        if (baseMessageWrapper != null && baseMessageWrapper.getData() != null && baseMessageWrapper.getData().getList() != null) {
                            List<IdeaResp> dataList = baseMessageWrapper.getData().getList();
                            // A full page of 10 items implies more may follow; a page of 7 turns
                            // load-more off.
                            hasMore = dataList.size() >= 10;
                            ideaList.addAll(dataList);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        ideaAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Submits the text under the given idea id; `ideaId` is also used afterwards to reload
     * details.
     */
    public void saveIdea(String content, int ideaId) {
        mModel.submitIdea(content, ideaId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper != null) {
                            // If `getSuccess` is false, nothing is shown or reloaded; the response
                            // is only logged.
                            if (baseMessageWrapper.getSuccess()) {
                                ToastUtils.showToast(activity, R.string.submit_successful);
                                // The record screen refreshes its idea list from page 1, while any
                                // other activity reloads the details for `ideaId`.
                                if (activity instanceof FeedbackRecordActivity) {
                                    loadIdeas(true);
                                } else {
                                    loadHandleDetails(ideaId);
                                }
                            }
                        }
                        AppLogger.logInfo("saveIdea==>" + baseMessageWrapper);
                    }
                });
    }
}

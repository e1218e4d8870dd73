/*
 * Presents the user's families. loadFamilyList pages families into a list shared with a lazily
 * built adapter, and tapping a row opens that family's detail page by its family code.
 * loadFamilyInfo fetches one family's basic info for the view. The activity passed in must be a
 * MyFamilyActivity. Requests are bound to the view lifecycle and report errors through the error
 * handler; onDestroy releases the load engine and drops the handler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.FamilyModel;
import net.mitetec.live.contract.FamilyInfoView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.entity.family.FamilyListResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.MyFamilyModel;
import net.mitetec.live.ui.adapter.FamilyListAdapter;
import net.mitetec.live.ui.mine.FamilyDetailActivity;
import net.mitetec.live.ui.mine.MyFamilyActivity;

public class MyFamilyPresenter extends BasePresenter<FamilyModel, FamilyInfoView> {

    PictureSelectorLoadEngine loadEngine;
    RxErrorHandler errorHandler;
    /**
     * This same list object is given to the adapter; loads clear or append to it and then notify
     * the adapter.
     */
    private List<FamilyListResp> families = new ArrayList<>();
    /**
     * The next page to request. It is reset to 1 on refresh and advanced after each delivered
     * page.
     */
    private int pageNum = 1;
    private FamilyListAdapter familyAdapter;
    private Activity activity;

    public MyFamilyPresenter(MyFamilyModel messageListModel, Activity fragment) {
        super(messageListModel, (MyFamilyActivity) fragment);
        this.activity = fragment;
    }

    /**
     * The position indexes families, the list the adapter displays, so it maps directly to the
     * tapped family.
     */
    private void onFamilyItemClick(View view,Object item,int position) {
        FamilyListResp resp = families.get(position);
        FamilyDetailActivity.startFamilyDetailPage(activity,null,resp.getFamilyCode());
    }

    private void verifyListNotEmpty() throws Exception {
        // tells the view whether the list is empty
        mRootView.setEmptyVisible(families.isEmpty());
    }

    /**
     * Only a non-null, successful reply reaches the view; a failed reply is dropped without any
     * message.
     */
    public void loadFamilyInfo(int familyid) {
        mModel.loadFamilyInfo(familyid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FamilyBasicInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FamilyBasicInfo> familybBasicInfoBaseMessageWrapper) {
                        if (familybBasicInfoBaseMessageWrapper != null && familybBasicInfoBaseMessageWrapper.getSuccess()){
                            AppLogger.logInfo("familybBasicInfo==>" + familybBasicInfoBaseMessageWrapper);
                            mRootView.showFamilyInfo(familybBasicInfoBaseMessageWrapper.getData());
                        }
                    }
                });
    }

    public FamilyListAdapter getFamilyAdapter() {
        if (familyAdapter == null){
            familyAdapter = new FamilyListAdapter(activity,families);
            familyAdapter.setOnItemClickListener((view, data, position) -> {
                onFamilyItemClick(view, data, position);
            });
        }
        return familyAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null){
            loadEngine.release();
            loadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * A true flag restarts at page 1 and clears families when the reply arrives. Pages hold 10
     * items: a first page of 10 families enables load-more and sets pageNum to 2, while a page of
     * 3 disables it.
     */
    public void loadFamilyList(boolean loadMore4) {
        if (loadMore4) pageNum = 1;
        mModel.loadFamilies(pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    // Runs after success or error, keeping the empty view in step with the list.
                    verifyListNotEmpty();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<FamilyListResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<FamilyListResp>> listMyDispatchOrderBaseMessageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + listMyDispatchOrderBaseMessageWrapper);
                        pageNum ++;
                        if (loadMore4) families.clear();
                        boolean hasMore = false;
                        if (listMyDispatchOrderBaseMessageWrapper != null
                        && listMyDispatchOrderBaseMessageWrapper.getData() != null
                        && listMyDispatchOrderBaseMessageWrapper.getData().getList() != null){
                            List<FamilyListResp> list = listMyDispatchOrderBaseMessageWrapper.getData().getList();
                            if (list.size() >= 10){
                                hasMore = true;
                            }
                            families.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        // getFamilyAdapter has to be called before any page arrives, since the
                        // adapter is not created here.
                        familyAdapter.notifyDataSetChanged();
                    }
                });
    }

}

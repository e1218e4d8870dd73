/*
 * Presents a paged list of fans group members. loadFanList pulls pages of 10 into a list shared
 * with an adapter created on the first getFanAdapter call. Tapping a row opens that user's detail
 * page by user code. The activity must be a MyFanListActivity. Requests report errors through the
 * error handler and are bound to the view lifecycle; onDestroy releases the load engine and drops
 * the handler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.FansGroupMemberModel;
import net.mitetec.live.contract.FansGroupMemberView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.FansGroupMemberResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.MyFanlistModel;
import net.mitetec.live.ui.adapter.FansGroupMemberAdapter;
import net.mitetec.live.ui.mine.MyFanListActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;

public class MyFanlistPresenter extends BasePresenter<FansGroupMemberModel, FansGroupMemberView> {

    PictureSelectorLoadEngine loadEngine;
    RxErrorHandler errorHandler;
    private List<FansGroupMemberResp> fans = new ArrayList<>();
    private int pageNum = 1;
    private FansGroupMemberAdapter fanAdapter;
    private Activity activity;

    public MyFanlistPresenter(MyFanlistModel messageListModel, Activity fragment) {
        super(messageListModel, (MyFanListActivity) fragment);
        this.activity = fragment;
    }

    /**
     * The position indexes fans, the list the adapter shows.
     */
    private void onFanItemClick(View view,Object item,int position) {
        FansGroupMemberResp resp = fans.get(position);
        UserDetailActivity.start(activity,null,resp.getUserCode());
    }

    private void verifyListNotEmpty() throws Exception {
        // tells the view whether the list is empty
        mRootView.setEmptyVisible(fans.isEmpty());
    }

    /**
     * The target code is used only when the adapter is first built. Later calls return the
     * existing adapter and ignore the argument.
     */
    public FansGroupMemberAdapter getFanAdapter(String targetcode) {
        if (fanAdapter == null){
            fanAdapter = new FansGroupMemberAdapter(activity,fans,targetcode);
            fanAdapter.setOnItemClickListener((view, data, position) -> {
                onFanItemClick(view, data, position);
            });
        }
        return fanAdapter;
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
     * A true flag refreshes: pageNum goes back to 1 and fans is cleared when the reply arrives.
     * For example, a refresh returning 10 members enables load-more with pageNum at 2. A following
     * call that gets 6 appends them, sets pageNum to 3 and disables load-more.
     */
    public void loadFanList(boolean loadMore4) {
        if (loadMore4) pageNum = 1;
        mModel.fetchFansGroupMembers(pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    // Updates the empty view after success or error alike.
                    verifyListNotEmpty();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<FansGroupMemberResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<FansGroupMemberResp>> listMyDispatchOrderBaseMessageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + listMyDispatchOrderBaseMessageWrapper);
                        pageNum ++;
                        if (loadMore4) fans.clear();
                        boolean hasMore = false;
                        if (listMyDispatchOrderBaseMessageWrapper != null
                        && listMyDispatchOrderBaseMessageWrapper.getData() != null
                        && listMyDispatchOrderBaseMessageWrapper.getData().getList() != null){
                            List<FansGroupMemberResp> list = listMyDispatchOrderBaseMessageWrapper.getData().getList();
                            if (list.size() >= 10){
                                hasMore = true;
                            }
                            fans.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        // getFanAdapter must have been called before this point, because the
                        // adapter is used directly.
                        fanAdapter.notifyDataSetChanged();
                    }
                });
    }


}

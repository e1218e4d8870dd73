/*
 * Pages through coin or diamond records for a fragment. loadRecordsByType maps the screen's type
 * to the API coin type, and loadRecords fetches ten records per page into the list the adapter was
 * built with. After every request the view is told whether more can load and whether the list is
 * empty, so getListAdapter must be called before the first load because each response notifies it.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CoinsDiamondHutaoDetail;
import net.mitetec.live.model_contract.model.DiamondListModel;
import net.mitetec.live.contract.CoinsDetailModel;
import net.mitetec.live.contract.DiamondListView;
import net.mitetec.live.ui.adapter.CoinsDiamondDetailAdapter;
import net.mitetec.live.ui.mine.DiamondListFragment;
import net.mitetec.live.util.AppLogger;

public class DiamondListPresenter extends BasePresenter<CoinsDetailModel, DiamondListView> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureSelectorEngine;

    private Activity activity;
    private CoinsDiamondDetailAdapter listAdapter;

    private List<CoinsDiamondHutaoDetail> records = new ArrayList<>();

    /**
     * Next page to request. It advances once per successful response, so three loads after a
     * refresh request pages 1, 2 and 3.
     */
    private int pageNum = 1;

    public DiamondListPresenter(DiamondListModel model, Fragment fragment) {
        super(model, (DiamondListFragment)fragment);
        this.activity = fragment.getActivity();
    }

    /**
     * Runs from doFinally, so the empty state is reported after failures as well as successes.
     */
    private void checkRecordsEmpty() throws Exception {
        mRootView.onDataLoaded(records.isEmpty());
    }

    private void loadRecords(int coinType, boolean refresh) {
        if(refresh) {
            // The page resets before the request, but records are cleared only when the response
            // arrives, so the old rows stay visible until then.
            pageNum = 1;
        }

        mModel.fetchCoinsDetail(coinType, pageNum, 10).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    checkRecordsEmpty();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<CoinsDiamondHutaoDetail>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<CoinsDiamondHutaoDetail>> details) {
                        AppLogger.logInfo("listInDiamondRecord:"+details);
                        // Incremented even when the page comes back empty or null.
                        pageNum++;
                        if(refresh) {
                            records.clear();
                        }
                        boolean end = false;
                        if(details != null && details.getData() != null && details.getData().getList() != null) {
                            List<CoinsDiamondHutaoDetail> data = details.getData().getList();
                            //返回数量满一页时，可能还有下一页
                            end = data.size() >=  10;
                            records.addAll(data);
                        }
                        mRootView.enableLoadMore(end);
                        //刷新界面，显示数据
                        listAdapter.notifyDataSetChanged();
                    }
                });
    }

    public CoinsDiamondDetailAdapter getListAdapter() {
        if(listAdapter == null) {
            listAdapter = new CoinsDiamondDetailAdapter(activity, records);
            // Item clicks are accepted but do nothing.
            listAdapter.setOnItemClickListener((view, item, position) -> {});
        }
        return listAdapter;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if(pictureSelectorEngine != null) {
            pictureSelectorEngine.release();
            pictureSelectorEngine = null;
        }
        this.errorHandler = null;
    }

    public void loadRecordsByType(int type, boolean refresh) {
        //本地定义的类型转换为接口使用的类型
        if(type == 1) {
            loadRecords(1, refresh);
        }else if(type == 2) {
            loadRecords(2, refresh);
        }else if(type == 3) {
            loadRecords(0, refresh);
        }
    }
}

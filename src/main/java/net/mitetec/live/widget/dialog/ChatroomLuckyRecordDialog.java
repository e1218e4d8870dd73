/*
 * Shows a centered, pageable list of reward records for a room, fetched ten at a time. The
 * constructor takes the error handler and a model from the app component. onCreate binds the
 * views, sets up the recycler and starts the first load. Refresh and load-more both go through
 * loadRecords, which picks a request by listType, replaces or extends the shared records list, and
 * enables load-more only after a full page. Subscriptions are collected so they are cleared when
 * the dialog leaves the window.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.LotteryModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.lucky.RewardListInfo;
import net.mitetec.live.model_contract.model.ChatroomLuckyWheelModel;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.RewardListAdapter;

public class ChatroomLuckyRecordDialog extends Dialog implements SuperRecyclerView.LoadingListener {
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Shared with the adapter, which reads it on notifyDataSetChanged.
     */
    private List<RewardListInfo> records = new ArrayList<>();
    private RewardListAdapter adapter;
    /**
     * The next page to request, starting at 1; a refresh resets it and each arriving page advances
     * it.
     */
    private int pageIndex = 1;
    private Activity activity;
    private LotteryModel model;
    private int roomId;
    private int listType;
    private RxErrorHandler errorHandler;
    /**
     * Holds every load's subscription so onDetachedFromWindow can drop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public ChatroomLuckyRecordDialog(Activity activity, int roomId, int listType) {
        super(activity, 2131886307);
        this.activity = activity;
        this.roomId = roomId;
        this.listType = listType;
        AppComponent component = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = component.rxErrorHandler();
        // A default model built on the repository manager; setModel can replace it for later
        // loads.
        model = new ChatroomLuckyWheelModel(component.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493732, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvTitle.setText(2131821412);
        initRecycler();
    }

    private void initRecycler() {
        RecyclerSetup.setupLinear(mRcyView, activity, true, 0);
        mRcyView.setLoadingListener(this);
        adapter = new RewardListAdapter(activity, records);
        mRcyView.setAdapter(adapter);
        // The first page is requested as soon as the list is set up.
        onRefresh();
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        int padding = DeviceUtils.dpToPixel(activity, 30.0F);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }

    /**
     * Runs from doFinally after a load succeeds or fails, so the indicators stop and the empty
     * view matches the current records.
     */
    private void refreshEmptyState() throws Exception {
        showEmptyView(records.isEmpty());
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposes pending loads so their callbacks stop reaching the views once the dialog is
        // gone.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRefresh() {
        loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        loadRecords(false);
    }

    public void showEmptyView(boolean isEmpty) {
        // The views are null until onCreate binds them, so earlier calls do nothing.
        if (mRcyView != null && rlEmpty != null) {
            // Ends both indicators, whichever of refresh or load-more started the load.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }

    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    /**
     * A refresh goes back to page 1 and replaces the list when data arrives; load-more keeps the
     * page number and appends.
     */
    public void loadRecords(final boolean isRefresh) {
        if (isRefresh)
            pageIndex = 1;

        Observable observable;
        // listType 0 and 1 choose between two requests with a page size of 10; any other value
        // returns without a request.
        switch (listType) {
            case 0:
                observable = model.loadRewardHistory(roomId, pageIndex, 10);
                break;
            case 1:
                observable = model.loadRewardList(roomId, pageIndex, 10);
                break;
            default:
                return;
        }
        // Results arrive on the main thread. doFinally updates the empty view after success or
        // error, and doOnSubscribe registers the subscription so onDetachedFromWindow can cancel
        // it.
        observable.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> refreshEmptyState())
                .doOnSubscribe(d -> disposables.add((Disposable) d))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<RewardListInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<RewardListInfo>> pageInfoInfoBaseMessageWrapper) {
                        // Skips the result when the list or adapter is not in place.
                        if (records == null || adapter == null)
                            return;
                        // Advanced before the data is checked, so even an empty page moves the
                        // next request on by one.
                        pageIndex++;

                        boolean canLoadMore = false;
                        if (isRefresh) {
                            records.clear();
                        }

                        if (pageInfoInfoBaseMessageWrapper.getData() != null &&
                                pageInfoInfoBaseMessageWrapper.getData().getList() != null) {
                            List<RewardListInfo> rewardInfo = pageInfoInfoBaseMessageWrapper.getData().getList();
                            // A full page means more may follow
                            canLoadMore = rewardInfo.size() >= 10;
                            records.addAll(rewardInfo);
                        }
                        setLoadMoreEnabled(canLoadMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({2131298164, 2131297989})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131298164:
            case 2131297989:
                dismiss();
                break;
        }
    }

    /**
     * Replaces the model for later loads; records already loaded stay.
     */
    public void setModel(LotteryModel model) {
        this.model = model;
    }
}

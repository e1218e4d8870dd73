/*
 * Shows a dialog of lottery records for one lottery id, fetched ten at a time from one of two
 * model calls chosen by tabType. The recycler's refresh and load-more callbacks both go through
 * loadData. loadData subscribes on the IO scheduler and delivers on the main thread. onDataLoaded
 * then fills resultList, the list handed to the adapter, and a finally step updates the empty
 * view. The page counter is state shared between these steps: a refresh resets it to 1 and each
 * delivered response advances it. Pending requests sit in a CompositeDisposable that is cleared
 * and dropped when the window detaches.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.ListLotteryResultResp;
import net.mitetec.live.model_contract.model.ChatroomLuckyWheelModel;
import net.mitetec.live.contract.LotteryModel;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.LotteryResultAdapter;

public class ChatroomGiftListDialog extends Dialog implements SuperRecyclerView.LoadingListener {

    private FragmentActivity activity;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Created once in onCreate and passed to the adapter. After that it is only changed in place
     * with clear and addAll, never reassigned.
     */
    private List<ListLotteryResultResp> resultList;
    private LotteryResultAdapter lotteryResultAdapter;

    private LotteryModel lotteryModel;

    private CompositeDisposable compositeDisposable;
    private int lotteryId;
    /**
     * 0 loads history, 1 loads results, and any other value makes no request and only updates the
     * empty view.
     */
    private int tabType;


    /**
     * A click on either the outer ll_root or the recycler view itself closes the dialog.
     */
    @OnClick({io.rong.imkit.R.id.ll_root, 2131297989})
    //监听控件的点击事件
    void onViewClick(View view) {
        if (view.getId() == io.rong.imkit.R.id.ll_root || view.getId() == 2131297989) {
            dismiss();
        }
    }

    /**
     * Next 1-based page to request. It is set to 1 by a refresh and advanced only when a response
     * arrives, so a failed request leaves it unchanged.
     */
    private int page = 1;

    /**
     * Builds its own model from the app component's repository manager; setLotteryModel can swap
     * it before any data is loaded.
     */
    public ChatroomGiftListDialog(FragmentActivity activity, int lotteryId, int tabType) {
        super(activity, 2131886307);
        this.activity = activity;
        this.lotteryId = lotteryId;
        this.tabType = tabType;
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        lotteryModel = new ChatroomLuckyWheelModel(appComponent.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493122, null);
        setContentView(view);
        // Views must be bound before the recycler is set up, and the list and adapter must exist
        // before onRefresh, because loadData reads resultList.
        ButterKnife.bind(this, view);
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);
        resultList = new ArrayList<>();
        RecyclerSetup.setupLinear(mRcyView, activity, true, 0);
        mRcyView.setLoadingListener(this);
        lotteryResultAdapter = new LotteryResultAdapter(activity, resultList);
        mRcyView.setAdapter(lotteryResultAdapter);
        // The first page is requested as soon as the dialog is created.
        onRefresh();
        tvEmpty.setTextColor(Color.WHITE);
        mRcyView.setRefreshViewColor(Color.WHITE);
        // The content height is half the screen height, but never less than 360dp. For example, on
        // a 1280px screen where 360dp is 720px, half is 640, so 720 is used. The cast assumes
        // rlContent's parent is a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlContent.getLayoutParams();
        int height = (int) (ScreenUtils.getScreenHeight(activity) / 2F);
        linearParams.height = Math.max(height, ScreenUtils.dp2px(activity, 360F));
        rlContent.requestLayout();
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing in-flight requests first keeps their callbacks from touching views after the
        // window is gone.
        clearDisposables();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    /**
     * Creates the container lazily, so loading still works after clearDisposables has set it to
     * null.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Stops whichever spinner was running, refresh or load-more, and shows the empty layout when
     * there are no rows. Does nothing if the views are not bound.
     */
    public void updateEmptyView(boolean isEmpty) {
        if (mRcyView != null && rlEmpty != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    public void updateLoadMore(boolean isLoadMore) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(isLoadMore);
        }
    }

    /**
     * The page size of 10 appears in both model calls and in onDataLoaded's end-of-data check, so
     * all three must change together.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> sysGiftO;
        if (tabType == 0) {
            sysGiftO = lotteryModel.loadLotteryHistory(lotteryId, page, 10);
        } else if (tabType == 1) {
            sysGiftO = lotteryModel.loadLotteryResults(lotteryId, page, 10);
        } else {
            updateEmptyView(resultList.isEmpty());
            return;
        }
        // doFinally runs after success and after error, so the spinners always stop. On error the
        // list keeps its old rows, and the error is only logged.
        addDisposable(sysGiftO.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateEmptyState())
                .subscribe(msg -> onDataLoaded(isRefresh, msg), throwable -> AppLogger.logInfo("throwable-->" + throwable.getMessage()))
        );
    }

    private void updateEmptyState() throws Exception {
        updateEmptyView(resultList.isEmpty());
    }

    /**
     * A full page of 10 keeps load-more on. Fewer items, or an empty or null payload, turns it
     * off. Example: page 1 returns 10, so page becomes 2 and load-more stays on. Page 2 then
     * returns 4, so page becomes 3, load-more turns off and the list holds 14 rows.
     */
    private void onDataLoaded(boolean isRefresh, BaseMessageWrapper<List<ListLotteryResultResp>> msg) throws Exception {
        if (resultList == null || lotteryResultAdapter == null) {
            return;
        }
        page++;
        if (isRefresh) {
            // Old rows are cleared only once the refreshed data is in hand, so they stay visible
            // while the refresh runs.
            resultList.clear();
        }
        boolean isLoadMore = true;
        if (msg.getData() != null && !msg.getData().isEmpty()) {
            List<ListLotteryResultResp> data = msg.getData();
            if (data.size() < 10) {
                //小于10个没有更多
                isLoadMore = false;
            }
            resultList.addAll(data);
        } else {
            isLoadMore = false;
        }
        updateLoadMore(isLoadMore);
        lotteryResultAdapter.notifyDataSetChanged();
    }


    public void setLotteryModel(LotteryModel lotteryModel) {
        this.lotteryModel = lotteryModel;
    }

    /**
     * Cancels pending subscriptions and drops the container; a later addDisposable starts a fresh
     * one.
     */
    public void clearDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        compositeDisposable = null;
    }

    @Override
    public void show() {
        // On the first show, super.show runs onCreate, which calls configureDialogWindow again
        // with a different style value after this call.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}

/*
 * Shows a paged list of prize-draw results for one packet id and result type in a
 * SuperRecyclerView. The constructor resolves the error handler and model from the app component.
 * onCreate inflates the layout, gives the adapter the shared prizeList and wires pull-to-refresh
 * and load-more to loadPrizes. loadPrizes tracks the next page in page, replaces or appends rows
 * in prizeList and toggles load-more. showResult sets the title from an already fetched result and
 * appends its rows. Both then notify the adapter, which reads prizeList directly.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.ChatroomPrizeDrawResultResp;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.PrizeDrawResultAdapter;

public class RedpacketResultDialog extends Dialog {
    private RxErrorHandler errorHandler;
    private ChatroomModel chatroomModel;
    /**
     * The loadPrizes subscription is bound to this view's lifecycle, not to the dialog.
     */
    private IView view;

    private Activity activity;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    private int packetId;
    private int resultType;
    private PrizeDrawResultAdapter adapter;
    /**
     * Next page to request: reset to 1 on refresh and incremented only when a response is
     * delivered.
     */
    private int page = 1;///第前请求页码
    /**
     * The adapter holds this same instance, so it is mutated in place and never reassigned.
     */
    private List<ChatroomPrizeDrawResultResp.SimplePrizeDrawResult> prizeList = new ArrayList<>();

    public RedpacketResultDialog(Activity activity, int packetId, int resultType, IView view) {
        super(activity, 2131886307);
        this.activity = activity;
        this.packetId = packetId;
        this.resultType = resultType;
        this.view = view;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = appComponent.rxErrorHandler();
        chatroomModel = new ChatroomModel(appComponent.repositoryManager());
    }

    /**
     * Requests 10 rows per page. Old rows stay visible during a refresh until its response clears
     * them. A failed request leaves page unchanged, so the next attempt asks for the same page. A
     * response with no data still advances page and turns load-more off. Example: a refresh
     * returning 10 rows sets page to 2 and enables load-more; a load-more returning 4 rows appends
     * them, sets page to 3 and disables it.
     */
    public void loadPrizes(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        // doFinally ends the refresh and load-more indicators on success and on error alike.
        chatroomModel.listPrizeDrawResults(packetId, resultType, page, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> updateLoadState())
                .compose(RxLifecycleUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatroomPrizeDrawResultResp>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<ChatroomPrizeDrawResultResp> rsp) {
                page++;
                if (isRefresh) {
                    prizeList.clear();
                }

                ChatroomPrizeDrawResultResp data = rsp.getData();
                boolean hasMore = false;
                if (data != null && rsp.getData().getList() != null) {
                    List<ChatroomPrizeDrawResultResp.SimplePrizeDrawResult> newData = rsp.getData().getList().getList();
                    if (newData != null) {
                        // a full page means more results may follow
                        hasMore = newData.size() >= 10;
                        prizeList.addAll(newData);
                    }
                }
                setHasMore(hasMore);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void updateLoadState() throws Exception {
        finishLoading(prizeList.isEmpty());
    }

    /**
     * The null check covers calls made before onCreate has bound mRcyView, since loadPrizes is
     * public.
     */
    public void finishLoading(boolean empty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    public void setHasMore(boolean more) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(more);
        }
    }

    /**
     * getHasReward() == 2 picks one title; any other value picks the other and resizes the top
     * image to 178 x 52 dp, converted to pixels. Rows are appended without clearing or changing
     * page. It relies on tvTitle and adapter, which exist only after onCreate, so it must follow
     * the first show.
     */
    public void showResult(ChatroomPrizeDrawResultResp respResult){
        if(respResult.getHasReward() == 2){
            tvTitle.setText(2131820696);
        }else{
            tvTitle.setText(2131821526);
            ConstraintLayout.LayoutParams viewAryParamaters = (ConstraintLayout.LayoutParams) ivTopBg.getLayoutParams();
            viewAryParamaters.width = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 178);
            viewAryParamaters.height = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 52);
        }

        PageInfo<ChatroomPrizeDrawResultResp.SimplePrizeDrawResult> data = respResult.getList();
        if(data != null){
            prizeList.addAll(data.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        View contentView = View.inflate(activity, 2131493191, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        RecyclerSetup.setupLinear(mRcyView, activity, true, 10);
        adapter = new PrizeDrawResultAdapter(activity, prizeList);
        mRcyView.setAdapter(adapter);
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadPrizes(true);
            }

            @Override
            public void onLoadMore() {
                loadPrizes(false);
            }
        });
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        // 50 dp of side padding on the decor view keeps the dialog away from both screen edges; it
        // is applied after the window is configured and before super.show.
        int container_padding = ScreenUtils.dp2px(activity, 50);
        getWindow().getDecorView().setPadding(container_padding, 0, container_padding, 0);
        super.show();
    }

}

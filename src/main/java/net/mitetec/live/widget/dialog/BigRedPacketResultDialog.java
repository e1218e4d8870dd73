/*
 * Shows the outcome of opening a big red packet together with a paged list of records fetched with
 * getOpenRedPacketRecords. The constructor builds a ChatroomModel and takes the app's
 * RxErrorHandler. onCreate binds the views, attaches the adapter over the shared records list and
 * requests the first page. On a refresh, each response replaces the list and the success or
 * failure header; on load more, it appends to the list, while pageIndex tracks the next page to
 * ask for. Every finished request, successful or not, stops the list's loading indicators and
 * toggles the empty view.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.redbag.ChatroomRedPacketRecord;
import net.mitetec.live.entity.chatroom.redbag.OpenRedPacketResp;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.RedPacketRecordAdapter;

public class BigRedPacketResultDialog extends Dialog {
    private Activity activity;
    @BindView(R.id.cl_success)
    ConstraintLayout clSuccess;
    @BindView(R.id.tv_fail_msg)
    TextView tv_fail_msg;
    @BindView(R.id.svHead)
    SimpleDraweeView svHead;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private ChatroomModel chatroomModel;
    private RxErrorHandler errorHandler;
    /**
     * Next page to request, starting at 1; reset by a refresh and advanced after every response
     * that reaches onNext.
     */
    private int pageIndex = 1;
    /**
     * Owned by this dialog and shared with the adapter, which is notified after each change
     * instead of receiving a new list.
     */
    private List<ChatroomRedPacketRecord> records = new ArrayList<>();
    private RedPacketRecordAdapter adapter;
    private IView presenter;
    /**
     * Sent unchanged as the type argument of every records query.
     */
    private int redBagType;

    public BigRedPacketResultDialog(Activity activity, int redBagType, IView presenter) {
        super(activity, R.style.FullScreenDialog);
        this.activity = activity;
        this.redBagType = redBagType;
        this.presenter = presenter;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        this.errorHandler = appComponent.rxErrorHandler();
        chatroomModel = new ChatroomModel(appComponent.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(activity, R.layout.dialog_big_red_packet_result, null);
        setContentView(view);

        ButterKnife.bind(this, view);
        RecyclerSetup.setupLinear(mRcyView, activity, true, 10);

        adapter = new RedPacketRecordAdapter(activity, records);
        mRcyView.setAdapter(adapter);

        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestRecords(true);
            }

            @Override
            public void onLoadMore() {
                requestRecords(false);
            }
        });
        // The first page is requested as a refresh, so its response also fills the result header.
        requestRecords(true);


    }


    /**
     * Declared to throw so it can run as the doOnTerminate action.
     */
    private void updateEmptyState() throws Exception {
        boolean isEmpty = records.isEmpty();
        setEmptyState(isEmpty);
    }

    public void setEmptyState(boolean isEmpty) {
        if (null != mRcyView) {
            // Both indicators are stopped because the same path ends refreshes and load-mores
            // alike.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // rlEmpty has no null check, so this needs the views bound by onCreate.
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (null != mRcyView) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    public void requestRecords(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }

        // Page size is 10 here and in the hasMore check below, and the two must agree. The
        // subscription is bound to the lifecycle of the IView passed to the constructor.
        chatroomModel.getOpenRedPacketRecords(redBagType, pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doOnTerminate(() -> {
                    updateEmptyState();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(presenter))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<OpenRedPacketResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<OpenRedPacketResp> wrapper) {
                        // pageIndex advances even when the wrapper reports no success, so the next
                        // load-more asks for the following page.
                        pageIndex++;
                        if (isRefresh) {
                            // Old records stay on screen until the refresh response arrives, and
                            // only the refresh path updates the header.
                            records.clear();
                            showResult(wrapper.getData());
                        }

                        boolean hasMore = false;
                        if (wrapper.getData()!=null && wrapper.getData().getRecords()!= null){
                            List<ChatroomRedPacketRecord> list = wrapper.getData().getRecords().getList();
                            if (null != list) {
                                // A full page means there may be more: 10 items enables load more
                                // and 7 disables it; null data, records or list disables it too.
                                hasMore = list.size() >= 10;
                                records.addAll(list);
                            }
                        }

                        setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();

                        // Any data in the wrapper has already been applied above before the error
                        // message is shown.
                        if (!wrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void showResult(OpenRedPacketResp data) {
        if (null == data) {
            return;
        }

        // Code 1 shows the success layout with avatar, nickname and gold. Codes 0 and 3 show the
        // failure message: 0 keeps its current text, and 3 sets a specific one. Any other code
        // hides both.
        if (data.getResultCode() == 1) {
            tv_fail_msg.setVisibility(View.GONE);
            clSuccess.setVisibility(View.VISIBLE);
            FrescoUtils.loadSizedAvatar(svHead, data.getAvatar(), 300, 300);
            tv_user_name.setText(data.getNickname());
            tvGold.setText(String.valueOf(data.getGold()));
        }
        else if (data.getResultCode() == 0) {
            tv_fail_msg.setVisibility(View.VISIBLE);
            clSuccess.setVisibility(View.GONE);
        }
        else if (data.getResultCode() == 3) {
            tv_fail_msg.setVisibility(View.VISIBLE);
            clSuccess.setVisibility(View.GONE);
            tv_fail_msg.setText(R.string.big_red_packet_label_you_really_grabbed_it);
        } else {
            tv_fail_msg.setVisibility(View.GONE);
            clSuccess.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivClose)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;

        }

    }

    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.AnimBottom, Gravity.CENTER, true);
        int padding = ScreenUtils.dp2px(activity, 60f);
        // Padding is 60dp on the sides and twice that, 120dp, at top and bottom, set before
        // super.show.
        getWindow().getDecorView().setPadding(padding, padding*2, padding, padding*2);
        super.show();
    }

}

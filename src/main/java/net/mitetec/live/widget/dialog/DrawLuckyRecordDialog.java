/*
 * Shows a bottom sheet listing a room's draw winners, with an empty-state layer when there are
 * none. Creating the dialog binds its views and triggers the first load; pull-to-refresh and
 * load-more both call loadRecords. Results replace the shared records list that the adapter
 * displays, and showEmpty stops the list's loading indicators and toggles the empty layer.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.draw.WinnerListResp;
import net.mitetec.live.model_contract.model.ChatroomDrawWheelModel;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.WinnerListAdapter;

/**
 * Implements the list's loading callbacks so refresh and load-more gestures reach this dialog.
 */
public class DrawLuckyRecordDialog extends Dialog implements SuperRecyclerView.LoadingListener {

  @BindView(2131297989)
  SuperRecyclerView mRcyView;
  @BindView(2131298077)
  RelativeLayout rlEmpty;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;

  private Activity activity;
  private WinnerListAdapter adapter;
  /**
   * Shared with the adapter, so it is cleared and refilled in place instead of being replaced.
   */
  private List<WinnerListResp> records = new ArrayList<>();
  private int roomId;
  private RxErrorHandler errorHandler;
  private ChatroomDrawWheelModel wheelModel;

  public DrawLuckyRecordDialog(Activity activity, int roomId) {
    super(activity, 2131886307);
    this.activity = activity;
    this.roomId = roomId;
    AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
    this.errorHandler = appComponent.rxErrorHandler();
    this.wheelModel = new ChatroomDrawWheelModel(appComponent.repositoryManager());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View contentView = View.inflate(activity, 2131493158, null);
    setContentView(contentView);
    // Window setup happens before binding here, unlike the host dialog; neither depends on the
    // other.
    DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);
    ButterKnife.bind(this, contentView);
    initView();
  }

  /**
   * Ends with onRefresh, so the first request starts as soon as the dialog is created.
   */
  private void initView() {
    RecyclerSetup.setupLinear(mRcyView, activity, false, 0);
    mRcyView.setLoadingListener(this);
    adapter = new WinnerListAdapter(activity, records);
    mRcyView.setAdapter(adapter);
    onRefresh();
  }

  @Override
  public void onRefresh() {
    loadRecords(true);
  }

  @Override
  public void onLoadMore() {
    loadRecords(false);
  }

  /**
   * Returns early when the views are not bound. Both refresh and load-more are completed since
   * either may have started the request.
   */
  public void showEmpty(boolean isShow) {
    if (mRcyView == null || rlEmpty == null) {
      return;
    }
    mRcyView.completeRefresh();
    mRcyView.completeLoadMore();
    rlEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  /**
   * Results replace the contents of records. showEmpty runs after every response or error.
   */
  public void loadRecords(boolean isRefresh) {
    wheelModel.winnerList(roomId)
        .compose(RxUtils.rxSchedulerIoToMain())
        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<WinnerListResp>>>(errorHandler) {
          @Override
          public void onNext(BaseMessageWrapper<List<WinnerListResp>> response) {
            if (response.getSuccess()) {
              // A successful reply with null data keeps the previous records.
              if (response.getData() != null) {
                records.clear();
                records.addAll(response.getData());
                adapter.notifyDataSetChanged();
              }
            }
            // 显示或隐藏空图层
            showEmpty(records.size() == 0);
          }

          @Override
          public void onError(Throwable t) {
            // super.onError hands the error to the shared error handler before the empty state is
            // updated.
            super.onError(t);
            showEmpty(records.size() == 0);
          }
        });
  }

  /**
   * Only the close view is handled; it dismisses the dialog.
   */
  @OnClick({ 2131296950 }) void onViewClick(View view) {
    int id = view.getId();
    if (id == 2131296950) {
      dismiss();
    }
  }

  /**
   * Configures the window before super.show; onCreate later applies its own configuration on first
   * show.
   */
  @Override
  public void show() {
    DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM,
        true);
    super.show();
  }
}

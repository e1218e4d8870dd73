/*
 * Dialog shown at the bottom of the screen that lists SeatUserInfoResp rows and lets the user put
 * one row's user onto a seat or drop rows. The owner first calls setListener and applySeatAction,
 * and may feed rows in through updateSeats. onCreate then binds the views and sets up the list,
 * and a pull to refresh fetches rows from the presenter into the shared seats list. Every seating,
 * drop or confirm is reported back through the SeatPickerListener, and fetches still running are
 * disposed of in onStop.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.SeatUserIdAdapter;

public class ChatroomSeatListTalkDialog extends Dialog implements SeatPickerView {
  @BindView(2131297989) SuperRecyclerView mRcyView;
  @BindView(R.id.tv_title) TextView tvTitle;
  /**
   * Backing list shared with the adapter. Loads and removals change it in place and then notify
   * the adapter, so it must not be swapped for another list.
   */
  private List<SeatUserInfoResp> seats = new ArrayList<>();
  private SeatUserIdAdapter adapter;
  private SeatPickerView.SeatPickerListener listener;
  private Activity activity;
  private int roomId;
  protected CompositeDisposable disposables;
  /**
   * Set through applySeatAction. loadSeats dereferences it, so that call must come before any
   * refresh.
   */
  private ChatroomDialogApi presenter;

  private void setupRecyclerView() {
    RecyclerSetup.setupLinear(mRcyView, activity, true, 1);
    adapter = new SeatUserIdAdapter(activity, seats);
    mRcyView.setAdapter(adapter);
    adapter.setOnItemChildClickListener((adapter, view, position) -> {
      ChatroomSeatListTalkDialog.this.onItemChildClick(adapter, view, position);
    });
    mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        loadSeats(true);
      }

      @Override
      public void onLoadMore() {
        // No paging is done. A load-more request only ends the spinners, refreshes the title and
        // turns load-more off.
        updateListState(seats.isEmpty());
        setLoadMore(false);
      }
    });
    // Rows added through updateSeats before the dialog was created appear here, along with the
    // title count.
    adapter.notifyDataSetChanged();
    updateListState(seats.isEmpty());
  }

  public ChatroomSeatListTalkDialog(Activity activity) {
    super(activity, 2131886307);
    this.activity = activity;
  }

  /**
   * One child id seats the row's user through pickUpSeat, and the other drops the row. A drop
   * reports a one-element list to onUsersRemoved before removing the row, then reports the new
   * size: with 3 rows and position 1 dropped, onSeatRemoved receives 2. The row is dropped even
   * when no listener is set.
   */
  private void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
    if (view.getId() == 2131296457) {
      pickUpSeat(position);
    }else if(view.getId() == 2131296455){
      if (listener != null) {
        List<SeatUserInfoResp> objects = new ArrayList<>();
        objects.add(seats.get(position));
        listener.onUsersRemoved(objects);
      }
      seats.remove(position);
      adapter.notifyDataSetChanged();
      if (listener != null) {
        listener.onSeatRemoved(seats.size());
      }
    }
  }

  private void updateEmptyState() throws Exception {
    updateListState(seats.isEmpty());
  }

  private void onSeatsLoaded(boolean isRefresh, BaseMessageWrapper res)
      throws Exception {
    // On failure the list is left unchanged and the error code is shown as a toast. The title and
    // spinners are still reset by doFinally in loadSeats.
    if (res.getSuccess()) {
        // A refresh replaces the rows; otherwise the response is appended after the existing rows.
        if (isRefresh) {
            seats.clear();
        }
        if (res.getData() != null) {
            seats.addAll((Collection) res.getData());
        }
        setLoadMore(false);
        adapter.notifyDataSetChanged();
    } else {
        ToastUtils.showToastText(activity, res.getErrorCode());
    }
  }

  private void loadSeats(boolean isRefresh) {
    // doFinally runs after both success and error, so the refresh spinner always stops and the
    // title count is refreshed. Errors are only logged.
    addDisposable(presenter.getSeatUsers(roomId).compose(RxUtils.rxSchedulerIoToMain())
        .doFinally(() -> updateEmptyState())
        .subscribe(res -> onSeatsLoaded(isRefresh, res), error -> AppLogger.logInfo(error.getMessage())));
  }

  @Override
  public void updateSeats(List<SeatUserInfoResp> list) {
    // Null or empty input is ignored. Other rows are appended without duplicate checks and without
    // notifying the adapter, so rows added before onCreate are picked up by setupRecyclerView.
    if (list == null || list.isEmpty()) {
      return;
    }
    seats.addAll(list);
  }

  @Override
  public void applySeatAction(int roomId, ChatroomDialogApi presenter) {
    this.roomId = roomId;
    this.presenter = presenter;
  }

  /**
   * Ends refreshing and loading more, then shows the current seat count in the title.
   */
  public void updateListState(boolean isNull) {
    // This can be called before onCreate has bound the views; in that case it does nothing.
    if (mRcyView == null) return;
    mRcyView.completeRefresh();
    mRcyView.completeLoadMore();
      String title = activity.getResources().getString(2131821257);
      // The title resource is a format string filled with the current row count; for example, 5
      // rows passes the argument 5.
      tvTitle.setText(String.format(title, seats.size()));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = View.inflate(activity, 2131493144, null);
    setContentView(rootView);
    // Binding must come before setupRecyclerView, which reads mRcyView.
    ButterKnife.bind(this, rootView);
    setupRecyclerView();
  }

  @OnClick({ 2131297419, 2131296950, 2131296456 })
  void onViewClick(View view) {
    switch (view.getId()) {
      case 2131296456:
        // Confirm hands the whole seats list to onUsersRemoved and then reports a count of 0.
        if (listener != null) {
          listener.onUsersRemoved(seats);
            if (listener != null) {
                listener.onSeatRemoved(0);
            }
        }
        // falls through: dismiss after handing over all seats
      case 2131296950:
      case R.id.ll_root:
        this.dismiss();
        break;
      default:
        break;
    }
  }

  /**
   * A seatSeq of 0 is rejected with a toast and nothing changes. Otherwise seatSeq is 1-based and
   * the listener gets a 0-based index: seatSeq 3 gives seatNo 2. Without a listener nothing
   * happens. With a listener, the user is seated, the row is removed, the new count and the locked
   * seat are reported, and the dialog closes.
   */
  private void pickUpSeat(int position) {
      SeatUserInfoResp info = seats.get(position);
      if(info.getSeatSeq() == 0) {
          ToastUtils.showToast(activity, 2131822001);
          return;
      }
      ChatRoomUser owner = new ChatRoomUser();
      owner.userID = String.valueOf(info.getUserCode());
      owner.userName = String.valueOf(info.getNickname());
      int seatNo = info.getSeatSeq() - 1;
      if (this.listener != null) {
          this.listener.onPickUpUser(owner, seatNo);
          this.seats.remove(position);
          this.adapter.notifyDataSetChanged();
          if (this.listener != null) {
              this.listener.onSeatRemoved(this.seats.size());
              this.listener.onSeatLocked(seatNo);
          }
          this.dismiss();
      }
  }

  public void setLoadMore(boolean loadEnable) {
    if (mRcyView == null) return;
    mRcyView.setLoadMoreEnabled(loadEnable);
  }

  public void addDisposable(Disposable disposable) {
    // Created lazily. onStop clears it, which disposes every fetch but keeps the container usable
    // the next time the dialog is shown.
    if (disposables == null) disposables = new CompositeDisposable();
    disposables.add(disposable);
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (disposables != null) disposables.clear();
  }

  @Override
  public void setListener(SeatPickerListener listener) {
    this.listener = listener;
  }

  @Override
  public void show() {
    // The window is configured with Gravity.BOTTOM before super.show, so the dialog opens in that
    // position.
    DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
    super.show();
  }
}

/*
 * Dialog, centered on screen, that shows the chat room's current seats in a grid filled from
 * ChatroomService.getSeats(). onCreate binds the views and then runs initSeats once. Seat taps and
 * long presses are only logged, and the close view dismisses the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.zego.adapter.ChatroomSeatsAdapter;

public class ChatroomSeatSelectDialog extends Dialog {
  private Activity activity;
  @BindView(2131298263)
  RecyclerView rvSeats;
  private ChatroomSeatsAdapter seatsAdapter;

  public ChatroomSeatSelectDialog(Activity activity) {
    super(activity, 2131886307);
    this.activity = activity;
  }

  private void initSeats() {
    seatsAdapter = new ChatroomSeatsAdapter(activity);
    seatsAdapter.setStartHeartbeatScore(false);
    seatsAdapter.setOnChatroomSeatClickListener(new ChatroomSeatsAdapter.OnChatroomSeatClickListener() {
      @Override
      public void onChatroomSeatClick(View view, ChatRoomSeatInfo data) {
        AppLogger.logInfo("item=>onChatroomSeatClick");
      }

      @Override
      public void onItemLongClick(View view, ChatRoomSeatInfo data) {
        AppLogger.logInfo("item=>onItemLongClick");
      }
    });
    rvSeats.setHasFixedSize(true);
    // Turning off change animations stops the item animator from cross-fading a seat cell each
    // time its data is updated in place.
    RecyclerView.ItemAnimator itemAnimator = rvSeats.getItemAnimator();
    if (itemAnimator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }
    rvSeats.setAdapter(seatsAdapter);
    // Four columns. The span lookup gives position 0 the full row and every other position one
    // cell, so 9 seats fill one row with seat 0 and then two rows of four.
    GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int pos) {
        if (pos == 0) {
          return 4;
        }
        return 1;
      }
    });
    rvSeats.setLayoutManager(layoutManager);
    // Every item gets 8dp on all four sides, so neighbouring cells end up 16dp apart and the outer
    // edge has 8dp.
    int space = DeviceUtils.dpToPixel(activity, 8.0f);
    rvSeats.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(space, space, space, space);
      }
    });
    // Seats are set last, after the adapter, layout manager and decoration are in place.
    seatsAdapter.setSeats(ChatroomService.getSeats());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = View.inflate(activity, 2131493145, null);
    setContentView(rootView);
    ButterKnife.bind(this, rootView);
    initSeats();
  }

  @OnClick({ 2131296950 })
  void onViewClick(View view) {
    switch (view.getId()) {
      case 2131296950:
        this.dismiss();
        break;
      default:
        break;
    }
  }

  @Override
  public void show() {
    DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
    int padding = DeviceUtils.dpToPixel(activity, 8.0f);
    // Only horizontal padding of 8dp is added to the decor view; top and bottom stay at 0.
    getWindow().getDecorView().setPadding(padding, 0, padding, 0);
    super.show();
  }
}

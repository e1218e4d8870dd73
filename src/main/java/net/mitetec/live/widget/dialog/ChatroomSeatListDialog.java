/*
 * Shows a bottom dialog listing users queued for seats and lets the host act on them through a
 * SeatPickerListener: seating a user, removing one or all users, or filling seats in bulk.
 * applySeatAction supplies the seat type and request API that loadSeats uses; loadSeats runs only
 * from the recycler's onRefresh callback, and updateSeats can seed the list directly. seatUsers
 * backs the adapter, so changes to it are followed by a notify call, and the title is recomputed
 * from its size after each load. Pending requests sit in a CompositeDisposable that onStop clears.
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
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.SeatUserAdapter;

public class ChatroomSeatListDialog extends Dialog implements SeatPickerView {

    private Activity activity;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private SeatUserAdapter adapter;
    private ChatroomDialogApi seatRequest;
    /**
     * Passed unchanged to getSeatUserList on each load; set only by applySeatAction.
     */
    private int seatType;
    /**
     * This is the adapter's backing list, so it is changed in place and never reassigned; a new
     * list would no longer be shown.
     */
    private List<SeatUserInfoResp> seatUsers = new ArrayList<>();

    private SeatPickerListener callback;
    /**
     * Created on first use in addDisposable, so it stays null until the first load.
     */
    protected CompositeDisposable disposables;

    public ChatroomSeatListDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }


    private void initView() {
        RecyclerSetup.setupLinear(mRcyView, activity, true, 1);
        adapter = new SeatUserAdapter(activity, seatUsers);
        mRcyView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, cView, position) -> onItemChildClick(adapter1, cView, position));
        // onRefresh reloads through seatRequest and replaces the list. onLoadMore fetches nothing:
        // it only ends the loading indicator and turns load-more off.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadSeats(true);
            }

            @Override
            public void onLoadMore() {
                updateTitle(seatUsers.isEmpty());
                setLoadMoreEnabled(false);
            }
        });
        updateTitle(seatUsers.isEmpty());
        adapter.notifyDataSetChanged();
    }


    /**
     * Removal first gives the callback a one-element list holding the user, then takes the user
     * out and reports how many remain; removing one of three reports 2.
     */
    private void onItemChildClick(SuperBaseAdapter adapter1, View cView, int position) {
        if (cView.getId() == 2131296457) {
            pickUpUser(position);
        } else if (cView.getId() == 2131296455) {
            if (callback != null) {
                List<SeatUserInfoResp> removedSeat = new ArrayList<>();
                removedSeat.add(seatUsers.get(position));
                callback.onUsersRemoved(removedSeat);
            }
            seatUsers.remove(position);
            adapter1.notifyDataSetChanged();
            if (callback != null) {
                callback.onSeatRemoved(seatUsers.size());
            }
        }
    }


    /**
     * Runs from doFinally, so the title and refresh indicators are reset whether the request
     * succeeds, fails or is disposed.
     */
    private void refreshEmptyState() throws Exception {
        updateTitle(seatUsers.isEmpty());
    }


    /**
     * A refresh clears the old entries before adding the new ones; otherwise the data is appended.
     * A failed response leaves the list untouched and shows its error code in a toast.
     */
    private void onSeatsLoaded(boolean isRefresh, BaseMessageWrapper wrapper) throws Exception {
        if (wrapper.getSuccess()) {
            if (isRefresh) {
                seatUsers.clear();
            }
            if (wrapper.getData() != null) {
                // The data is added through a raw Collection cast, so its element type is not
                // checked here.
                seatUsers.addAll((Collection) wrapper.getData());
            }
            setLoadMoreEnabled(false);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToastText(activity, wrapper.getErrorCode());
        }
    }


    /**
     * An error is only logged, but doFinally still refreshes the title and indicators.
     */
    private void loadSeats(boolean isRefresh) {
        addDisposable(seatRequest.getSeatUserList(seatType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::refreshEmptyState)
                .subscribe((wrapper) -> onSeatsLoaded(isRefresh, wrapper)
                        , (throwable) -> AppLogger.logInfo(throwable.getMessage()))
        );
    }


    private void pickUpUser(int position) {
        SeatUserInfoResp seatUser = seatUsers.get(position);
        // A seatSeq of 0 is refused with a toast, and the user stays in the list.
        if (seatUser.getSeatSeq() == 0) {
            ToastUtils.showToast(activity, 2131822001);
            return;
        }
        ChatRoomUser user = new ChatRoomUser();
        user.userID = String.valueOf(seatUser.getUserCode());
        user.userName = String.valueOf(seatUser.getNickname());
        if (callback != null) {
            // seatSeq counts from 1 and the callback takes an index from 0, so seatSeq 3 becomes
            // 2. The user is removed from the list only when a callback is set.
            callback.onPickUpUser(user, seatUser.getSeatSeq() - 1);
            seatUsers.remove(position);
            adapter.notifyDataSetChanged();
            if (callback != null) {
                callback.onSeatRemoved(seatUsers.size());
            }
        }
    }


    /**
     * Walks the service's seats in order and, for each seat whose mStatus is 0, takes the next
     * queued user, stopping as soon as the users run out. Each user is sent at its own seatSeq
     * minus 1, not at the position of the seat it used up. For seat statuses [0, 1, 0] with users
     * A (seatSeq 2) and B (seatSeq 0), A goes to index 1 and B is refused with a toast. No user is
     * removed from seatUsers here.
     */
    private void pickUpEmptySeats() {
        int index = 0;
        for (ChatRoomSeatInfo seat : ChatroomService.getSeats()) {
            if (seat.mStatus == 0) {
                if (seatUsers.size() <= index) {
                    return;
                }
                SeatUserInfoResp seatUser = seatUsers.get(index);
                // The index moves on before the seatSeq check, so a refused user still uses up one
                // matching seat.
                index += 1;
                if (seatUser.getSeatSeq() == 0) {
                    ToastUtils.showToast(activity, 2131822001);
                    continue;
                }
                ChatRoomUser user = new ChatRoomUser();
                user.userID = String.valueOf(seatUser.getUserCode());
                user.userName = String.valueOf(seatUser.getNickname());
                if (callback != null) {
                    callback.onPickUpUser(user, seatUser.getSeatSeq() - 1);
                }
            }
        }
    }


    @Override
    public void updateSeats(List<SeatUserInfoResp> seats) {
        // Null or empty input is ignored. Other users are appended without a notify, and users
        // added before onCreate appear when initView builds the adapter on this list.
        if (seats == null || seats.isEmpty()) {
            return;
        }
        seatUsers.addAll(seats);
    }


    @Override
    public void applySeatAction(int seatType, ChatroomDialogApi seatRequest) {
        this.seatType = seatType;
        this.seatRequest = seatRequest;
    }


    @Override
    public void setListener(SeatPickerListener listener) {
        this.callback = listener;
    }


    public void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }


    /**
     * Returns early before onCreate, while mRcyView is still null. Otherwise it ends both loading
     * indicators and formats the title resource with the current seatUsers size.
     */
    public void updateTitle(boolean isEmpty) {
        if (mRcyView == null) {
            return;
        }
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        String confirmTitle = activity.getResources().getString(2131821257);
        confirmTitle = String.format(confirmTitle, seatUsers.size());
        tvTitle.setText(confirmTitle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493143, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        initView();
    }

    /**
     * The case for 2131296458 fills seats through pickUpEmptySeats. The case for 2131296456 passes
     * seatUsers itself to onUsersRemoved, not a copy, and does not clear it. Both cases then call
     * onSeatRemoved(0) and dismiss.
     */
    @OnClick({2131297419, 2131296950, 2131296456, 2131296458})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131296458:
                pickUpEmptySeats();
                if (callback != null) {
                    callback.onSeatRemoved(0);
                }
                dismiss();
                break;
            case 2131296456:
                if (callback != null) {
                    callback.onUsersRemoved(seatUsers);
                }
                if (callback != null) {
                    callback.onSeatRemoved(0);
                }
                dismiss();
                break;
            case 2131296950:
            case R.id.ll_root:
                dismiss();
                break;
        }
    }


    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView == null) {
            return;
        }
        mRcyView.setLoadMoreEnabled(enabled);
    }


    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the pending requests but, unlike dispose, leaves the container usable, so
        // a later show can load again.
        if (disposables != null) {
            disposables.clear();
        }
    }
}

/*
 * Backs a horizontal seat picker: getView draws each seat's avatar, label and check mark, while
 * the public methods keep a selection list the caller reads back with getSelectedSeats. Selection
 * is tracked by membership in selectedSeats, so ChatRoomSeatInfo equality decides what counts as
 * selected. None of the selection methods redraw anything; views reflect the selection only when
 * getView next runs.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.HorizScroll.HorizScrollAdapter;

public class SeatSelectAdapter extends HorizScrollAdapter {
    private Activity activity;
    /**
     * Private copy of the seats passed in; later changes to the caller's list are not seen.
     */
    private List<ChatRoomSeatInfo> seats = new ArrayList<>();
    private List<ChatRoomSeatInfo> selectedSeats = new ArrayList<>();
    private LayoutInflater inflater;
    private boolean showHeadGif;
    /**
     * Cleared for FREEDOM rooms and mall live rooms, which switch the label to a one-based seat
     * number.
     */
    private boolean showSeatNumber = true;
    private boolean isMallLive;

    public SeatSelectAdapter(Activity activity, List<ChatRoomSeatInfo> seats) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.seats.addAll(seats);
        showHeadGif = LitePalUtil.getEffectSetting().isShowRoomHeadGif();

        JoinChatroomInfo joinChatroomInfo = ChatroomService.getInstance().getJoinChatRoomInfo();
        if (joinChatroomInfo != null) {
            if (joinChatroomInfo.getTypeId() == ChatroomTypeData.FREEDOM.getTypeId()
                    || ChatroomTypeData.isMallLive(joinChatroomInfo.getTypeId())) {
                showSeatNumber = false;
            }
            if (ChatroomTypeData.isMallLive(joinChatroomInfo.getTypeId())) {
                isMallLive = true;
            }
        }
    }

    @Override
    public int getCount() {
        return seats == null ? 0 : seats.size();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parentView) {
        View view = inflater.inflate(R.layout.item_select_seat_horiz, parentView, false);

        SimpleDraweeView ivUserAvatar = view.findViewById(R.id.siv_avatar);
        TextView txtSeatIndex = view.findViewById(io.rong.imkit.R.id.tv_title);
        ImageView ivCheckMark = view.findViewById(R.id.iv_check_mark);

        ChatRoomSeatInfo seatInfo = seats.get(pos);
        // 加载座位头像
        FrescoUtils.loadSizedAvatar(ivUserAvatar, seatInfo.getAvatar(showHeadGif),100,100);

        // A seat whose getCurrentSeat() is -2 is drawn as selected and labelled with the user's
        // name, whatever selectedSeats holds.
        if (seatInfo.getCurrentSeat() == -2) {
            txtSeatIndex.setText(seatInfo.getUserName());
            ivCheckMark.setVisibility(View.VISIBLE);
            txtSeatIndex.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_border_circle));
        } else {
            // With seat numbers on, seat 0 shows R.string.tagText and others their raw number;
            // with them off, the number is shifted by one, so seat 3 shows 4, except the mall host
            // seat, which shows tagText.
            if (showSeatNumber) {
                if (seatInfo.getCurrentSeat() == 0) {
                    txtSeatIndex.setText(R.string.tagText);
                } else {
                    txtSeatIndex.setText(String.valueOf(seatInfo.getCurrentSeat()));
                }
            } else {
                if (isMallLive) {
                    // 商城直播间
                    if (seatInfo.getCurrentSeat() == CacheCenter.mallHostSeat) {
                        txtSeatIndex.setText(R.string.tagText);
                    } else {
                        txtSeatIndex.setText(String.valueOf(seatInfo.getCurrentSeat() + 1));
                    }
                } else {
                    txtSeatIndex.setText(String.valueOf(seatInfo.getCurrentSeat() + 1));
                }
            }

            if (selectedSeats.contains(seatInfo)) {
                ivCheckMark.setVisibility(View.VISIBLE);
                txtSeatIndex.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_border_circle));
            } else {
                ivCheckMark.setVisibility(View.INVISIBLE);
                txtSeatIndex.setBackground(activity.getResources().getDrawable(R.drawable.bg_black_border_seat));
            }
        }
        return view;
    }

    /**
     * 仓储所有选中的座位
     */
    public List<ChatRoomSeatInfo> getSelectedSeats() {
        // Returns the live list, not a copy, so edits by the caller change the adapter's
        // selection.
        return selectedSeats;
    }

    /**
     * 是否所有的都已选中
     */
    public boolean isAllSelected() {
        // Compares counts only, e.g. 5 selected out of 5 seats returns true.
        if (selectedSeats.size() == seats.size()) {
            return true;
        }
        return false;
    }

    /**
     * 全选
     */
    public void selectAll(boolean isAll) {
        // Clears first, so selectAll(false) empties the selection, including any -2 seat, and
        // selectAll(true) adds every seat regardless of user or status.
        selectedSeats.clear();
        if (isAll) {
            selectedSeats.addAll(seats);
        }
    }

    public void toggleByPosition(int position) {
        try {
            ChatRoomSeatInfo seatInfo = seats.get(position);
            if (selectedSeats.contains(seatInfo)) {
                // A -2 seat, once selected, cannot be toggled off here.
                if (seatInfo.getCurrentSeat() == -2) return;
                selectedSeats.remove(seatInfo);
            } else {
                // Unlike toggleSeat, this adds the seat without checking its user or status.
                selectedSeats.add(seatInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toggleSeat(ChatRoomSeatInfo seatInfo) {
        if (seatInfo == null) return;
        if (selectedSeats.contains(seatInfo)) {
            if (seatInfo.getCurrentSeat() == -2) return;
            selectedSeats.remove(seatInfo);
        } else {
            // Only a seat with a user and an mStatus of 1 can be added; others are ignored.
            if (seatInfo.mUser != null && seatInfo.mStatus == 1) {
                selectedSeats.add(seatInfo);
            }
        }
    }


    public void selectByUserId(int userId) {
        for (ChatRoomSeatInfo seatInfo : seats) {
            // Matches on the string form of userId, e.g. 42 matches a userID of "42"; only the
            // first matching seat is considered, and one already selected is not added twice.
            if (seatInfo.mUser != null && seatInfo.mUser.userID.equals(String.valueOf(userId))) {
                if (!selectedSeats.contains(seatInfo)) {
                    selectedSeats.add(seatInfo);
                }
                break;
            }
        }
    }
}

/*
 * Lists per-seat incoming figures: each row shows the avatar of whoever occupies that seat in
 * ChatroomService, a rank, the seat label, heartbeat, contribution and the time the seat was
 * taken. The avatar comes from the live seat list, not from the SeatIncoming model.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.SeatIncoming;
import net.mitetec.live.util.FrescoUtils;

public class SeatIncomingAdapter extends SuperBaseAdapter<SeatIncoming> {

    private Activity activity;
    private boolean showHeadGif;

    public SeatIncomingAdapter(Activity context, List<SeatIncoming> mList) {
        super(context, mList);
        this.activity = context;
        // Read once here; a change to the head GIF setting made after construction does not reach
        // this adapter.
        showHeadGif = LitePalUtil.getEffectSetting().isShowRoomHeadGif();
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SeatIncoming item) {
        return R.layout.item_seat_icoming;
    }

    @Override
    protected void convert(BaseViewHolder h, SeatIncoming model, int position) {
        try {
            String avatar = null;
            // Seat numbers are one-based: seatSeq 2 reads index 1, and a seatSeq beyond the list
            // size leaves avatar null.
            if(ChatroomService.getSeats().size() >= model.getSeatSeq()) {
                avatar = ChatroomService.getSeats().get(model.getSeatSeq() - 1).getAvatar(showHeadGif);
            }
            SimpleDraweeView sdv = h.getView(R.id.siv_avatar);
            // An empty or null avatar falls back to the launcher icon as a placeholder.
            if(TextUtils.isEmpty(avatar)){
                FrescoUtils.loadPlaceholder(sdv, R.mipmap.ic_launcher);
            }else {
                FrescoUtils.loadSizedAvatar(sdv, avatar, 300, 300);
            }
        } catch (Exception e) {
            // Lookup failures are only printed, so the text fields below are still bound.
            e.printStackTrace();
        }

        h.setText(R.id.tv_index, String.valueOf(position + 1));
        h.setText(R.id.tv_nickname, model.getSeatSeq() + activity.getResources().getString(R.string.name_label));
        h.setText(R.id.tv_heartbeat, String.valueOf(model.getHeartbeat()));
        h.setText(R.id.tv_current_incoming, String.format(activity.getResources().getString(R.string.charContribution), model.getIncoming()));
        h.setText(R.id.tv_up_seat_time, model.getStartTime());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder h, SeatIncoming s, int position) {

    }


}

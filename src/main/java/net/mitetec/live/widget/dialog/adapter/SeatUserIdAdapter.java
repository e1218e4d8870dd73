/*
 * Lists seated users in a compact row of avatar, nickname and user code, with the same info and
 * down seat buttons wired to the library's ChildViewClickListener as in SeatUserAdapter, but
 * without level or VIP labels.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.util.FrescoUtils;

public class SeatUserIdAdapter extends SuperBaseAdapter<SeatUserInfoResp> {

    public SeatUserIdAdapter(Activity context, List<SeatUserInfoResp> mList) {
        super(context, mList);

    }

    @Override
    protected int getItemViewLayoutId(int viewType, SeatUserInfoResp item) {
        return R.layout.item_chatroom_user_lv;
    }

    @Override
    protected void convert(BaseViewHolder h, SeatUserInfoResp model, int position) {


        FrescoUtils.loadSizedAvatar((SimpleDraweeView) h.getView(R.id.siv_avatar)
                , model.getAvatar(), 300, 300);

        h.setText(R.id.tv_nickname, model.getNickname());
        // Shows getUserCode, where PrizeDrawResultAdapter and RedPacketRecordAdapter show
        // getUserShowCode, behind a fixed "ID: " prefix.
        h.setText(R.id.tv_adapter_nick_ID, "ID: " + model.getUserCode());

        // A new listener is attached on every bind, so a recycled row never keeps another row's
        // listener.
        h.setOnClickListener(R.id.btn_info, new SuperBaseAdapter.ChildViewClickListener());
        h.setOnClickListener(R.id.btn_down_seat, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder h, SeatUserInfoResp s, int position) {

    }
}

package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.b;
import com.superrecycleview.superlibrary.adapter.c_2;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.util.FrescoUtils;

/**
 * Seat user row showing avatar, nickname and user code, with the same two buttons as
 * SeatUserAdapter.
 */
public class SeatUserIdAdapter extends c_2<SeatUserInfoResp> {

    public SeatUserIdAdapter(Activity context, List<SeatUserInfoResp> mList) {
        super(context, mList);

    }

    @Override
    protected int getItemViewLayoutId(int viewType, SeatUserInfoResp item) {
        return R.layout.item_chatroom_user_lv;
    }

    @Override
    protected void convert(b h, SeatUserInfoResp model, int position) {


        FrescoUtils.loadSizedAvatar((SimpleDraweeView) h.getView(R.id.siv_avatar)
                , model.getAvatar(), 300, 300);

        h.setText(R.id.tv_nickname, model.getNickname());
        // Reads getUserCode rather than a show code and prefixes it with "ID: ".
        h.setText(R.id.tv_adapter_nick_ID, "ID: " + model.getUserCode());

        h.setOnClickListener(R.id.btn_info, new c_2.d_2());
        h.setOnClickListener(R.id.btn_down_seat, new c_2.d_2());
    }

    @Override
    protected void convertChangeItem(b h, SeatUserInfoResp s, int position) {

    }
}

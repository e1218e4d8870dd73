/*
 * Lists seated users with an avatar, nickname, level and VIP labels, and info and down seat
 * buttons in each row. Button taps go through the library's ChildViewClickListener rather than
 * handlers written here, so whatever listens for the adapter's child clicks decides what each
 * button does.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class SeatUserAdapter extends SuperBaseAdapter<SeatUserInfoResp> {

    private Activity activity;

    public SeatUserAdapter(Activity context, List<SeatUserInfoResp> mList) {
        super(context, mList);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SeatUserInfoResp item) {
        return R.layout.item_chatroom_user;
    }

    @Override
    protected void convert(BaseViewHolder h, SeatUserInfoResp model, int position) {


        // The avatar is loaded at 300 by 300, straight from the model's URL.
        FrescoUtils.loadSizedAvatar((SimpleDraweeView) h.getView(R.id.siv_avatar)
                , model.getAvatar(), 300, 300);

        h.setText(R.id.tv_nickname, model.getNickname());

        // Sex and age go to DressUpViews, which fills the tv_sex_text label; the VIP background
        // comes from the same helper class using the VIP level.
        DressUpViews.bindLevelLabel((TextView) h.getView(R.id.tv_sex_text),activity,model.getSex(),model.getAge());
        DressUpViews.loadVipLevelBackground((TextView) h.getView(R.id.tv_vip_level), activity, model.getVipLevel());

        // Each bind gives btn_info and btn_down_seat their own new ChildViewClickListener instance, so none is
        // shared between rows.
        h.setOnClickListener(R.id.btn_info, new SuperBaseAdapter.ChildViewClickListener());
        h.setOnClickListener(R.id.btn_down_seat, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder h, SeatUserInfoResp s, int position) {

    }
}

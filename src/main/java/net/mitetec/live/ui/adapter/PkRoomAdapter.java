/*
 * Binds each PK room to an item_pk_room row showing both sides' avatars, names and scores. A
 * progress bar's fill gives the first side's share of the combined score. Taps on either avatar go
 * to a ChildViewClickListener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.ProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.pk.PKRoomResp;
import net.mitetec.live.util.FrescoUtils;

public class PkRoomAdapter extends SuperBaseAdapter<PKRoomResp> {
    public PkRoomAdapter(Activity activity, List<PKRoomResp> beanList) {
        super(activity, beanList);
    }

    @Override
    protected int getItemViewLayoutId(int position, PKRoomResp item) {
        return R.layout.item_pk_room;
    }

    @Override
    protected void convert(BaseViewHolder holder, PKRoomResp item, int position) {
        SimpleDraweeView fresco_linear_room_head = holder.getView(R.id.iv_head_left);
        // Both avatars are requested at 800 by 800 after the stored path is passed through
        // ImageUrlConfig.getGlobalUrl.
        FrescoUtils.loadSizedAvatar(fresco_linear_room_head, ImageUrlConfig.getGlobalUrl(item.getG1Avatar()), 800,800);

        SimpleDraweeView fresco_linear_room_head2 = holder.getView(R.id.iv_head_right);
        FrescoUtils.loadSizedAvatar(fresco_linear_room_head2, ImageUrlConfig.getGlobalUrl(item.getG2Avatar()), 800,800);

        holder.setText(R.id.tv_name_left, item.getG1Name());
        holder.setText(R.id.tv_name_right, item.getG2Name());

        holder.setText(R.id.tv_value_left, String.valueOf(item.getG1Value()));
        holder.setText(R.id.tv_value_right, String.valueOf(item.getG2Value()));

        ProgressBar pb = holder.getView(R.id.pb_progress);
        // With both scores zero the sum would be zero, so the bar is set to 1 of 2 to show an even
        // split. Otherwise G1=30 and G2=10 give max 40 and progress 30, a three-quarter fill for
        // the left side.
        if(item.getG1Value() == 0 && item.getG2Value() == 0){
            pb.setMax(2);
            pb.setProgress(1);
        }else {
            pb.setMax(item.getG1Value() + item.getG2Value());
            pb.setProgress(item.getG1Value());
        }
        holder.setOnClickListener(R.id.iv_head_left, new ChildViewClickListener());
        holder.setOnClickListener(R.id.iv_head_right, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, PKRoomResp item, int position) {
    }
}

/*
 * Lists seat users with their dress-up effects: each row gets an avatar, an SVGA view handed to
 * DressUpViews together with the user's dress-up list, a nickname, the level and VIP labels, and
 * an index. Every value comes from the SeatUserInfoResp bound to that position.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class SeatDressUpAdapter extends SuperBaseAdapter<SeatUserInfoResp> {

    private Activity activity;

    public SeatDressUpAdapter(Activity context, List<SeatUserInfoResp> mList) {
        super(context, mList);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SeatUserInfoResp item) {
        return R.layout.item_chatroom_user_dress_up;
    }

    @Override
    protected void convert(BaseViewHolder h, SeatUserInfoResp model, int position) {


        FrescoUtils.loadSizedAvatar((SimpleDraweeView) h.getView(R.id.siv_avatar)
                , model.getAvatar(), 300, 300);

        SVGAImageView svgaImageView = h.getView(R.id.iv_svga);
        // DressUpViews receives this row's own SVGAImageView on each bind, so whatever it does
        // acts on the view of the user now shown there.
        DressUpViews.clearSvgaDressUp(activity, model.getUserDressUps(), svgaImageView);

        h.setText(R.id.tv_nickname, model.getNickname());

        DressUpViews.bindLevelLabel((TextView) h.getView(R.id.tv_sex_text),activity,model.getSex(),model.getAge());
        DressUpViews.loadVipLevelBackground((TextView) h.getView(R.id.tv_vip_level), activity, model.getVipLevel());

        // The index is the raw zero-based position, so the first row shows 0.
        h.setText(R.id.tv_index, String.valueOf(position));
    }

    @Override
    protected void convertChangeItem(BaseViewHolder h, SeatUserInfoResp s, int position) {

    }
}

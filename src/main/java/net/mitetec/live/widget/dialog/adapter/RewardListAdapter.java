/*
 * Shows a reward history: each RewardListInfo row shows its win time and a four-column grid of the
 * prizes in it. convert sets up the grid and gives it a new RewardGiftAdapter on every bind, and
 * that inner adapter fills each cell with the gift image, its count and a tap animation.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.entity.chatroom.lucky.RewardListInfo;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.livegiftview.GiftAnimator;

public class RewardListAdapter extends SuperBaseAdapter<RewardListInfo> {

    private Activity activity;

    public RewardListAdapter(Activity context, List<RewardListInfo> mList) {
        super(context, mList);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RewardListInfo item) {
        return R.layout.item_reward_list;
    }

    @Override
    protected void convert(BaseViewHolder h, RewardListInfo model, int position) {

        // The root id comes from io.rong.imkit.R rather than this app's R; the row keeps its side
        // padding while top and bottom padding are forced to zero on each bind.
        LinearLayout llRoot = (LinearLayout) h.getView(io.rong.imkit.R.id.ll_root);
        llRoot.setPadding(llRoot.getPaddingLeft(),0,llRoot.getPaddingRight(),0);

        h.setText(R.id.tv_win_time, model.getCreatedTime());

        SuperRecyclerView rvGiftList = h.getView(R.id.rv_gift_list);
        // Four columns per grid row, so eight rewards take two rows.
        RecyclerSetup.setupGrid(rvGiftList, activity, 4, 0, true);
        rvGiftList.setAdapter(new RewardGiftAdapter(activity, model.getRewards()));
    }

    @Override
    protected void convertChangeItem(BaseViewHolder h, RewardListInfo s, int position) {

    }

    private class RewardGiftAdapter extends SuperBaseAdapter<ListOfPrizesResp> {
        public RewardGiftAdapter(Context context, List<ListOfPrizesResp> mList) {
            super(context, mList);
        }

        @Override
        protected int getItemViewLayoutId(int viewType, ListOfPrizesResp item) {
            return R.layout.item_room_gift;
        }

        @Override
        protected void convert(BaseViewHolder h, ListOfPrizesResp model, int position) {

            // Visibility is set on every bind so a recycled cell always ends up with the red
            // packet and dice views hidden and the count shown.
            h.setVisible(R.id.siv_red_packet, false);
            h.setVisible(R.id.iv_dice, false);
            h.setVisible(R.id.tv_num, true);

            SimpleDraweeView siv = h.getView(R.id.siv_gift_avatar);
            // Clears any view animation left on the recycled image before the new gift loads.
            siv.clearAnimation();
            FrescoUtils.loadAvatar(siv, model.getGiftImage());
            // Each tap starts a fresh animator from GiftAnimator on the tapped image.
            siv.setOnClickListener(v -> GiftAnimator.createClickAnimator(v).start());
            h.setText(R.id.tv_num, "X " + model.getGiftNum());
        }

        @Override
        protected void convertChangeItem(BaseViewHolder h, ListOfPrizesResp s, int position) {

        }
    };

}

/*
 * Shows each received gift as a tile. The gift image is resolved to a full address through
 * ImageUrlConfig and loaded at 300 by 300. The tile also shows the gift's gold value with the coin
 * word appended, and the count.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.GiftWallResp;
import net.mitetec.live.util.FrescoUtils;

public class GiftWallAdapter extends SuperBaseAdapter<GiftWallResp> {

    private Activity activity;

    public GiftWallAdapter(Activity activity, List<GiftWallResp> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftWallResp itemPos, int position) {

        FrescoUtils.loadSizedAvatar(holder.getView(R.id.gift_sdv), ImageUrlConfig.getGlobalUrl(itemPos.getImage()), 300, 300);
        // A value of 20 shows as "20" followed directly by the coin word, with no space between.
        holder.setText(R.id.tv_money, itemPos.getGold() + activity.getString(R.string.luck_one_coin));
        // A count of 12 shows as "x12".
        holder.setText(R.id.tv_num, "x" + itemPos.getCount());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, GiftWallResp task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, GiftWallResp item) {
        return R.layout.item_gift_wall;
    }
}

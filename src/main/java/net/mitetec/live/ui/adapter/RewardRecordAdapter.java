/*
 * Lists gift rewards. The giver's avatar and the gift image are both resolved through
 * ImageUrlConfig before Fresco loads them, and the text line states how many of which gift was
 * given.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.discover.RewardRecordResp;
import net.mitetec.live.util.FrescoUtils;

public class RewardRecordAdapter extends SuperBaseAdapter<RewardRecordResp> {

    public RewardRecordAdapter(Activity activity, List<RewardRecordResp> list) {
        super(activity, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardRecordResp itemPos, int position) {
        FrescoUtils.loadAvatar(holder.getView(R.id.face_sdv), ImageUrlConfig.getGlobalUrl(itemPos.getAvatar()));
        holder.setText(R.id.tv_name, itemPos.getNickname());
        // %d takes the quantity and %s the gift name, so 3 of a gift named Rose puts 3 and Rose
        // into the sentence.
        holder.setText(R.id.tv_content, String.format("打赏了%d个%s礼物", itemPos.getQuantity(), itemPos.getGiftName()));

        FrescoUtils.loadAvatar(holder.getView(R.id.gift_sdv), ImageUrlConfig.getGlobalUrl(itemPos.getGiftImage()));
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, RewardRecordResp task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, RewardRecordResp item) {
        return R.layout.item_reward_record;
    }
}

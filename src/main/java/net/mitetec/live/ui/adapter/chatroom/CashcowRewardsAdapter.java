/*
 * Binds reward entries into rows: a fixed placeholder image, the gold price, a fixed diamond icon
 * and the reward's own image requested at 300 by 300. The held Activity supplies the drawable
 * resources, and refresh rebinds every row.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.util.FrescoUtils;

public class CashcowRewardsAdapter extends SuperBaseAdapter<CashcowRewardsResp> {
    private Activity activity;

    public CashcowRewardsAdapter(Activity context, int roomType, List<CashcowRewardsResp> data) {
        super(context, data);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, CashcowRewardsResp item) {
        return 2131493439;
    }

    @Override
    protected void convert(BaseViewHolder holder, CashcowRewardsResp item, int position) {
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(2131298704);
        // The same local image is loaded on every row, whatever the item holds.
        FrescoUtils.loadPlaceholder(draweeView, 2131231169);

        // Fields below are read from getItem(position) rather than the item parameter.
        CashcowRewardsResp gift = getItem(position);
        // A gold value of 0 shows a fixed text instead of a number; 50 shows "50".
        holder.setText(2131299067, gift.getGiftGold() == 0 ? "免费" : String.valueOf(gift.getGiftGold()));
        ImageView diamond = (ImageView) holder.getView(2131296955);
        diamond.setImageDrawable(activity.getResources().getDrawable(2131232528));
        SimpleDraweeView avatar = (SimpleDraweeView) holder.getView(2131298289);
        FrescoUtils.loadSizedAvatar(avatar, gift.getGiftImage(), 300, 300);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, CashcowRewardsResp item, int position) {

    }

    /**
     * Rebinds all rows by reporting a full data change through notifyDataSetChanged.
     */
    public void refresh(int timeRemaining) {
        notifyDataSetChanged();
    }


}

/*
 * Shows chat gifts with at most one selected entry. The adapter holds the selected position, which
 * decides each row's background; setSelectedPosition updates it and rebinds every row. The source
 * value fixed at construction picks the currency icon, and the price text reads "免费" when a gift
 * costs 0 gold.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.util.FrescoUtils;

public class SysChatGiftAdapter extends SuperBaseAdapter<SysChatGift> {

    private Activity activity;
    /**
     * -1 means no row is selected, because no position ever equals it.
     */
    private int selectedPosition = -1;
    private int source;

    public SysChatGiftAdapter(Activity activity, int source, List<SysChatGift> data) {
        super(activity, data);
        this.activity = activity;
        // Only the value 2 is treated specially when the icon is chosen.
        this.source = source;
    }

    @Override
    protected int getItemViewLayoutId(int position, SysChatGift item) {
        return 2131493439;
    }

    @Override
    protected void convert(BaseViewHolder holder, SysChatGift item, int position) {
        SimpleDraweeView bgView = (SimpleDraweeView) holder.getView(2131298704);
        if (selectedPosition == position) {
            FrescoUtils.loadPlaceholder(bgView, 2131231740);
        } else {
            FrescoUtils.loadPlaceholder(bgView, 2131231741);
        }

        // Reads the element again by position instead of using the item parameter.
        SysChatGift sysChatGift = getItem(position);
        holder.setText(2131299067, sysChatGift.getGold() == 0 ? "免费" : sysChatGift.getGold() + "");

        ImageView coinOrDiamondIcon = holder.getView(2131296955);
        if (source == 2) {
            coinOrDiamondIcon.setImageDrawable(activity.getResources().getDrawable(2131231749));
        } else {
            coinOrDiamondIcon.setImageDrawable(activity.getResources().getDrawable(2131232528));
        }


        SimpleDraweeView giftView = (SimpleDraweeView) holder.getView(2131298289);
        FrescoUtils.loadSizedAvatar(giftView, sysChatGift.getImage(), 300, 300);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, SysChatGift item, int position) {

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row must change background.
        notifyDataSetChanged();
    }
}

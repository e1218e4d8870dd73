/*
 * Shows gift box price options in a list where at most one row is marked as selected.
 * setSelectedPosition stores the index and redraws every row. convert then gives the selected row
 * a highlight background and starts GiftAnimator on its image, while every other row gets a null
 * background.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.livegiftview.GiftAnimator;

public class GiftBoxPriceAdapter extends SuperBaseAdapter<SysGiftBoxPriceResp> {
    private Activity activity;
    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private int selectedPosition = -1;

    public GiftBoxPriceAdapter(Activity context, List<SysGiftBoxPriceResp> list) {
        super(context, list);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, SysGiftBoxPriceResp item) {
        return 2131493436;
    }

    @Override
    protected void convert(BaseViewHolder holder, SysGiftBoxPriceResp item, int position) {
        // A null background clears any highlight left on a recycled row.
        Drawable selectedDrawable = selectedPosition == position ? activity.getResources().getDrawable(2131231092) : null;
        holder.getView(R.id.item_layout).setBackground(selectedDrawable);

        SysGiftBoxPriceResp priceResp = getItem(position);
        holder.setText(R.id.gift_name_tv, priceResp.getName());
        // A price of 0 shows one fixed string; any other price is formatted into a second
        // resource, so 100 becomes that resource's text with 100 filled in.
        String priceText = priceResp.getPrice() == 0 ? CommonUtils.getStringRes(activity, 2131820846) : CommonUtils.getFormattedIntStringRes(activity, 2131820679, priceResp.getPrice());
        holder.setText(R.id.price_tv, priceText);
        holder.setVisible(R.id.play_count, false);

        SimpleDraweeView giftImageView = (SimpleDraweeView) holder.getView(R.id.gift_iv);
        // Stops any animation carried over from a recycled view before the selected row may start
        // a new one.
        giftImageView.clearAnimation();
        FrescoUtils.loadSizedAvatar(giftImageView, priceResp.getImage(), 300, 300);

        if (selectedPosition == position) {
            GiftAnimator.createAnimator(giftImageView).start();
        }

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, SysGiftBoxPriceResp item, int position) {
        
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows is what removes the highlight from the previously selected row.
        notifyDataSetChanged();
    }
}

/*
 * Lists SysChatGift items in item_gift_price rows, each with an image, a name, a quantity and a
 * price. The price is the gift's gold scaled by the multiplier given at construction, and a
 * selection mask is shown on one position.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.util.FrescoUtils;

public class GiftPriceAdapter extends SuperBaseAdapter<SysChatGift> {
    /**
     * position whose selection mask is shown
     */
    private int selectedPosition;

    /**
     * Factor applied to every gift's gold before display; it is fixed for the adapter's lifetime.
     */
    private double multiplier;

    public GiftPriceAdapter(Activity activity, List<SysChatGift> mDatas, double multiplier) {
        super(activity, mDatas);
        this.multiplier=multiplier;
    }

    @Override
    protected void convert(BaseViewHolder holder, SysChatGift item, int position) {
        SimpleDraweeView sdv_image=holder.getView(R.id.sdv_image);
        FrescoUtils.loadSizedAvatar(sdv_image, ImageUrlConfig.getGlobalUrl(item.getImage()),300,300);
        holder.setText(R.id.tv_gift_name,item.getName());

        // Gold is widened to double before multiplying and turned into text directly, so gold 100
        // with multiplier 0.5 shows "50.0".
        double price=item.getGold();
        price=price*multiplier;

        holder.setText(R.id.tv_price,price+"");
        holder.setText(R.id.tv_count,"X"+item.getQuantity());

        holder.setVisible(R.id.mask_selected,selectedPosition==position);
    }

    /**
     * This only stores the position, and the mask moves when rows are next bound. Until this is
     * called the value is 0, which puts the mask on the first row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, SysChatGift item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, SysChatGift item) {
        return R.layout.item_gift_price;
    }
}

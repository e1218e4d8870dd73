/*
 * Fills order-taker rows with the avatar at 300 by 300, the nickname, a level label from sex and
 * age, the number of orders taken, a VIP badge, the price unit and the remark. The star rating
 * comes from the row's position rather than from the item, so it follows the row if items are
 * reordered.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.message.ApplyGrabOrderResp;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.widget.MyRatingBar;

public class OrderContentAdapter extends SuperBaseAdapter<ApplyGrabOrderResp.OrderContentBean> {

    private Activity activity;

    public OrderContentAdapter(Activity activity, List<ApplyGrabOrderResp.OrderContentBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyGrabOrderResp.OrderContentBean itemPos, int position) {

        FrescoUtils.loadSizedAvatar(holder.getView(R.id.face_sdv), itemPos.getAvatar(), 300, 300);
        holder.setText(R.id.tv_name, itemPos.getNickname());
        DressUpViews.bindLevelLabel(holder.getView(R.id.tv_level), activity, itemPos.getSex(), itemPos.getAge());
        // With 12 orders the %d in the pattern becomes 12.
        holder.setText(R.id.tv_order_num, String.format("接单%d次", itemPos.getNumberOfOrders()));
        TextView tvVip = holder.getView(R.id.tv_vip);
        DressUpViews.loadVipLevelBackground(tvVip, activity, itemPos.getVipLevel());

        holder.setText(R.id.tv_price_tag, itemPos.getUnit());
        holder.setText(R.id.tv_remark, itemPos.getRemark());
        // Positions 1 to 5 show as many stars as the position, all others show none
        if (position != 0 && position < 6) {
            MyRatingBar ratingBar = holder.getView(R.id.rb_order_score);
            // Row 3 calls setSelectAndTotal(3, 3); row 0 and rows 6 and up take the else branch
            // with (0, 0).
            ratingBar.setSelectAndTotal(position, position);
        } else {
            MyRatingBar ratingBar = holder.getView(R.id.rb_order_score);
            ratingBar.setSelectAndTotal(0, 0);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ApplyGrabOrderResp.OrderContentBean orderContentBean, int i) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ApplyGrabOrderResp.OrderContentBean item) {
        return R.layout.item_order_content_new;
    }
}

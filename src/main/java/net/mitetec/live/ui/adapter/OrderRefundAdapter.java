/*
 * Renders order rows in the item_order_refund layout, choosing the status badge text and colour
 * from the order's deal type and status. A null deal type means an ordinary order whose status
 * code picks the label. Any non-null deal type marks the order cancelled and puts the refund
 * outcome in a separate tip line. The activity passed in is kept to resolve colours and drawables,
 * and the rest of each row shows avatar, nickname, times and gold amounts.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.message.TakeOrderDetailResp;
import net.mitetec.live.util.FrescoUtils;

public class OrderRefundAdapter extends SuperBaseAdapter<TakeOrderDetailResp> {
    private Activity activity;
    public OrderRefundAdapter(Activity activity, List<TakeOrderDetailResp> beanList) {
        super(activity, beanList);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, TakeOrderDetailResp item) {
        return R.layout.item_order_refund;
    }

    @Override
    protected void convert(BaseViewHolder holder, TakeOrderDetailResp item, int position) {
        // The badge is reset to the blue style before branching because holders are recycled. Only
        // the cancelled paths below switch it to red, so without this reset a red badge could
        // carry over to an active order.
        TextView tvState = holder.getView(R.id.tv_state);
        tvState.setTextColor(activity.getResources().getColor(R.color.color_7F9BFF));
        tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_blue_radius_8));

        // Null and empty deal types are treated differently: null takes this status branch, while
        // an empty string falls into the refund branch and reads as a refund request.
        if(item.getDealType() == null) {
            holder.setText(R.id.tv_state_tip, "");
            switch (item.getStatus()) {
                case 0:
                    holder.setText(R.id.tv_state, "待支付");
                    break;
                case 1:
                    holder.setText(R.id.tv_state, "待确定");
                    break;
                case 2:
                    holder.setText(R.id.tv_state, "待服务");
                    break;
                case 3:
                    holder.setText(R.id.tv_state, "进行中");
                    break;
                case 4:
                    holder.setText(R.id.tv_state, "待评价");
                    break;
                case 5:
                    holder.setText(R.id.tv_state, "评价完成");
                    break;
                case 9:
                    holder.setText(R.id.tv_state, "订单取消");
                    tvState.setTextColor(activity.getResources().getColor(R.color.color_FF1C46));
                    tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_radius_8));
                    break;
                // Status codes other than 0 to 5 and 9 clear the badge text and keep the blue
                // style.
                default:
                    holder.setText(R.id.tv_state, "");
                    break;
            }
        }else {
            String statusName = "";
            // Deal types "0" and "1" pick the failed and successful refund tips; any other
            // non-empty value leaves the tip empty while the badge still reads cancelled.
            if (TextUtils.isEmpty(item.getDealType())) {
                statusName = "已申请退款";
            } else if ("0".equals(item.getDealType())) {
                statusName = "申请退款失败";
            } else if ("1".equals(item.getDealType())) {
                statusName = "申请退款成功";
            }
            holder.setText(R.id.tv_state, "订单取消");
            holder.setText(R.id.tv_state_tip, statusName);
            tvState.setTextColor(activity.getResources().getColor(R.color.color_FF1C46));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_radius_8));
        }

        SimpleDraweeView imgHead = holder.getView(R.id.img_head);
        FrescoUtils.loadHeadImageSized(imgHead, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300,300, 12);


        holder.setText(R.id.tv_nick, item.getNickname());
        holder.setText(io.rong.callkit.R.id.tv_content, item.getCreatedTime() + " | "  + item.getServiceTime());
        holder.setText(R.id.tv_sale, String.format("优惠%d金币", item.getGiveGold()));
        holder.setText(R.id.tv_gold, "" + item.getGold());
        holder.setText(R.id.tv_unit, " 币/局");
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, TakeOrderDetailResp item, int position) {

    }

}

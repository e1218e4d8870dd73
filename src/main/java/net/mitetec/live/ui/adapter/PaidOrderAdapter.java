/*
 * Renders paid-order rows in item_paid_order, with orderType, fixed at construction, choosing
 * between two labelling schemes: 0 maps the order status to a state label, and any other value
 * maps the refund deal type instead. The score views and the continue action are hidden on every
 * bind and shown again only for status 5. That case also attaches a ChildViewClickListener to the
 * continue button. Avatar, nickname and the creation and service times are filled for every row.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.message.TakeOrderDetailResp;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.MyRatingBar;

public class PaidOrderAdapter extends SuperBaseAdapter<TakeOrderDetailResp> {
    private int orderType;
    public PaidOrderAdapter(Activity activity, List<TakeOrderDetailResp> beanList, int orderType) {
        super(activity, beanList);
        this.orderType = orderType;
    }

    @Override
    protected int getItemViewLayoutId(int position, TakeOrderDetailResp item) {
        return R.layout.item_paid_order;
    }

    @Override
    protected void convert(BaseViewHolder holder, TakeOrderDetailResp item, int position) {
        // Hiding these first matters because holders are recycled: a row that once showed a rating
        // would otherwise keep it after being rebound to another status.
        holder.getView(R.id.tv_continue).setVisibility(View.GONE);
        holder.getView(R.id.tv_score_tip).setVisibility(View.GONE);
        holder.getView(R.id.rb_score).setVisibility(View.GONE);

        // The paid-amount text is set first, and only status 0 under orderType 0 replaces it with
        // the to-pay wording; the refund scheme always keeps this wording.
        holder.setText(R.id.tv_paid_gold, String.format("已支付:%d金币", item.getGold()));
        String stateText = "";
        if(orderType == 0){
            // Statuses with no case here leave stateText empty, so the state label is cleared.
            switch (item.getStatus()){
                case 0:
                    holder.setText(R.id.tv_paid_gold, String.format("待支付:%d金币", item.getGold()));
                    stateText = "待支付";
                    break;
                case 1:
                    stateText = "待确定";
                    break;
                case 2:
                    stateText = "待服务";
                    break;
                case 3:
                    stateText = "进行中";
                    break;
                case 4:
                    stateText = "待评价";
                    break;
                case 5:
                    holder.getView(R.id.rb_score).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_score_tip).setVisibility(View.VISIBLE);
                    // The numeric score is shown as text and also sets the rating bar's selected
                    // count.
                    holder.setText(R.id.tv_score_tip,"" + item.getScore());
                    MyRatingBar ratingBar = holder.getView(R.id.rb_score);

                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setSelectedNumber(item.getScore());
                    holder.getView(R.id.tv_continue).setVisibility(View.VISIBLE);

                    holder.setOnClickListener(R.id.tv_continue, new ChildViewClickListener());
                    stateText = "评价完成";
                    break;
                case 9:
                    stateText = "订单取消";
                    break;

            }
            holder.setText(R.id.tv_state, stateText);
        }else {
            String statusName = "";
            // An empty or null deal type reads as a refund requested, "0" as failed and "1" as
            // succeeded; any other value leaves the label empty.
            if (TextUtils.isEmpty(item.getDealType())) {
                statusName = "已申请退款";
            } else if ("0".equals(item.getDealType())) {
                statusName = "退款失败";
            } else if ("1".equals(item.getDealType())) {
                statusName = "退款成功";
            }
            holder.setText(R.id.tv_state, statusName);
        }

        SimpleDraweeView imgHead = holder.getView(R.id.img_head);
        FrescoUtils.loadAvatar(imgHead, ImageUrlConfig.getGlobalUrl(item.getAvatar()));

        holder.setText(R.id.tv_nick, item.getNickname());
        holder.setText(io.rong.callkit.R.id.tv_content, item.getCreatedTime() + " | " + item.getServiceTime());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, TakeOrderDetailResp item, int position) {

    }

}

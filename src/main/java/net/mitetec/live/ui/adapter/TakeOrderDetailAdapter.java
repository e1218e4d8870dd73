/*
 * Renders incoming order rows in item_order_detail, showing an avatar, the order description,
 * times, a dress-up tag view handled by DressUpViews, and either a status label or a cancel and
 * confirm button pair. Status 1 is the only case that shows the buttons. It hides the label and
 * sends both button taps to a ChildViewClickListener. Every other status hides the buttons and
 * shows a label, red for 9 and blue otherwise.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.message.TakeOrderDetailResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class TakeOrderDetailAdapter extends SuperBaseAdapter<TakeOrderDetailResp> {
    private Activity activity;
    public TakeOrderDetailAdapter(Activity activity, List<TakeOrderDetailResp> beanList) {
        super(activity, beanList);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, TakeOrderDetailResp item) {
        return R.layout.item_order_detail;
    }

    @Override
    protected void convert(BaseViewHolder holder, TakeOrderDetailResp item, int position) {
        SimpleDraweeView imgHead = holder.getView(R.id.img_head);
        // The avatar is requested at 300 by 300 after the stored path is passed through
        // ImageUrlConfig.getGlobalUrl.
        FrescoUtils.loadHeadImageSized(imgHead, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300,300, 12);


        SVGAImageView tag = holder.getView(R.id.tag);
        DressUpViews.clearSvgaDressUp(this.activity, item.getUserDressUps(), tag);
        // The nickname view holds the order description here, not the user's nickname.
        holder.setText(R.id.tv_nick, item.getOrderDesc());
        holder.setText(io.rong.callkit.R.id.tv_content, item.getCreatedTime() + " | "  + item.getServiceTime());
        TextView tvState = holder.getView(R.id.tv_state);
        // Blue is restored before the status checks because holders are recycled. Only status 9
        // turns the badge red, so otherwise a cancelled row's colours would carry over to the next
        // order bound to this holder.
        tvState.setTextColor(activity.getResources().getColor(R.color.color_7F9BFF));
        tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_blue_radius_8));

        // Every branch sets the visibility of both ll_btn and tv_state, since a recycled holder
        // may arrive with either one showing.
        if(item.getStatus() == 1){
            holder.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_state).setVisibility(View.GONE);

            holder.setOnClickListener(R.id.btn_cancel, new ChildViewClickListener());
            holder.setOnClickListener(R.id.btn_sure, new ChildViewClickListener());

        }else if(item.getStatus() == 2){
            holder.getView(R.id.ll_btn).setVisibility(View.GONE);
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, "待服务");
        }else if(item.getStatus() == 3){
            holder.getView(R.id.ll_btn).setVisibility(View.GONE);
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, "进行中");
        }else if(item.getStatus() == 4){
            holder.getView(R.id.ll_btn).setVisibility(View.GONE);
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, "待评价");
        }else if(item.getStatus() == 5){
            holder.getView(R.id.ll_btn).setVisibility(View.GONE);
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, "评价完成");
        }else if(item.getStatus() == 9){
            holder.getView(R.id.ll_btn).setVisibility(View.GONE);
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, "订单取消");
            tvState.setTextColor(activity.getResources().getColor(R.color.color_FF1C46));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_radius_8));
        }else {
            holder.getView(R.id.ll_btn).setVisibility(View.GONE);
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, "待支付");
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, TakeOrderDetailResp item, int position) {

    }

}

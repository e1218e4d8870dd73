/*
 * Lists dispatch orders, one row each. A button's text, background and click behaviour depend on
 * the order status, and below it are the skill name plus boss name, start time and remark lines,
 * each with a fixed label prefix.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.Button;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.message.DispatchOrderListResp;

public class DispatchOrderAdapter extends SuperBaseAdapter<DispatchOrderListResp> {

    private Activity activity;

    public DispatchOrderAdapter(Activity activity, List<DispatchOrderListResp> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, DispatchOrderListResp item) {
        return 2131493449;
    }

    @Override
    protected void convert(BaseViewHolder holder, DispatchOrderListResp item, int position) {
        Button btnPickup = holder.getView(2131296485);
        // Only status 0 makes the button clickable through the base adapter's child-click
        // listener. Any other status shows the ended label and a different background.
        if (item.getStatus() == 0) {
            btnPickup.setText("前往接单");
            btnPickup.setBackground(activity.getResources().getDrawable(2131231199));
            holder.setOnClickListener(2131296485, new SuperBaseAdapter.ChildViewClickListener());
        } else {
            btnPickup.setText("已结束");
            btnPickup.setBackground(activity.getResources().getDrawable(2131231189));
            // The listener has to be cleared because rows are recycled: a view last bound to a
            // status-0 order would otherwise keep its listener.
            btnPickup.setOnClickListener(null);
        }

        holder.setText(2131299408, item.getSkillName());
        holder.setText(2131299712, "用户：" + item.getBossName());
        holder.setText(2131299649, "时间：" + item.getStartTime());
        holder.setText(2131299495, "备注：" + item.getRemark());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, DispatchOrderListResp item, int position) {

    }
}

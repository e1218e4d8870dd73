/*
 * Shows fans-group price options, each with a duration description and a gold price. Rows whose
 * bean reports isSelect get a highlighted background.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.FansGroupDetail;

public class FansGroupPriceAdapter extends SuperBaseAdapter<FansGroupDetail.FansGroupPricesBean> {
    public FansGroupPriceAdapter(Activity activity, List<FansGroupDetail.FansGroupPricesBean> list) {
        super(activity, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, FansGroupDetail.FansGroupPricesBean item, final int position) {
        // The duration view id comes from io.rong.callkit.R, not the app's R class, so the row
        // layout must contain a view with that id.
        holder.setText(io.rong.callkit.R.id.tv_duration, item.getDurationDesc());
        holder.setText(R.id.tv_price, "" + item.getGold());
        // Selection state lives on each bean and is only read here. Whoever changes isSelect must
        // refresh the list for the background to change.
        if (item.isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.btn_bg_1018);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.btn_bg_0312);
        }

        // Clicks on ll_root go to SuperBaseAdapter's ChildViewClickListener; this adapter does not
        // change selection itself.
        holder.setOnClickListener(R.id.ll_root, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, FansGroupDetail.FansGroupPricesBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, FansGroupDetail.FansGroupPricesBean item) {
        return R.layout.layout_fans_group_item_price_selected;
    }
}

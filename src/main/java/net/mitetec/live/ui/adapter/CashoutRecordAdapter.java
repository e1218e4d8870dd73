/*
 * Shows cash-out records as rows of description, creation time and amount, using one layout for
 * every record.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.CashoutMgmtResp;

public class CashoutRecordAdapter extends SuperBaseAdapter<CashoutMgmtResp> {

    public CashoutRecordAdapter(Activity activity, List<CashoutMgmtResp> data) {
        super(activity, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, CashoutMgmtResp item) {
        return R.layout.layout_item_cashout_record;
    }

    @Override
    protected void convert(BaseViewHolder holder, CashoutMgmtResp item, int position) {
        holder.setText(R.id.tv_title, item.getDescription());
        holder.setText(R.id.tv_time, item.getCreatedTime());
        // Prefixes "+" to whatever getAmount returns, with no sign check or number formatting.
        holder.setText(R.id.tv_rank, "+" + item.getAmount());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, CashoutMgmtResp item, int position) {

    }
}

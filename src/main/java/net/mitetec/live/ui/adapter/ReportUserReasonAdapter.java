/*
 * Shows report reasons as a single-choice list. Each row gets a white background, the reason name
 * at 14 dp, and a check box ticked only at selectedPosition. setSelectedPosition stores the chosen
 * row and rebinds, and getSelectedType maps that row back to its reason type.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.ReportBase;

public class ReportUserReasonAdapter extends SuperBaseAdapter<ReportBase> {

    private int selectedPosition = -1;

    public ReportUserReasonAdapter(Activity activity, List<ReportBase> list) {
        super(activity, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportBase itemPos, int position) {
        TextView tvTitle = holder.getView(io.rong.imkit.R.id.tv_title);
        holder.setBackgroundColor(io.rong.imkit.R.id.ll_content, Color.WHITE);
        tvTitle.setText(mData.get(position).getName());
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        CheckBox checkBox = holder.getView(R.id.cb_select);
        checkBox.setChecked(selectedPosition == position);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ReportBase task, int position) {

    }

    /**
     * Returns -1 when nothing is chosen or the list is empty; with selection 2 it returns the type
     * of the third reason. The stored position must still lie inside the list if the data has been
     * replaced since it was set.
     */
    public int getSelectedType() {

        if (selectedPosition != -1 && !mData.isEmpty()) {

            return mData.get(selectedPosition).getType();
        }

        return -1;
    }

    @Override
    protected int getItemViewLayoutId(int position, ReportBase item) {
        return R.layout.item_report_reason2;
    }

    public void setSelectedPosition(int row) {
        selectedPosition = row;
        notifyDataSetChanged();
    }
}

/*
 * Shows report reasons as text rows and highlights one chosen row with accent-coloured text and a
 * bordered background. The choice is kept as a one-based position set through setSelectedPosition,
 * which also redraws the whole list.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.ReportBase;

public class ReportReasonAdapter extends SuperBaseAdapter<ReportBase> {

    private Activity activity;

    /**
     * One-based: the row at index i is highlighted when this equals i + 1, so the default of 0
     * highlights no row.
     */
    private int selectedPosition;

    public ReportReasonAdapter(Activity activity, List<ReportBase> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder holder, ReportBase item, final int position) {
        TextView tv = (TextView) holder.getView(io.rong.callkit.R.id.tv_content);
        tv.setText(item.getName());
        // For example, a selectedPosition of 3 highlights the row at position 2.
        if (position == selectedPosition - 1) {
            tv.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.redf_border));
        } else {
            tv.setTextColor(activity.getResources().getColor(R.color.color_666));
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.white_color));
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ReportBase item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ReportBase item) {
        return R.layout.layout_report_reason_item;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }
}

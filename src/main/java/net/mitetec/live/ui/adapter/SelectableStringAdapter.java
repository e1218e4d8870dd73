/*
 * Shows a list of strings as labels. One position is highlighted with white text on a blue shape,
 * and the rest use dark text on a light shape. The selected index changes only through
 * setSelectedPosition, which redraws every row.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;

public class SelectableStringAdapter extends SuperBaseAdapter<String> {

    private Activity activity;
    /**
     * An index that matches no row, such as -1, leaves every label unhighlighted.
     */
    private int selectedPosition;//默认选中

    public SelectableStringAdapter(Activity activity, List<String> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.layout_item_string_selected;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView tvLabel = holder.getView(R.id.tv_label);
        tvLabel.setText(item);
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // other state.
        if (selectedPosition == position) {
            tvLabel.setTextColor(activity.getResources().getColor( R.color.white));
            tvLabel.setBackgroundResource(R.drawable.shape_1d89ff_16dp);
        } else {
            tvLabel.setTextColor(activity.getResources().getColor( R.color.color_353A54));
            tvLabel.setBackgroundResource(R.drawable.shape_f6_16dp);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, String item, int position) {

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh, so both the old and the new highlighted rows are redrawn.
        notifyDataSetChanged();
    }
}

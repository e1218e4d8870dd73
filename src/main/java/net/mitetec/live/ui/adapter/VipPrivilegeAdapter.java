/*
 * Lists VIP privileges. Each item is a string resource id used as the title, and the row position
 * indexes parallel arrays of normal icons, selected icons and level names. The icon, level name
 * and flag arrays hold nine entries each. setSelection swaps in a new flag array and rebinds every
 * row, so position p shows the selected icon and color whenever the flag at p is true.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.R;

import java.util.List;

public class VipPrivilegeAdapter extends SuperBaseAdapter<Integer> {
    private Activity activity;

    /**
     * normalIcons[i] and selectedIcons[i] are the two looks of the privilege at position i.
     */
    private int[] normalIcons = {2131234251, 2131234253, 2131234255, 2131234257, 2131234259, 2131234261, 2131234263, 2131234265, 2131234267};
    private int[] selectedIcons = {2131234252, 2131234254, 2131234256, 2131234258, 2131234260, 2131234262, 2131234264, 2131234266, 2131234268};
    /**
     * Indexed by position and joined with a suffix string, so position 0 shows "V1" followed by
     * that suffix and position 3 shows "V20".
     */
    private String[] levelNames = {"V1","V10","V40","V20","V30","V40","V60","V80","V100"};

    /**
     * Starts all false, so every row shows its normal icon and color until setSelection is called.
     */
    private boolean[] selected = new boolean[9];

    public VipPrivilegeAdapter(Activity activity, List<Integer> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item, int position) {
        ImageView iconImageView = (ImageView) holder.getView(2131297019);
        TextView titleTextView = (TextView) holder.getView(R.id.tv_title);
        if(selected[position]){
            titleTextView.setTextColor(this.activity.getResources().getColor(2131099758));
            iconImageView.setImageDrawable(this.activity.getResources().getDrawable(selectedIcons[position]));
        }else{
            titleTextView.setTextColor(this.activity.getResources().getColor(2131099796));
            iconImageView.setImageDrawable(this.activity.getResources().getDrawable(normalIcons[position]));
        }
        // The item is a string resource id resolved through getString.
        holder.setText(R.id.tv_title, this.activity.getString(item));
        holder.setText(2131299670, this.levelNames[position] + this.activity.getString(2131821090));
    }

    @Override
    protected int getItemViewLayoutId(int viewType, Integer item) {
        return 2131493489;
    }

    /**
     * The caller's array is stored without copying, so later writes to it show at the next bind;
     * notifyDataSetChanged makes every row rebind now.
     */
    public void setSelection(boolean[] selects){
        this.selected = selects;
        notifyDataSetChanged();
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Integer item, int position) {

    }

}

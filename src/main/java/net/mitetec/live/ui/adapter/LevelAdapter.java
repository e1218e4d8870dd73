/*
 * Shows a fixed list of level rows, picking each row's icon, level name and title color by its
 * position from parallel arrays. A caller marks which rows are selected by passing a boolean array
 * to setSelectedFlags. That swaps in the highlighted icon and color and redraws the list.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;

/**
 * 等级列表adapter
 */
public class LevelAdapter extends SuperBaseAdapter<Integer> {

    private Activity act;
    /**
     * normalIcons, selectedIcons and levelNames are read with the same position index and each
     * hold 11 entries. The data list must therefore stay at 11 items or fewer, or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] normalIcons = {
            R.drawable.xhn, R.drawable.n2, R.drawable.n4,
            R.drawable.n6, R.drawable.n8, R.drawable.n10,
            R.drawable.n12, R.drawable.n30, R.drawable.n50,
            R.drawable.n7, R.drawable.n9
    };
    private int[] selectedIcons = {
            R.drawable.xhs, R.drawable.s2, R.drawable.s4,
            R.drawable.s6, R.drawable.s8, R.drawable.s10,
            R.drawable.s12, R.drawable.s30, R.drawable.s50,
            R.drawable.s7, R.drawable.s9
    };
    private String[] levelNames = {
            "V1", "V10", "V20",
            "V30", "V20", "V30",
            "V40", "公爵", "国王",
            "国王", "敬请期待"
    };
    /**
     * Starts all false, so every row shows its normal icon and a gray11 title until
     * setSelectedFlags is called.
     */
    private boolean[] selectedFlags = new boolean[11];

    public LevelAdapter(Activity act, List<Integer> data) {
        super(act, data);
        this.act = act;
    }

    @Override
    protected int getItemViewLayoutId(int i, Integer bean) {
        return R.layout.item_activity_level;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer bean, int selectedIndex) {
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        TextView tvTitle = (TextView) holder.getView(io.rong.imkit.R.id.tv_title);

        //title
        if (selectedFlags[selectedIndex]) {
            tvTitle.setTextColor(act.getResources().getColor(R.color.level_selected));
            //icon
            iv.setImageDrawable(
                    act.getResources().getDrawable(selectedIcons[selectedIndex]));
        } else {
            tvTitle.setTextColor(act.getResources().getColor(R.color.gray11));
            iv.setImageDrawable(
                    act.getResources().getDrawable(normalIcons[selectedIndex]));
        }
        // The Integer item is passed to getString, so the data list holds string resource ids
        // rather than level numbers.
        holder.setText(io.rong.imkit.R.id.tv_title, act.getString(bean));

        // Position 0, for example, shows "V1" followed by the title_vip string.
        holder.setText(R.id.tv_level, levelNames[selectedIndex] + act.getString(R.string.title_vip));
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Integer bean, int selectedIndex) {
    }

    /**
     * 更新UI level标签是否选中
     */
    public void setSelectedFlags(boolean[] selectedFlags) {
        // The array is kept by reference, so the caller's later writes show up at the next rebind.
        // It must have an entry for every position in the list.
        this.selectedFlags = selectedFlags;

        notifyDataSetChanged();
    }

}

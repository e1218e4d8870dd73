/*
 * Lists price options as rows of a gold amount followed by a unit. The option whose id matches
 * selectedId gets a selected background, and all others get an unselected one.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.CheckBox;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.call.SimpleOrderPriceSetting;

public class PriceSettingAdapter extends SuperBaseAdapter<SimpleOrderPriceSetting> {

    private Activity activity;

    /**
     * Zero means nothing is selected. convert skips matching when it is 0, so an option with id 0
     * never shows as selected.
     */
    private int selectedId;

    public PriceSettingAdapter(Activity activity, List<SimpleOrderPriceSetting> list, int id) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder holder, SimpleOrderPriceSetting item, final int position) {

        final CheckBox box = (CheckBox) holder.getView(R.id.cb);

        // Both branches set a background, so a reused row always loses an earlier selection look.
        if (selectedId != 0 && item.getId() == selectedId) {
            box.setBackground(activity.getResources().getDrawable(R.drawable.bg_selected_halfrounded));
        } else {
            box.setBackground(activity.getResources().getDrawable(R.drawable.bg_unselected_halfrounded));
        }

        // For example, gold 100 and unit "/h" become "100/h". The %d format needs getGold to
        // return an integral type, or format throws.
        holder.setText(R.id.tv_gold_unit, String.format("%d%s", item.getGold(), item.getUnit()));
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, SimpleOrderPriceSetting item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, SimpleOrderPriceSetting item) {
        return R.layout.layout_gift_length_item;
    }

    /**
     * Only stores the id. The caller must refresh the list, for example with notifyDataSetChanged,
     * for rows to redraw.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}

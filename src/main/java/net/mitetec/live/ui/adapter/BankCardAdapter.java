/*
 * Binds bank entries into single-choice rows. convert writes each bank's name and ticks the check
 * box only on the row whose position equals selectedPosition. setSelectedPosition stores a new
 * choice and notifies the adapter, so every row is bound again with the new tick state.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.CheckBox;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.BankInfo;
import net.mitetec.live.util.FrescoUtils;

public class BankCardAdapter extends SuperBaseAdapter<BankInfo> {

    /**
     * -1 means no row is chosen, so no position matches it and every box starts unticked.
     */
    private int selectedPosition = -1;

    public BankCardAdapter(Activity activity, List<BankInfo> list) {
        super(activity, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankInfo itemPos, int position) {
        FrescoUtils.loadAvatar(holder.getView(R.id.face_sdv), "");
        holder.setText(R.id.tv_title, itemPos.getBankName());
        CheckBox checkBox = holder.getView(R.id.cb_select);
        // Both branches set the box because a reused row view may still be ticked from the item it
        // showed before.
        if (selectedPosition == position) {
            checkBox.setChecked(true);

        } else {
            checkBox.setChecked(false);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, BankInfo task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, BankInfo item) {
        return R.layout.item_bank_card;
    }
}

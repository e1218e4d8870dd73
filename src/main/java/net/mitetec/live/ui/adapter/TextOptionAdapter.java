/*
 * Shows a list of text options in which the selected row gets its own text colour and background.
 * selectedPosition starts at 0, so the first option is highlighted until setSelectedPosition is
 * called.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

public class TextOptionAdapter extends SuperBaseAdapter<String> {
    private Activity activity;
    private int selectedPosition;

    public TextOptionAdapter(Activity activity, final List<String> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return 2131493575;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, final int position) {
        TextView tv_content = holder.getView(R.id.tv_content);
        tv_content.setText(item);
        // Every row sets both colour and background, so a recycled row never keeps the selected
        // style.
        if(selectedPosition == position){
            tv_content.setTextColor(activity.getResources().getColor(2131099773));
            tv_content.setBackgroundResource(2131231066);
        }else{
            tv_content.setTextColor(activity.getResources().getColor(2131099748));
            tv_content.setBackgroundResource(2131230950);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, String item, int position) {

    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selection are redrawn. A
     * position outside the list leaves every row unhighlighted.
     */
    public void setSelectedPosition(int selectedPosition) {

        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();

    }


}

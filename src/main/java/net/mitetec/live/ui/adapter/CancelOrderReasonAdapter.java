/*
 * Lists cancel-order reasons with at most one check mark and appends a footer note built from a
 * coloured string. The constructor builds the footer once from the reason row layout: it recolours
 * the text and hides the check box. selectedPosition is shared by two methods. convert draws the
 * check mark on the matching row, and getSelectedId maps the position back to that reason's id.
 * setSelectedPosition updates it and redraws every row.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.CancelOderReason;

public class CancelOrderReasonAdapter extends SuperBaseAdapter<CancelOderReason> {

    private Activity activity;
    /**
     * -1 means nothing is selected; any other value is an index into the adapter's data list.
     */
    private int selectedPosition = -1;

    public CancelOrderReasonAdapter(Activity activity, List<CancelOderReason> data) {
        super(activity, data);
        this.activity = activity;
        buildFooterView();
    }

    private void buildFooterView() {
        int red = activity.getResources().getColor(R.color.color_FF083C);
        int gray = activity.getResources().getColor(R.color.color_b47b9d94_black);
        // The colour ranges below index into this exact text, so changing it means recomputing the
        // offsets 7, 16 and 38.
        String desc = "\u591a\u6b21\u53d6\u6d88\u4e0b\u5355\u4f1a"
                + "\u5bfc\u81f4\u65e0\u6cd5\u53d1\u5e03\u4e0b\u5355\n"
                + "\u8bf7\u4e0e\u5927\u795e\u5145\u5206\u6c9f\u901a\uff0c\u4ee5\u514d\u6295\u8bc9\u723d\u7ea6\uff0c\u6838\u5b9e\u540e\u53ef\u80fd\u4f1a"
                + "\u88ab\u505c\u6b62\u4f7f\u7528\u8be5\u529f\u80fd";
        SpannableStringBuilder builder = new SpannableStringBuilder(desc);
        // Alternates red and gray over four ranges: [0,7), [7,16), [16,38) and [38,end). The
        // exclusive flags keep text inserted at a range boundary out of both neighbouring colours.
        builder.setSpan(new ForegroundColorSpan(red), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(gray), 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(red), 16, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(gray), 38, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Reuses the reason item layout for the footer. Both backgrounds are made transparent, the
        // text is set to 10 dp and the check box is hidden.
        View footerView = activity.getLayoutInflater().inflate(R.layout.layout_item_order_cancel_reason, null);
        footerView.setBackgroundColor(Color.TRANSPARENT);
        footerView.findViewById(R.id.ll_content).setBackgroundColor(Color.TRANSPARENT);
        TextView tvTitle = footerView.findViewById(R.id.tv_title);
        tvTitle.setText(builder);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        footerView.findViewById(R.id.cb_selected).setVisibility(View.GONE);
        addFooterView(footerView);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, CancelOderReason item) {
        return R.layout.layout_item_order_cancel_reason;
    }

    @Override
    protected void convert(BaseViewHolder holder, CancelOderReason item, int position) {
        holder.setText(R.id.tv_title, item.getMsg());
        CheckBox checkBox = holder.getView(R.id.cb_selected);
        // Reset on every bind because views are recycled. Without it, a row reused from the
        // selected position would keep the check mark.
        checkBox.setBackground(null);
        if (selectedPosition == position) {
            checkBox.setBackground(activity.getResources().getDrawable(R.drawable.ic_checked));
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, CancelOderReason item, int position) {

    }

    public int getSelectedId() {
        // Returns -1 when nothing is selected; otherwise returns the id of the reason at the
        // selected index.
        if (selectedPosition == -1) {
            return selectedPosition;
        } else {
            CancelOderReason obj = mData.get(selectedPosition);
            return obj.getId();
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Redraws every row, so the old check mark is removed and the new one drawn. Passing -1
        // clears the selection.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}

/*
 * Binds each InOutcomeRecordResp to a list row showing its pay description, its creation time, and
 * its gold text with a fixed icon to the right.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.InOutcomeRecordResp;

public class InOutcomeRecordAdapter extends SuperBaseAdapter<InOutcomeRecordResp> {
    private Activity activity;

    public InOutcomeRecordAdapter(Activity context, List<InOutcomeRecordResp> list) {
        super(context, list);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, InOutcomeRecordResp item) {
        return 2131493472;
    }

    @Override
    protected void convert(BaseViewHolder holder, InOutcomeRecordResp item, int position) {
        holder.setText(io.rong.imkit.R.id.tv_title, item.getPayDesc());
        holder.setText(R.id.tv_time, item.getCreatedTime());
        TextView goldText = (TextView) holder.getView(R.id.tv_gold);
        // setCompoundDrawables needs bounds already set, so they are taken from the drawable's
        // minimum size.
        Drawable drawable = activity.getResources().getDrawable(2131232144);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        goldText.setCompoundDrawables(null, null, drawable, null);
        // The value from getGold is shown without any added prefix, unlike the plus sign used for
        // diamond history rows.
        goldText.setText(item.getGold());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, InOutcomeRecordResp item, int position) {
        
    }
}

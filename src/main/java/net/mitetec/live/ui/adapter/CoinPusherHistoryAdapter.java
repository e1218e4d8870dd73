/*
 * Binds each CoinPusherDiamondHistory to a list row showing a fixed title string, the record's
 * created date, and its diamond count with a leading plus sign and an icon to the right of the
 * text.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.CoinPusherDiamondHistory;

public class CoinPusherHistoryAdapter extends SuperBaseAdapter<CoinPusherDiamondHistory> {
    private Activity activity;

    public CoinPusherHistoryAdapter(Activity context, List<CoinPusherDiamondHistory> list) {
        super(context, list);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, CoinPusherDiamondHistory item) {
        return 2131493424;
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinPusherDiamondHistory item, int position) {
        // Every row gets the same string resource as its title, whatever the record holds.
        holder.setText(io.rong.imkit.R.id.tv_title, activity.getString(2131820741));
        holder.setText(R.id.tv_time, item.getCreatedDate());
        TextView goldText = (TextView) holder.getView(R.id.tv_gold);
        Drawable drawable = activity.getResources().getDrawable(2131232074);
        // setCompoundDrawables draws only drawables that already have bounds, so the bounds are
        // set to the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        goldText.setCompoundDrawables(null, null, drawable, null);
        // Example: a diamond value of 50 is shown as +50.
        goldText.setText("+" + item.getDiamond());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, CoinPusherDiamondHistory item, int position) {
        
    }
}

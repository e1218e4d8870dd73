/*
 * Binds each detail record to one fixed row layout: a description, a creation time, an optional
 * transfer counterpart ID, and the diamond value with an icon drawn to its right. The superclass
 * asks getItemViewLayoutId for the layout and calls convert once per row, while convertChangeItem
 * does nothing. The activity reference is kept only to load that icon.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.entity.user.CoinsDiamondHutaoDetail;

/*
* 金币明细
**/
public class CoinsDiamondDetailAdapter extends SuperBaseAdapter<CoinsDiamondHutaoDetail> {

    private Activity activity;

    public CoinsDiamondDetailAdapter(Activity activity, List<CoinsDiamondHutaoDetail> items) {
        super(activity, items);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinsDiamondHutaoDetail item, int pos) {
        holder.setText(R.id.tv_title, item.getRecDesc());
        holder.setText(2131299649, item.getCreatedTime());

        TextView tv_userId = holder.getView(2131299601);

        // A transfer user ID of zero means there is no counterpart, so the ID text is cleared;
        // clearing is needed because a recycled row view still holds the text of an earlier item.
        if (item.getTransferUserId() != 0) {
            // User type 1 labels the ID as the sender and any other type as the receiver; for
            // example, ID 42 with type 2 shows "(to ID: 42)".
            if (item.getUserType() == 1) {
                tv_userId.setText(String.format("(from ID: %d)", item.getTransferUserId()));
            } else {
                tv_userId.setText(String.format("(to ID: %d)", item.getTransferUserId()));
            }
        } else {
            tv_userId.setText("");
        }
        TextView tvTitle2 = holder.getView(2131299395);
        Drawable drawable = activity.getResources().getDrawable(2131232074);
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so they are
        // set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle2.setCompoundDrawables(null, null, drawable, null);
        tvTitle2.setText(item.getDiamond());
    }

    @Override
    protected int getItemViewLayoutId(int pos, CoinsDiamondHutaoDetail item) {
        return 2131493472;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, CoinsDiamondHutaoDetail item, int pos) {

    }
}

/*
 * Lists purchasable products in one of two row layouts, chosen by the viewMode passed to the
 * constructor. Every row gets an image, a name and a price shown as gold or diamond depending on
 * pay type. When viewMode is 6 the binding stops there; otherwise it also fills a duration line
 * and a buy button wired to the base adapter's child-click listener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.user.ProductDetailResp;
import net.mitetec.live.util.FrescoUtils;

public class ProductDetailAdapter extends SuperBaseAdapter<ProductDetailResp> {

    private Activity activity;
    /**
     * Fixed for the adapter's life and read both when choosing the layout and inside convert, so
     * the layout and the binding always agree.
     */
    private int viewMode;

    public ProductDetailAdapter(Activity activity, List<ProductDetailResp> data, int viewMode) {
        super(activity, data);
        this.activity = activity;
        this.viewMode = viewMode;
    }

    @Override
    protected int getItemViewLayoutId(int position, ProductDetailResp item) {
        // Mode 6 gets its own layout, and any other value gets the other one.
        if (6 == viewMode) {
            return 2131493495;
        }
        return 2131493494;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailResp item, int position) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(2131298289);
        FrescoUtils.loadAvatar(simpleDraweeView, item.getImage());

        // An empty or null image path hides the view but keeps its space, because INVISIBLE views
        // still take part in layout.
        simpleDraweeView.setVisibility(TextUtils.isEmpty(item.getImage()) ? View.INVISIBLE : View.VISIBLE);

        holder.setText(2131299369, item.getName());

        TextView tvCost = holder.getView(2131299067);
        // Pay type 1 takes both the icon and the amount from the gold side; every other value uses
        // diamond.
        Drawable drawable = activity.getResources().getDrawable(item.getPayType() == 1 ? 2131232144 : 2131232074);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCost.setCompoundDrawables(drawable, null, null, null);

        if (item.getPayType() == 1) {
            tvCost.setText("" + item.getGold());
        } else {
            tvCost.setText("" + item.getDiamond());
        }
        
        if (6 == viewMode) {
            // Mode 6 rows skip the duration text and the buy button, so their layout does not need
            // those views.
            return;
        }

        if (item.isForever()) {
            holder.setText(2131299649, activity.getString(2131821140));
        } else {
            // The format string receives the item's duration as its argument.
            holder.setText(2131299649, String.format(activity.getString(2131820733), item.getDuration()));
        }

        // When buying is not allowed the button is hidden rather than disabled, and its listener
        // is still attached.
        holder.setVisible(2131299021, item.isAllowToBuy());
        holder.setOnClickListener(2131299021, new SuperBaseAdapter.ChildViewClickListener());

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ProductDetailResp item, int position) {
        
    }
}

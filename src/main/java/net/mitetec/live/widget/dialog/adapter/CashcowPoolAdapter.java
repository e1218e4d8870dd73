/*
 * Feeds an adapter view with one cell per cash-cow reward, inflating gift_item and caching its
 * child views in a holder kept as the view tag. Each cell loads the reward image through
 * ImageUrlConfig and Fresco. By the showCoin flag, it then shows either the name and a price line,
 * or the name with a quantity suffix. resetData swaps the list and triggers a redraw. setShowCoin
 * only changes the flag, so it must be set before the list is drawn or be followed by a refresh.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;

public class CashcowPoolAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports zero and no cell is bound.
     */
    private List<CashcowRewardsResp> mDatas;
    /**
     * True by default, so cells show the price line; false appends the quantity to the name
     * instead, e.g. a name with quantity 3 ends in "x3".
     */
    private boolean showCoin = true;

    public CashcowPoolAdapter(Context context, List<CashcowRewardsResp> data) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = data;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public CashcowRewardsResp getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CashcowPoolHolder holder;
        // Backgrounds do not depend on the item, so they are set only when a cell is first
        // inflated, and recycled cells keep them.
        if (view == null) {
            view = inflater.inflate(R.layout.gift_item, viewGroup, false);
            holder = new CashcowPoolHolder();
            holder.rootLayout = view.findViewById(R.id.root_layout);
            holder.priceLayout = view.findViewById(R.id.price_layout);
            holder.rootLayout.setBackground(mContext.getResources().getDrawable(R.drawable.game_bg_black));
            holder.priceLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_coin_gold));
            holder.giftIcon = view.findViewById(R.id.gift_icon);
            holder.nameText = view.findViewById(R.id.name_text);
            holder.priceText = view.findViewById(R.id.price_text);
            view.setTag(holder);
        } else {
            holder = (CashcowPoolHolder) view.getTag();
        }

        CashcowRewardsResp item = getItem(i);

        // The stored image path is turned into a full URL by ImageUrlConfig before Fresco loads
        // it.
        FrescoUtils.loadAvatar(holder.giftIcon, ImageUrlConfig.getGlobalUrl(item.getGiftImage()));
        if(showCoin) {
            holder.nameText.setText(item.getGiftName());
            holder.priceText.setVisibility(View.VISIBLE);
            // A gold value of 0 shows the free label; any other value, e.g. 500, is formatted into
            // the price_num string.
            holder.priceText.setText(item.getGiftGold() == 0 ? CommonUtils.getStringRes(mContext, R.string.gold_free) :
                    CommonUtils.getFormattedIntStringRes(mContext, R.string.price_num, item.getGiftGold()));
        } else {
            // Both branches set the price line's visibility, so a recycled cell never keeps the
            // other mode's state.
            holder.nameText.setText(item.getGiftName() + "x" + item.getQuantity());
            holder.priceText.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list appear after the next
     * refresh.
     */
    public void resetData(List<CashcowRewardsResp> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so cells already on screen keep their old mode until the
     * next refresh.
     */
    public void setShowCoin(boolean showCoin) {
        this.showCoin = showCoin;
    }

    /**
     * Caches the looked-up child views, so binding a recycled cell avoids repeated findViewById
     * calls.
     */
    private static class CashcowPoolHolder {
        public ConstraintLayout rootLayout;
        public LinearLayout priceLayout;
        public SimpleDraweeView giftIcon;
        public TextView priceText;
        public TextView nameText;
    }

}

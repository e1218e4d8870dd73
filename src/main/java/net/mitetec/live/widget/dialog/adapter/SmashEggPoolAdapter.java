/*
 * Lists the rewards of the egg-smashing pool, one gift_item cell per FrenzyEggRewardsResp, with
 * views cached in a holder on the view tag. Each cell loads the reward image through
 * ImageUrlConfig and Fresco. It then shows either the name and price or the name with quantity,
 * depending on the showCoin flag. resetData swaps the list and redraws, while setShowCoin does not
 * redraw.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.egg.FrenzyEggRewardsResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;

/**
 * @description: 砸金蛋奖池列表
 */
public class SmashEggPoolAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports 0 and no cell is bound.
     */
    private List<FrenzyEggRewardsResp> mDatas;
    /**
     * True by default, so the price shows; false appends the quantity to the name, e.g. quantity 3
     * adds "x3".
     */
    private boolean showCoin = true;

    public SmashEggPoolAdapter(Context context, List<FrenzyEggRewardsResp> data) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = data;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public FrenzyEggRewardsResp getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SmashEggPoolHolder holder;
        if (view == null) {
            // No backgrounds are set here, so cells keep the ones defined in the layout.
            view = inflater.inflate(R.layout.gift_item, viewGroup, false);

            holder = new SmashEggPoolHolder();
            holder.giftImage = view.findViewById(R.id.gift_icon);
            holder.nameText = view.findViewById(R.id.name_text);
            holder.priceText = view.findViewById(R.id.price_text);

            view.setTag(holder);
        } else {
            holder = (SmashEggPoolHolder) view.getTag();
        }

        FrenzyEggRewardsResp item = getItem(i);
        FrescoUtils.loadAvatar(holder.giftImage, ImageUrlConfig.getGlobalUrl(item.getGiftImage()));
        if(showCoin) {
            holder.nameText.setText(item.getGiftName());
            holder.priceText.setVisibility(View.VISIBLE);
            // Zero gold shows the free string; any other value is formatted into price_num.
            holder.priceText.setText(item.getGiftGold() == 0 ? CommonUtils.getStringRes(mContext, R.string.gold_free) :
                    CommonUtils.getFormattedIntStringRes(mContext, R.string.price_num, item.getGiftGold()));
        } else {
            holder.nameText.setText(item.getGiftName() + "x" + item.getQuantity());
            // Both branches set the price visibility, so a recycled cell does not keep the other
            // mode's state.
            holder.priceText.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Holds the caller's list by reference and redraws every cell.
     */
    public void resetData(List<FrenzyEggRewardsResp> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; cells on screen change at the next refresh.
     */
    public void setShowCoin(boolean showCoin) {
        this.showCoin = showCoin;
    }

    class SmashEggPoolHolder {
        public SimpleDraweeView giftImage;
        public TextView nameText;
        public TextView priceText;
    }
}

/*
 * Lists the prizes of a lucky-draw pool, one lucky_prize_item cell per ListOfPrizesResp, with
 * child views cached in a holder. The type given at construction picks the visible labels: type 3
 * shows value and quantity, type 1 shows gold only, and type 2 shows quantity only. Tapping a
 * prize image runs GiftAnimator's animation on it, and each bind first clears any animation left
 * on a recycled image. The data list is set at construction, and no method here replaces it.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.livegiftview.GiftAnimator;

public class LuckyPoolAdapter extends BaseAdapter {
    private Context mContext;
    private List<ListOfPrizesResp> mDatas;

    /**
     * Display mode fixed at construction; a value other than 1, 2 or 3 leaves the labels as
     * inflated.
     */
    private int type;

    public LuckyPoolAdapter(Context context, List<ListOfPrizesResp> data, int type) {
        this.mContext = context;
        this.mDatas = data;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ListOfPrizesResp getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LuckyPoolHolder holder;
        if (view == null) {
            // The inflater is fetched from the context for each new cell rather than stored.
            view = LayoutInflater.from(mContext).inflate(R.layout.lucky_prize_item, viewGroup, false);
            holder = new LuckyPoolHolder();
            LinearLayout rootLayout = view.findViewById(R.id.root_layout);
            holder.giftImage = view.findViewById(R.id.gift_icon);
            holder.priceText = view.findViewById(R.id.price_value_text);
            holder.goldText = view.findViewById(R.id.price_text);
            holder.quantityText = view.findViewById(R.id.leap_text);
            view.setTag(holder);
        } else {
            holder = (LuckyPoolHolder) view.getTag();
        }

        ListOfPrizesResp item = getItem(i);
        // Stops an animation the recycled image may still be running from a tap on an earlier
        // prize.
        holder.giftImage.clearAnimation();
        FrescoUtils.loadAvatar(holder.giftImage, ImageUrlConfig.getGlobalUrl(item.getGiftImage()));
        // Each bind sets a fresh listener, which animates the tapped view itself.
        holder.giftImage.setOnClickListener(v -> {
            GiftAnimator.createAnimator(v).start();
        });

        if(type == 3) {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.goldText.setVisibility(View.GONE);
            holder.quantityText.setVisibility(View.VISIBLE);

            // Zero gold shows the free string resource; otherwise the raw number is shown, e.g.
            // 120 shows "120", with no formatting string.
            if(item.getGiftGold() == 0) {
                holder.priceText.setText(R.string.gold_free);
            } else {
                holder.priceText.setText(String.valueOf(item.getGiftGold()));
            }
            // A quantity such as 5 shows as "x5".
            holder.quantityText.setText("x" + item.getQuantity());
        }  else if(type == 1) {
            holder.priceText.setVisibility(View.GONE);
            holder.goldText.setVisibility(View.VISIBLE);
            holder.quantityText.setVisibility(View.GONE);
            if(item.getGiftGold() == 0) {
                holder.goldText.setText(R.string.gold_free);
            } else {
                holder.goldText.setText(String.valueOf(item.getGiftGold()));
            }
        } else if(type == 2) {
            // Only the quantity label stays visible.
            holder.priceText.setVisibility(View.GONE);
            holder.goldText.setVisibility(View.GONE);
            holder.quantityText.setVisibility(View.VISIBLE);
            holder.quantityText.setText("x" + item.getQuantity());

        }

        return view;
    }


    private class LuckyPoolHolder {
        public SimpleDraweeView giftImage;
        public TextView priceText;
        public TextView goldText;
        public TextView quantityText;
    }

}

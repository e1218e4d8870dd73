/*
 * Shows one page of a gift grid. Several adapters can share the full gift list, and each one is
 * given a page index and displays up to 8 gifts from its slice. getView binds the name, a signed
 * leap value, and either the price or the owned quantity, and it highlights the cell whose in-page
 * position equals selectPosition. setSelectPosition stores the selection and redraws.
 * getSelectPosition returns the in-page position, so callers must add the page offset to reach the
 * list. setMyBag and setRoomPage only set flags, so they must be called before the grid draws.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;

public class GiftGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<SysChatGift> mDatas;

    /**
     * Eight gifts per page; the paging math in getCount, getItem and getItemId uses it.
     */
    private final int pageSize = 8;
    private int curIndex;
    /**
     * Position of the selected cell within this page; -1 matches no cell, so nothing is
     * highlighted.
     */
    private int selectPosition = -1;
    private boolean isMyBag;
    private boolean isRoomPage;

    public GiftGridViewAdapter(Context context, List<SysChatGift> data, int curIndex) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = data;
        this.curIndex = curIndex;
    }

    @Override
    public int getCount() {
        int count;
        // The last page gets the remainder: 19 gifts on page 2 give 19 − 16 = 3 cells, while
        // earlier pages get 8.
        if(mDatas.size() <= ((curIndex + 1) * pageSize)) {
            count = mDatas.size() - curIndex * pageSize;
        } else {
            count = pageSize;
        }
        return count;
    }

    @Override
    public SysChatGift getItem(int position) {

        // Offsets by the page, e.g. position 5 on page 1 reads list index 13.
        return mDatas.get(position + (curIndex * pageSize));
    }

    @Override
    public long getItemId(int i) {
        return i + (curIndex * pageSize);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GiftGridHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.gift_item_bag, viewGroup, false);
            holder = new GiftGridHolder();
            holder.nameText = view.findViewById(R.id.name_text);
            holder.leapText = view.findViewById(R.id.leap_text);
            holder.priceText = view.findViewById(R.id.price_text);
            holder.giftImage = view.findViewById(R.id.gift_icon);

            holder.rootLayout = view.findViewById(R.id.root_layout);
            view.setTag(holder);
        } else {
            holder = (GiftGridHolder) view.getTag();
        }

        Drawable drawable = null;
        // The background is set on every bind, and is null for unselected cells, so a recycled
        // view loses an old highlight.
        if (selectPosition == i) {
            drawable = mContext.getResources().getDrawable(R.drawable.gift_view_bg_select);
        }
        holder.rootLayout.setBackground(drawable);

        SysChatGift item = getItem(i);

        holder.nameText.setText(item.getName());
        // A negative leap gets a minus sign and the subtract background, e.g. -3 shows "-3"; zero
        // and positive values get a plus, e.g. "+0".
        if(item.getLeap() < 0) {
            holder.leapText.setText("-" + Math.abs(item.getLeap()));
            holder.leapText.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_leap_subtract));
        } else {
            holder.leapText.setText("+" + item.getLeap());
            holder.leapText.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_leap_plus));
        }

        // Bag cells show the owned quantity, such as "x2"; store cells show the free label for 0
        // gold or the formatted price otherwise.
        if(isMyBag) {
            holder.priceText.setText("x" + item.getQuantity());
        } else {
            holder.priceText.setText(item.getGold() == 0 ? CommonUtils.getStringRes(mContext, R.string.gold_free) :
                    CommonUtils.getFormattedIntStringRes(mContext, R.string.price_num, item.getGold()));
        }

        // Outside the room page, the name and price switch to dark colours and the leap label is
        // hidden; the room case does not set these back.
        if(!isRoomPage) {
            holder.nameText.setTextColor(mContext.getResources().getColor(R.color.color_black_292A));
            holder.priceText.setTextColor(mContext.getResources().getColor(R.color.color_gray_8EA7));
            holder.leapText.setVisibility(View.GONE);
        }

        // The image value is passed to Fresco as is, without ImageUrlConfig resolution.
        FrescoUtils.loadAvatar(holder.giftImage, item.getImage());

        return view;
    }

    public void setMyBag(boolean myBag) {
        isMyBag = myBag;
    }

    public void setRoomPage(boolean roomPage) {
        isRoomPage = roomPage;
    }

    /**
     * Redraws the grid so the old highlight clears and the new one appears.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    class GiftGridHolder {
        public ConstraintLayout rootLayout;
        public TextView nameText;
        public TextView leapText;
        public TextView priceText;
        public SimpleDraweeView giftImage;
    }

}

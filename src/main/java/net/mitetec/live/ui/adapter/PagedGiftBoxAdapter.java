/*
 * Adapter for one page of a paged grid of gift-box prices. It uses the same eight-item slicing by
 * curIndex as the gift adapter. A cell shows the name, a gold price or the free label, and the
 * image, and hides the leap badge. There is no countdown or tag icon. The selected position sets
 * the highlighted background and starts the select animation each time that cell is bound.
 */
package net.mitetec.live.ui.adapter;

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
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.livegiftview.GiftAnimator;

public class PagedGiftBoxAdapter extends BaseAdapter {
  private final int pageSize = 8;
  private int selectPosition = -1;
  private Context mContext;
  private LayoutInflater inflater;
  private List<SysGiftBoxPriceResp> mDatas;
  private int curIndex, pageIndex;

  /**
   * pageIndex is stored but not read by any code in this class.
   */
  public PagedGiftBoxAdapter(Context context, List<SysGiftBoxPriceResp> datas, int curindex,
      int pageIndex) {
    this.inflater = LayoutInflater.from(context);
    this.mContext = context;
    this.mDatas = datas;
    this.curIndex = curindex;
    this.pageIndex = pageIndex;
  }

  @Override public int getCount() {
    if (mDatas == null) return 0;
    // Same page arithmetic as the gift adapter: with 19 entries, page 0 has 8 items and page 2 has
    // 19 - 16 = 3.
    return mDatas.size() <= ((curIndex + 1) * pageSize) ? mDatas.size() - curIndex * pageSize
        : pageSize;
  }

  @Override public SysGiftBoxPriceResp getItem(int position) {
    if (mDatas == null) return null;
    if (position < 0) return null;
    // Turns a position on this page into a list index, for example position 3 on page 2 is index
    // 19. Indexes outside the list return null.
    int realPosition = position + curIndex * pageSize;
    if (realPosition < 0 || realPosition >= mDatas.size()) return null;
    return mDatas.get(realPosition);
  }

  @Override public long getItemId(int position) {
    return position + curIndex * pageSize;
  }

  public int getSelectPosition() {
    return selectPosition;
  }

  public void setSelectPosition(int selectPosition) {
    this.selectPosition = selectPosition;
    // Redraws the page so the background and animation follow the new selection.
    notifyDataSetChanged();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder2 viewHolder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.chatroom_gift_item_layout_2, parent, false);
      viewHolder = new ViewHolder2();
      viewHolder.tvName = convertView.findViewById(R.id.tvGiftName);
      viewHolder.tvLeap = convertView.findViewById(R.id.tvLeap);
      viewHolder.tvPrice = convertView.findViewById(R.id.tvGiftPrice);
      viewHolder.ivGift = convertView.findViewById(R.id.draweeView);
      SimpleDraweeView ivTag = convertView.findViewById(R.id.draweeTagView);
      TextView tvCountDown = convertView.findViewById(R.id.tvCountDown);
      viewHolder.layoutRoot = convertView.findViewById(R.id.layoutRoot);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder2) convertView.getTag();
    }
    Drawable drawable = null;
    if (selectPosition == position) {
      // Only the selected cell gets the highlight. Other cells are set to none, which clears a
      // background left by a reused view.
      drawable = mContext.getResources().getDrawable(R.drawable.gift_item_bg_2);
    }
    viewHolder.layoutRoot.setBackground(drawable);
    SysGiftBoxPriceResp item = getItem(position);
    viewHolder.tvName.setText(item.getName());
    // A price of 0 shows the free label. Any other price is formatted as gold.
    viewHolder.tvPrice.setText(item.getPrice() == 0 ? CommonUtils.getStringRes(mContext,
        R.string.free) : CommonUtils.getFormattedIntStringRes(mContext, R.string.gold_int,
        item.getPrice()));
    // The shared layout has a leap badge that box entries do not use, so it is hidden on every
    // bind.
    viewHolder.tvLeap.setVisibility(View.GONE);
    SimpleDraweeView adapterChild = viewHolder.ivGift;
    adapterChild.clearAnimation();
    // The image is reloaded on every bind, with no check of the previous URL as the gift adapter
    // does.
    FrescoUtils.loadSizedAvatar(adapterChild, item.getImage(), 300, 300);
    // The select animation plays whenever this cell is selected, with no countdown condition.
    if (selectPosition == position) {
      GiftAnimator.createSelectAnimator(adapterChild).start();
    }
    return convertView;
  }

  private static class ViewHolder2 {
    public ConstraintLayout layoutRoot;
    public TextView tvName, tvLeap;
    public TextView tvPrice;
    public SimpleDraweeView ivGift;
  }
}

/*
 * Adapter for one page of a paged gift grid. It shows an eight-item slice of a shared list,
 * starting at curIndex * 8. pageIndex changes how items are shown: page 4 shows quantities, page 2
 * shows diamond prices, and other pages show gold prices. Only page 1 shows and runs countdowns
 * for gifts of get type 2. startCountDown works out each such gift's remaining seconds from
 * ChatroomService times and writes them back into the shared gift objects. A one-second Rx timer
 * then lowers them and redraws until it completes or release is called. The selected position
 * controls the highlighted background and the select animation.
 */
package net.mitetec.live.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.livegiftview.GiftAnimator;

public class PagedGiftAdapter extends BaseAdapter {
  /**
   * Number of gifts per page. curIndex times this gives the list index of a page's first item.
   */
  private final int pageSize = 8;
  /**
   * The active countdown subscription, or null. getView plays the select animation only while this
   * is null.
   */
  private Disposable giftCountDown;
  /**
   * -1 means no item is selected.
   */
  private int selectPosition = -1;
  private Context mContext;
  private LayoutInflater inflater;
  private List<SysChatGift> mDatas;
  private int curIndex, pageIndex;
  /**
   * Each gift's interval as it was on the first startCountDown call, so a later call counts from
   * the full value again and not from an already lowered one.
   */
  private final Map<SysChatGift, Integer> fullIntervals = new HashMap<>();

  public PagedGiftAdapter(Context context, List<SysChatGift> datas, int curindex, int pageIndex) {
    this.inflater = LayoutInflater.from(context);
    this.mContext = context;
    this.mDatas = datas;
    this.curIndex = curindex;
    this.pageIndex = pageIndex;
  }

  /**
   * Each tick takes one second off every get-type-2 gift on this page and redraws. Values can fall
   * to zero or below, and getView then hides the countdown. A redraw error is printed and the
   * ticks continue.
   */
  private void onCountDownTick(Long aLong) throws Exception {
    for (int i = 0; i < getCount(); i++) {
      SysChatGift gift = getItem(i);
      if (gift.getGetType() != 2) {
        continue;
      }
      gift.setGetInterval(gift.getGetInterval() - 1);
      try {
        notifyDataSetChanged();
      } catch (Exception ig) {
        ig.printStackTrace();
      }
    }
  }

  /**
   * Clears the subscription, so the select animation can play again on the next bind.
   */
  private void onCountDownComplete() throws Exception {
    release();
  }

  @Override public int getCount() {
    if (mDatas == null) return 0;
    // For example, with 19 gifts: page 0 gives 19 <= 8, which is false, so 8 items; page 2 gives
    // 19 <= 24, so 19 - 16 = 3 items.
    return mDatas.size() <= ((curIndex + 1) * pageSize) ? mDatas.size() - curIndex * pageSize
        : pageSize;
  }

  @Override public SysChatGift getItem(int position) {
    if (mDatas == null) return null;
    if (position < 0) return null;
    // Turns a position on this page into a list index. For example, position 3 on page 2 is index
    // 19. Indexes outside the list return null.
    int realPosition = position + curIndex * pageSize;
    if (realPosition < 0 || realPosition >= mDatas.size()) return null;
    return mDatas.get(realPosition);
  }

  @Override public long getItemId(int position) {
    // The id is the gift's index in the whole list, not its position on the page.
    return position + curIndex * pageSize;
  }

  public int getSelectPosition() {
    return selectPosition;
  }

  public void setSelectPosition(int selectPosition) {
    this.selectPosition = selectPosition;
    // Redraws the page so the old and new selections update their background and animation.
    notifyDataSetChanged();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder2 viewHolder;
    // Views are reused, so every field set below is also reset for items that lack it, for example
    // the background and the tag visibility.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.chatroom_gift_item_layout_2, parent, false);
      viewHolder = new ViewHolder2();
      viewHolder.tvName = convertView.findViewById(R.id.tvGiftName);
      viewHolder.tvLeap = convertView.findViewById(R.id.tvLeap);
      viewHolder.tvGold = convertView.findViewById(R.id.tvGiftPrice);
      viewHolder.ivGift = convertView.findViewById(R.id.draweeView);
      viewHolder.ivTag = convertView.findViewById(R.id.draweeTagView);
      viewHolder.tvCountDown = convertView.findViewById(R.id.tvCountDown);
      viewHolder.layoutRoot = convertView.findViewById(R.id.layoutRoot);
      viewHolder.tvNickname = convertView.findViewById(R.id.tvNickname);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder2) convertView.getTag();
    }
    Drawable drawable = null;
    // Only the selected cell gets a background. Any other cell is set to none, which clears a
    // background left by reuse.
    if (selectPosition == position) {
      drawable = mContext.getResources().getDrawable(R.drawable.gift_item_bg_2);
    }
    viewHolder.layoutRoot.setBackground(drawable);
    SysChatGift item = getItem(position);
    viewHolder.tvName.setText(item.getName());
    // The sign is written out explicitly: a leap of -3 shows "-3" on one background, and 0 or more
    // shows "+0" or "+5" on the other.
    if (item.getLeap() < 0) {
      viewHolder.tvLeap.setText("-" + Math.abs(item.getLeap()));
      viewHolder.tvLeap.setBackgroundResource(R.drawable.bg_leap_tip);
    } else {
      viewHolder.tvLeap.setText("+" + item.getLeap());
      viewHolder.tvLeap.setBackgroundResource(R.drawable.ic_bg_leap_tip_2);
    }
    // Page 4 shows how many the user owns. On the other pages a price of 0 shows the free label
    // instead of a number.
    if (pageIndex == 4) {
      viewHolder.tvGold.setText("X " + item.getQuantity());
    } else if (this.pageIndex == 2) {
      viewHolder.tvGold.setText(item.getGold() == 0 ? CommonUtils.getStringRes(mContext,
          R.string.free) : CommonUtils.getFormattedIntStringRes(mContext, R.string.diamond_int,
          item.getGold()));
    } else {
      viewHolder.tvGold.setText(item.getGold() == 0 ? CommonUtils.getStringRes(mContext,
          R.string.free) : CommonUtils.getFormattedIntStringRes(mContext, R.string.gold_int,
          item.getGold()));
    }

    SimpleDraweeView adapterChild = viewHolder.ivGift;
    adapterChild.clearAnimation();
    // The last image URL loaded into this recycled view is kept under this tag. The image is
    // reloaded only on a first bind or when the URL differs.
    Object imageTag = adapterChild.getTag(R.id.call_log);
    if (imageTag == null) {
      FrescoUtils.loadSizedAvatar(adapterChild, item.getImage(), 300, 300);
    } else if (!imageTag.equals(item.getImage())) {
      FrescoUtils.loadSizedAvatar(adapterChild, item.getImage(), 300, 300);
    }
    adapterChild.setTag(R.id.call_log, item.getImage());
    // The select animation plays only for the selected gift when its interval is 2 or less and no
    // countdown is running.
    if (selectPosition == position
        && item.getGetInterval() <= 2
        && giftCountDown == null) {
      GiftAnimator.createSelectAnimator(adapterChild).start();
    }
    if (!TextUtils.isEmpty(item.getTagIcon())) {
      viewHolder.ivTag.setVisibility(View.VISIBLE);
      FrescoUtils.loadAvatar(viewHolder.ivTag, item.getTagIcon());
    } else {
      viewHolder.ivTag.setVisibility(View.GONE);
    }
    // On page 1 a get-type-2 gift shows its remaining time as minutes and seconds while it is
    // above zero, and hides the countdown otherwise.
    if (1 == pageIndex) {
      viewHolder.tvCountDown.setVisibility(
          item.getGetType() == 2 ? View.VISIBLE : View.GONE);
      if (item.getGetType() == 2) {
        if (item.getGetInterval() > 0) {
          viewHolder.tvCountDown.setText(
              CommonUtils.formatMinutesSeconds(item.getGetInterval()));
        } else {
          viewHolder.tvCountDown.setVisibility(View.GONE);
        }
      }
    }
    // The nickname is set only when it is shown.
    viewHolder.tvNickname.setVisibility(item.isShowNaming() ? View.VISIBLE : View.GONE);
    if (item.isShowNaming()) {
      viewHolder.tvNickname.setText(item.getNickname());
    }
    return convertView;
  }

  /**
   * Does nothing outside page 1. release runs first, so at most one timer exists for this adapter.
   */
  public void startCountDown() {
    if (1 != pageIndex) {
      return;
    }

    release();
    if (mDatas == null || mDatas.isEmpty()) {
      return;
    }
    ChatroomService mChatroomService = ChatroomService.getInstance();
    int currentTime = mChatroomService.getInRoomTime();
    int maxT = 0;
    for (int i = 0; i < getCount(); i++) {
      SysChatGift gift = getItem(i);
      if (gift.getGetType() != 2) {
        continue;
      }
      // The remaining time is the gift's full interval minus the seconds since it was last given.
      // For example, an interval of 300, room time 500 and give time 420 leave 300 - 80 = 220. The
      // result is written back into the shared gift object; the full interval is kept from the
      // first call, so a later call counts from it again.
      if (!fullIntervals.containsKey(gift)) fullIntervals.put(gift, gift.getGetInterval());
      gift.setGetInterval(fullIntervals.get(gift) - //初始间隔
          (currentTime - mChatroomService.getGiveGiftInTime(gift.getId())));
      // maxT is the longest remaining interval on the page. If no gift has time left, no timer
      // starts.
      maxT = Math.max(maxT, gift.getGetInterval());
    }
    if (maxT <= 0) return;
    // The first tick comes after one second. take(maxT + 1) runs the timer long enough for the
    // longest interval to reach zero: for maxT 220 it makes 221 ticks, and then completion calls
    // release.
    giftCountDown = Observable.interval(1, 1, TimeUnit.SECONDS).take(maxT + 1)
        .compose(RxUtils.rxSchedulerIoToMain())
        .subscribe(aLong -> onCountDownTick(aLong),
            error -> AppLogger.logInfo(error.toString()),
            () -> onCountDownComplete());
  }

  /**
   * Can be called when no timer runs. giftCountDown is always null afterwards.
   */
  public void release() {
    if (giftCountDown != null) {
      giftCountDown.dispose();
    }
    giftCountDown = null;
  }

  /**
   * Holds the looked-up child views of one cell, stored as the cell's tag.
   */
  private static class ViewHolder2 {
    public ConstraintLayout layoutRoot;
    public TextView tvName, tvLeap, tvCountDown, tvNickname;
    public TextView tvGold;
    public SimpleDraweeView ivGift;
    public SimpleDraweeView ivTag;
  }
}

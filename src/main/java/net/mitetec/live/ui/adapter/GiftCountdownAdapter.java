/*
 * Shows a grid of SysChatGift items, each with a name, a signed leap badge, a price or quantity
 * line, an icon, an optional tag icon and an optional naming line; the selected item is
 * highlighted and its icon animated. In display mode 1 it also counts down gifts whose getType is
 * 2. startCountdown first subtracts the time already spent in the room since each gift was given,
 * then starts an Rx interval. Every second that interval calls tickCountdown, which lowers each
 * timed gift's interval by one and asks for its row to be redrawn, and convert renders the lowered
 * value. cancelCountdown stops the ticking.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.livegiftview.GiftIconAnimator;

public class GiftCountdownAdapter extends SuperBaseAdapter<SysChatGift> {
    private Activity activity;

    /**
     * -1 means no gift is selected, so no row gets the selected background or the animation.
     */
    private int selectedPosition=-1;

    /**
     * 1: timed gifts count down
     * 4: quantity shown instead of price
     */
    private int displayMode=0;

    /**
     * Holds the running interval subscription; it is disposed before a new countdown starts and by
     * cancelCountdown.
     */
    private Disposable countdownDisposable;

    /**
     * 0 means no override, and convert leaves the layout's colors on the name and price text.
     */
    private int textColor;

    public GiftCountdownAdapter(Activity activity,int displayMode,List<SysChatGift> mDatas) {
        super(activity, mDatas);
        this.activity=activity;
        this.displayMode=displayMode;
    }

    /**
     * Runs once per emitted tick, and the tick value is not read. Each timed gift loses one second
     * per call, so after n ticks its interval is n lower; it can go below zero, and convert then
     * hides the label.
     */
    private void tickCountdown(Long number) throws Exception {
        if (mData==null){
            return;
        }

        for (int i = 0; i < mData.size(); i++) {
            SysChatGift chatGift = mData.get(i);
            if (chatGift.getGetType() == 2) {
                //计时
                chatGift.setGetInterval(chatGift.getGetInterval() - 1);
                // Data index i is notified as adapter position i+1. Exceptions from the notify
                // call are caught and printed, so one failed notify does not stop the remaining
                // gifts from being updated.
                int position=i+1;
                try {
                    notifyItemChanged(position);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, SysChatGift item, int position) {
        // Unselected rows get a null background, because a recycled view may still carry the
        // selected drawable.
        Drawable drawable=selectedPosition==position?activity.getResources().getDrawable(R.drawable.bg_gift_container_selected):null;
        holder.getView(R.id.ll_container).setBackground(drawable);

        SysChatGift chatGift = getItem(position);

        holder.setText(R.id.tv_item_name, chatGift.getName());
        // Example: a leap of -5 shows "-5" on bg_leap_huntao, and a leap of 3 shows "+3" on
        // bg_leap. A leap of 0 counts as non-negative and shows "+0".
        if (chatGift.getLeap() < 0) {
            holder.setText(R.id.tv_leap, "-" + Math.abs(chatGift.getLeap()));
            holder.setBackgroundResource(R.id.tv_leap, R.drawable.bg_leap_huntao);
        } else {
            holder.setText(R.id.tv_leap, "+" + chatGift.getLeap());
            holder.setBackgroundResource(R.id.tv_leap, R.drawable.bg_leap);
        }
        // Mode 4 shows the quantity, for example "X 3". Mode 2 and all other modes show the gold
        // price through different format strings, and a price of 0 shows the free string instead.
        if (displayMode==4) {
            holder.setText(R.id.tv_gold, "X " + chatGift.getQuantity());
        }
        else if (displayMode==2){
            holder.setText(R.id.tv_gold,chatGift.getGold()==0? CommonUtils.getStringRes(activity, R.string.free):
                    CommonUtils.getFormattedIntStringRes(activity,R.string.gold_y,chatGift.getGold()));
        }
        else {
            holder.setText(R.id.tv_gold,chatGift.getGold()==0?CommonUtils.getStringRes(activity, R.string.free):
                    CommonUtils.getFormattedIntStringRes(activity,R.string.call_y_bigger,chatGift.getGold()));
        }

        SimpleDraweeView sdvIcon = (SimpleDraweeView) holder.getView(R.id.sdv_icon);
        sdvIcon.clearAnimation();
        // The last loaded path is kept in a view tag, so rebinding the same row, as each countdown
        // tick does, does not reload the icon. The icon reloads when there is no tag yet, or when
        // the new path is non-empty and differs from the tag. An empty new path keeps the old
        // picture, while the tag is still overwritten.
        Object tag = sdvIcon.getTag(R.id.tag_image_url);
        if (tag==null){
            FrescoUtils.loadSizedAvatar(sdvIcon, chatGift.getImage(),300,300);
        }
        else if (!TextUtils.isEmpty(chatGift.getImage())&&!chatGift.getImage().equals(tag)){
            FrescoUtils.loadSizedAvatar(sdvIcon, chatGift.getImage(),300,300);
        }
        sdvIcon.setTag(R.id.tag_image_url,chatGift.getImage());
        // Timed gifts are never animated, even when selected.
        if (selectedPosition==position&&chatGift.getGetType() != 2){
            //播放动画
            GiftIconAnimator.create(sdvIcon).start();
        }

        if (!TextUtils.isEmpty(chatGift.getTagIcon())){
            holder.setVisible(R.id.sdv_tag_icon,true);
            SimpleDraweeView sdvTagIcon= (SimpleDraweeView) holder.getView(R.id.sdv_tag_icon);
            FrescoUtils.loadAvatar(sdvTagIcon,chatGift.getTagIcon());
        }
        else {
            holder.setVisible(R.id.sdv_tag_icon,false);
        }

        // Only mode 1 touches the countdown label. It shows for timed gifts with a positive
        // interval, formatted by CommonUtils.formatMinutesSeconds, and is hidden in every other
        // case.
        if (1==displayMode) {
            holder.setVisible(R.id.tv_channel_receive_countdown, chatGift.getGetType() == 2);

            if (chatGift.getGetType() == 2) {
                //计时
                if (chatGift.getGetInterval() > 0) {
                    holder.setText(R.id.tv_channel_receive_countdown, CommonUtils.formatMinutesSeconds(chatGift.getGetInterval()));
                } else {
                    holder.setVisible(R.id.tv_channel_receive_countdown, false);
                }
            }
        }

        holder.setVisible(R.id.tv_video_chat_youmester,chatGift.isShowNaming());
        if (chatGift.isShowNaming()){
            holder.setText(R.id.tv_video_chat_youmester,chatGift.getNickname());
        }

        if (textColor!=0){
            holder.setTextColor(R.id.tv_item_name,textColor);
            holder.setTextColor(R.id.tv_gold,textColor);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This can be called when no countdown is running, and it always leaves the field null.
     */
    public void cancelCountdown(){
        if (countdownDisposable!=null){
            countdownDisposable.dispose();
        }
        countdownDisposable=null;
    }

    @Override
    protected void convertChangeItem(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, SysChatGift item, int position) {

    }

    public void setTextColor(int textColor){
        this.textColor=textColor;
    }

    @Override
    protected int getItemViewLayoutId(int position, SysChatGift item) {
        return R.layout.item_text_price;
    }

    /**
     * Every row is redrawn, because both the previously selected row and the newly selected row
     * must change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Does nothing outside display mode 1 or when the list is null or empty.
     */
    public void startCountdown(){
        if (1!=displayMode){
            return;
        }
        if (countdownDisposable!=null){
            countdownDisposable.dispose();
        }
        if (mData==null||mData.isEmpty()){
            return;
        }

        ChatroomService chatroomService=ChatroomService.getInstance();

        // Example: with 100 seconds in the room, a gift given at 40 and a stored interval of 300,
        // interval is 60 and the gift's interval becomes 240. The subtraction changes the stored
        // value each time this method runs.
        int timeInRoom=chatroomService.getInRoomTime();

        int maxTime=0;
        for (SysChatGift chatGift : mData) {
            if (chatGift.getGetType() == 2) {
                //计时
                int giveTime=chatroomService.getGiveGiftInTime(chatGift.getId());
                int interval=timeInRoom-giveTime;
                chatGift.setGetInterval(chatGift.getGetInterval()-interval);
                maxTime=Math.max(maxTime,chatGift.getGetInterval());
            }
        }

        // If no timed gift has time left, no timer is started and the disposed subscription is not
        // replaced.
        if (maxTime<=0){
            return;
        }

        // The first tick comes after one second, then one per second, stopping after maxTime+1
        // ticks. Example: with maxTime 240 there are 241 ticks, which takes the longest countdown
        // to -1 so convert hides its label.
        countdownDisposable=io.reactivex.Observable.interval(1L,1L,TimeUnit.SECONDS).take(maxTime+1).compose(RxUtils.rxSchedulerIoToMain())
                .subscribe((Long l)-> tickCountdown(l),
                        throwable -> AppLogger.logInfo(throwable.toString()),
                        () -> AppLogger.logInfo("定时任务结束==="));
    }
}

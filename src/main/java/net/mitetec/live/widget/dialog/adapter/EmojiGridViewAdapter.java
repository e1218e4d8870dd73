/*
 * Shows one page of an emoji grid. Several adapters can share the full emoji list, and each one is
 * given a page index and shows at most 15 items from its slice. getItem and getItemId map a grid
 * position to a list index by adding curIndex times the page size. For normal emoji, the first two
 * cells of page 0 can carry a play button whose click only shows a toast. Whether that button
 * appears depends on the room type and on-mic state, both read from ChatroomService at bind time.
 * setNormalEmoji and setShowPlayEmoji do not refresh the grid, so they must be set before it
 * draws.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.ToastUtils;

/**
 * @description: emoji表情
 */
public class EmojiGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<EmojiUtils.EmojiItem> mDatas;

    /**
     * Items per page; getCount, getItem and getItemId all depend on it.
     */
    private int pageSize = 15;
    /**
     * Zero-based index of the page this adapter shows.
     */
    private int curIndex;
    private boolean isNormalEmoji;
    private boolean showPlayEmoji = true;

    public EmojiGridViewAdapter(Context context, List<EmojiUtils.EmojiItem> data, int curIndex) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.mDatas = data;
        this.curIndex = curIndex;
    }

    @Override
    public int getCount() {
        int count;
        // The last page holds the remainder: with 40 items on page 2, 40 ≤ 45, so the count is 40
        // − 30 = 10; earlier pages get the full 15.
        if(mDatas.size() <= ((curIndex + 1) * pageSize)) {
            count = mDatas.size() - curIndex * pageSize;
        } else {
            count = pageSize;
        }

        return count;
    }

    @Override
    public EmojiUtils.EmojiItem getItem(int position) {
        // Maps a grid position into the shared list, e.g. position 4 on page 2 reads index 34.
        return mDatas.get(position + (curIndex * pageSize));
    }

    @Override
    public long getItemId(int position) {
        return position + (curIndex * pageSize);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        EmojiGridHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.grid_view_item_emoji, viewGroup, false);

            holder = new EmojiGridHolder();
            holder.emojiImage = view.findViewById(R.id.emoji_image);
            holder.playButton = view.findViewById(R.id.play_button);
            holder.countText = view.findViewById(R.id.tv_count);
            ConstraintLayout root = view.findViewById(R.id.root_layout);

            view.setTag(holder);
        } else {
            holder = (EmojiGridHolder) view.getTag();
        }
        EmojiUtils.EmojiItem item = getItem(i);
        // The drawable is looked up from the item's resource id on every bind.
        Drawable emojiDrawable = mContext.getResources().getDrawable(item.resId);

        // Every branch sets the play button's visibility, so a recycled cell never keeps a button
        // from its previous position.
        if(isNormalEmoji){
            if(showPlayEmoji && ChatroomService.getInstance().getRoomType() != ChatroomTypeId.ROOM_GROUP ){
                // The button appears only on positions 0 and 1 of the first page, and only while
                // the user is not on mic.
                if(!ChatroomService.isOnMic() && (i == 0 || i== 1) && curIndex == 0) {
                    holder.playButton.setVisibility(View.VISIBLE);
                    // The click tells the user to get on mic; it plays nothing itself.
                    holder.playButton.setOnClickListener(this::onPlayClick);
                } else {
                    holder.playButton.setVisibility(View.GONE);
                }
            } else {
                holder.playButton.setVisibility(View.GONE);
            }
        } else {
            holder.playButton.setVisibility(View.GONE);
        }

        holder.emojiImage.setImageDrawable(emojiDrawable);
        // The count label is hidden for every emoji cell in this grid.
        holder.countText.setVisibility(View.GONE);
        return view;
    }

    private void onPlayClick(View view) {
        ToastUtils.showToast(mContext, R.string.enter_mic);
    }

    public void setNormalEmoji(boolean normalEmoji) {
        isNormalEmoji = normalEmoji;
    }

    public void setShowPlayEmoji(boolean showPlayEmoji) {
        this.showPlayEmoji = showPlayEmoji;
    }

    private static class EmojiGridHolder {
        public ImageView emojiImage;
        public ImageView playButton;
        public TextView countText;
    }
}

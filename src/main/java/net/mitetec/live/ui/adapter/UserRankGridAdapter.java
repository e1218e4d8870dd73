/*
 * Binds ranked users to grid cards that show the avatar, nickname, level label, badges, rank
 * number, value and an optional SVGA dress-up. SVGA playback follows the scroll state. convert
 * plays or clears it only while the list is idle, and bindScrollListener replays it for the
 * visible children when scrolling stops and clears the SvgaLoader queue when scrolling starts.
 * Each SVGA view carries its adapter position as a tag, so playVisibleSvga can find the item
 * behind any child view. The constructor's type picks the rank label and card colour, and the
 * click listener receives the tapped card with its position as tag.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.svga.SvgaLoader;
import net.mitetec.live.zego.utils.SystemUtil;

public class UserRankGridAdapter extends SuperBaseAdapter<AppUserInfoWithRankResp> {
    private Activity activity;
    private int type;
    private View.OnClickListener clickListener;
    /**
     * Allows the first onScrolled call to play the visible children once; after that, only a
     * return to the idle state runs the loop.
     */
    private boolean animate = true;
    /**
     * Starts at 0, which equals SCROLL_STATE_IDLE, so convert handles SVGA before any scroll event
     * arrives.
     */
    private int scrollState;
    /**
     * Off by default, and setSvgaEnabled may still force it off on small-memory devices.
     */
    private boolean svgaEnabled = false;

    public UserRankGridAdapter(Activity context, List<AppUserInfoWithRankResp> list, int type) {
        super(context, list);
        this.activity = context;
        this.type = type;
    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoWithRankResp item) {
        return 2131493530;
    }

    /**
     * For each attached child, the position tag on its SVGA view selects that user's dress-ups to
     * show, or the view is cleared when SVGA is off.
     */
    private void playVisibleSvga(RecyclerView recyclerView, boolean immediate) {
        if (recyclerView == null) return;
        if (animate || immediate) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = recyclerView.getChildAt(i);
                SVGAImageView svgaImageView = view.findViewById(R.id.svg_image_view);
                // Children without an SVGA view or without an Integer tag are skipped.
                if (svgaImageView == null || !(svgaImageView.getTag(R.id.svg_image_view) instanceof Integer))
                    continue;

                int position = (int) svgaImageView.getTag(R.id.svg_image_view);
                // A stale tag outside mData, for example after the list shrinks, is skipped
                // instead of being looked up.
                if (position < 0 || position >= mData.size())
                    continue;
                if (svgaEnabled) {
                    DressUpViews.showDressUp(mData.get(position).getUserDressUps(), svgaImageView);
                } else {
                    resetSvgaImage(svgaImageView);
                }
                // Cleared only after a child qualifies, so animate stays true if none did and the
                // next onScrolled tries again.
                animate = false;
            }
        }
    }

    private void resetSvgaImage(SVGAImageView svgaImageView) {
        if (svgaImageView == null) {
            return;
        }

        // Removes the resource and the drawable and stops any view animation, so a recycled cell
        // shows no leftover dress-up.
        svgaImageView.setImageResource(0);
        svgaImageView.setImageDrawable(null);
        svgaImageView.clearAnimation();
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoWithRankResp item, int position) {
        // Concatenating with an empty string turns the rank into a String before it is set.
        holder.setText(R.id.tv_gold, "" + item.getRank());
        SimpleDraweeView avatarView = (SimpleDraweeView) holder.getView(R.id.iv_avatar);
        FrescoUtils.loadSizedAvatar(avatarView, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300);

        SVGAImageView svgaImageView = (SVGAImageView) holder.getView(R.id.svg_image_view);
        // While the list scrolls, the view is left untouched; the idle callback fills it later
        // through the tag set below.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (svgaEnabled) {
                DressUpViews.showDressUp(item.getUserDressUps(), svgaImageView);
            } else {
                resetSvgaImage(svgaImageView);
            }
        }
        // The tag is set on every bind so it always names the current item; a cell rebound from
        // position 2 to 7 is then read as 7.
        svgaImageView.setTag(R.id.svg_image_view, position);

        holder.setText(R.id.tv_name, item.getNickname());
        TextView levelText = (TextView) holder.getView(R.id.sex_level_label);
        DressUpViews.bindLevelLabel(levelText, activity, item.getSex(), item.getAge());

        LinearLayout container = (LinearLayout) holder.getView(R.id.badge_container);
        DressUpViews.addBadges(container, activity, item.getUserDressUps());

        CardView cardView = (CardView) holder.getView(R.id.card_container);
        // Types 4 and 3 show a fixed label with a fixed card colour, and any other type hides the
        // label.
        if (type == 4) {
            holder.setText(R.id.tv_rank, "积分");
            holder.setVisible(R.id.tv_rank, true);
            cardView.setCardBackgroundColor(Color.parseColor("#B7E4FF"));
        } else if (type == 3) {
            holder.setText(R.id.tv_rank, "人气值");
            holder.setVisible(R.id.tv_rank, true);
            cardView.setCardBackgroundColor(Color.parseColor("#FFB7B7"));
        } else {
            holder.setVisible(R.id.tv_rank, false);
        }
        holder.setText(R.id.tv_value, "" + item.getValue());

        // The position tag lets the shared click listener tell which card was tapped.
        holder.getView(R.id.card_container).setTag(position);
        holder.getView(R.id.card_container).setOnClickListener(clickListener);

    }

    public void setSvgaEnabled(boolean enabled) {
        svgaEnabled = enabled;
        // The small-memory check overrides the argument, so passing true can still leave SVGA off.
        if (SystemUtil.isSmallMemory(activity)) {
            svgaEnabled = false;
        }
        // Rebinds every row so convert applies the new setting.
        notifyDataSetChanged();
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoWithRankResp item, int position) {

    }

    public void setItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Must be given the RecyclerView that shows this adapter and does nothing for null; each call
     * adds another scroll listener.
     */
    public void bindScrollListener(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Passing true runs the loop even after animate has been cleared.
                    playVisibleSvga(recyclerView, true);
                } else {
                    // Leaving the idle state clears the pending loads held in SvgaLoader.
                    SvgaLoader.getInstance().clearQueue();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs the loop only while animate is still true.
                playVisibleSvga(recyclerView, false);
            }
        });
    }
}

/*
 * Binds ranked users into list rows that show rank, avatar, nickname, live marker and value, each
 * with an SVGA dress-up view. convert draws dress-ups only while the list is idle and otherwise
 * leaves that view untouched. The scroll listener later walks the visible children, reads each
 * row's position from a tag on the SVGA view, and shows or clears the dress-up there.
 * attachScrollListener must be called with the list for that catch-up to run. showDressUps decides
 * whether dress-ups are drawn or the views are cleared.
 */
package net.mitetec.live.ui.adapter.z3;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.svga.SvgaLoader;

public class UserRankItemAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<AppUserInfoWithRankResp> {
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Holds the last state from the scroll listener. It starts at 0, which equals
     * SCROLL_STATE_IDLE, so convert draws dress-ups before any scroll event arrives.
     */
    private int scrollState;
    // True until visible dress-ups have been handled once from a scroll callback
    private boolean svgaPending = true;
    private boolean showDressUps = false;
    private int avatarTopMargin;

    public UserRankItemAdapter(Activity activity, List<AppUserInfoWithRankResp> datas) {
        super(activity, datas);
        // This margin is applied only to the first row. Here it is derived from 0 dp.
        avatarTopMargin = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 0.0F);
    }

    /**
     * When ignorePending is true, as from the idle callback, the pass always runs. When it is
     * false, as from onScrolled, it runs only until one pass has handled a tagged row. Children
     * without a dress-up view or without the Integer tag are skipped, so only rows bound by
     * convert are touched.
     */
    private void loadVisibleDressUps(RecyclerView rv, boolean ignorePending) {
        if (rv == null) return;
        if (!svgaPending && !ignorePending) return;
        int recycleSize = rv.getChildCount();
        for (int count = 0; count < recycleSize; count++) {
            View childView = rv.getChildAt(count);
            SVGAImageView svga = childView.findViewById(R.id.svg_dress);
            if (svga == null) continue;
            // the tag holds the item's adapter position
            if (!(svga.getTag(R.id.svg_dress) instanceof Integer)) continue;
            Integer position = (Integer) svga.getTag(R.id.svg_dress);
            if (showDressUps)
                DressUpViews.showDressUp(mData.get(position).getUserDressUps(), svga);
            else{
                resetSvgaImage(svga);
            }
            // The flag is cleared inside the loop, so a pass that finds no tagged child leaves it
            // set and onScrolled keeps retrying.
            svgaPending = false;
        }
    }

    private void resetSvgaImage(SVGAImageView svgaImageView) {
        if (svgaImageView == null) return;
        // Clearing the resource, the drawable and the animation keeps a reused row from showing
        // the previous user's dress-up.
        svgaImageView.setImageResource(0);
        svgaImageView.setImageDrawable(null);
        svgaImageView.clearAnimation();
    }

    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, AppUserInfoWithRankResp bean, int position) {
        holder.setText(R.id.tv_num, String.valueOf(bean.getRank()));
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.rank_item_avatar);
        FrescoUtils.loadSizedAvatar(simpleDraweeView, ImageUrlConfig.getGlobalUrl(bean.getAvatar()), 300, 300);
        SVGAImageView svgaImageView = holder.getView(R.id.svg_dress);
        // While dragging or settling, the view keeps whatever it held. The idle pass in
        // loadVisibleDressUps then sets it correctly.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (showDressUps)
                DressUpViews.showDressUp(bean.getUserDressUps(), svgaImageView);
            else
                resetSvgaImage(svgaImageView);
        }
        // The tag is written on every bind so loadVisibleDressUps can map a child view back to its
        // row in mData.
        svgaImageView.setTag(R.id.svg_dress, position);
        holder.setText(R.id.tv_user_name, bean.getNickname());
        holder.setVisible(R.id.iv_live, bean.isLiving());
        holder.setText(R.id.tv_region, bean.getValue() + "");

        LinearLayout ll_root = holder.getView(io.rong.imkit.R.id.ll_root);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_root.getLayoutParams();
        // The else branch resets the margin because holders are reused; without it, a holder that
        // once showed row 0 would keep that margin.
        if (position == 0) {
            lp.topMargin = avatarTopMargin;
        }else{
            lp.topMargin = 0;
        }
    }

    @Override
    protected void convertChangeItem(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, AppUserInfoWithRankResp bean, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoWithRankResp bean) {
        return R.layout.item_home_user_rank;
    }


    public void attachScrollListener(RecyclerView rv) {
        if (rv == null) return;
        // Removing before adding stops duplicate registration, since RankListAdapter calls this on
        // every bind with the same list. One listener instance is shared by every list passed in.
        if (scrollListener != null) {
            rv.removeOnScrollListener(scrollListener);
        }
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The stored state makes convert skip dress-ups until the list settles.
                    // Reaching idle always runs a full visible pass, while any other state calls
                    // SvgaLoader's clearQueue.
                    scrollState = newState;
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadVisibleDressUps(recyclerView, true);
                    } else {
                        SvgaLoader.getInstance().clearQueue();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // RecyclerView also calls onScrolled with zero deltas after a layout pass, so
                    // the first pass can run before any real scroll.
                    loadVisibleDressUps(recyclerView, false);
                }
            };
        }
        rv.addOnScrollListener(scrollListener);
    }
}

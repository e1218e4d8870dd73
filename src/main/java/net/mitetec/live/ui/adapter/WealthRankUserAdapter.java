/*
 * Binds wealth-ranking users to rows with rank, avatar, nickname, live marker, gender label, and a
 * value with a flame icon. An integer style chooses the drawables and the gender text. The adapter
 * also controls three SVGA views in the header layout. setSvgaEnabled turns them on or off, forces
 * them off on small-memory devices, and refreshes both the header and the rows. addScrollListener
 * hooks a RecyclerView so that any scroll state other than idle clears the SvgaLoader queue, and
 * each state change is recorded. release clears the disposable container and then drops it.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.svga.SvgaLoader;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.zego.utils.SystemUtil;

public class WealthRankUserAdapter extends SuperBaseAdapter<AppUserInfoWithRankResp> {

    private Activity activity;
    /**
     * release clears this and sets it to null; unDispose accepts null.
     */
    protected CompositeDisposable disposable;
    /**
     * Style 1 picks the blue rank badge, the gradient live marker, the male label and fire_icon_8.
     * Style 2 picks the female label and fire_icon_26. Any other style gets the alternative badge
     * and marker and no gender text.
     */
    private int style;
    /**
     * Starts false; only setSvgaEnabled changes it.
     */
    private boolean svgaEnabled = false;

    public WealthRankUserAdapter(Activity activity, List<AppUserInfoWithRankResp> data, int ta, int style, int marginLeft) {
        super(activity, data);
        this.activity = activity;
        this.style = style;
    }

    /**
     * A null header layout means there are no header views to refresh.
     */
    private void refreshHeaderSvga(LinearLayout headerLayout) {
        if (headerLayout == null) {
            return;
        }
        SVGAImageView svgaImageViewSilver = headerLayout.findViewById(R.id.svga_silver);
        SVGAImageView svgaImageViewGold = headerLayout.findViewById(R.id.svga_gold);
        SVGAImageView svgaImageViewCopper = headerLayout.findViewById(R.id.svga_copper);
        if (svgaEnabled) {
            loadSvgaFromTag(svgaImageViewSilver);
            loadSvgaFromTag(svgaImageViewGold);
            loadSvgaFromTag(svgaImageViewCopper);
        } else {
            resetSvgaImage(svgaImageViewSilver);
            resetSvgaImage(svgaImageViewGold);
            resetSvgaImage(svgaImageViewCopper);
        }
    }

    /**
     * Plays an image only if its source was stored earlier as a String tag keyed by the view's own
     * id. A view without such a tag is left unchanged.
     */
    private void loadSvgaFromTag(SVGAImageView svgaImageView) {
        if (svgaImageView == null) {
            return;
        }
        if (svgaImageView.getTag(svgaImageView.getId()) instanceof String) {
            DressUpViews.showImage((String) svgaImageView.getTag(svgaImageView.getId()), svgaImageView);
        }
    }

    private void resetSvgaImage(SVGAImageView svgaImageView) {
        if (svgaImageView == null) {
            return;
        }
        // Clears the resource, the drawable and any view animation, so the slot ends up empty.
        svgaImageView.setImageResource(0);
        svgaImageView.setImageDrawable(null);
        svgaImageView.clearAnimation();
    }

    private void unDispose() {
        if (disposable != null) {
            disposable.clear();
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, AppUserInfoWithRankResp item) {
        return R.layout.layout_item_anchor_v2;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoWithRankResp item, int position) {
        holder.setText(R.id.tv_rank, item.getRank() + "");
        holder.setBackgroundResource(R.id.tv_rank, style == 1 ? R.drawable.shape_24dp_1d89ff : R.drawable.shape_rank_bg_no_1_v2);
        SimpleDraweeView userAvatarImg = holder.getView(R.id.iv_anchor_avatar);
        // The same value, 300, is passed as both width and height to the sized avatar loader.
        int simpleSize = 300;
        FrescoUtils.loadSizedAvatar(userAvatarImg, ImageUrlConfig.getGlobalUrl(item.getAvatar()), simpleSize, simpleSize);
        holder.setText(R.id.tv_user_name, item.getNickname());
        holder.setVisible(R.id.iv_anchor_status, item.isLiving());
        holder.setBackgroundResource(R.id.iv_anchor_status, style == 1 ? R.drawable.shape_top_rank_5_20dp_ffd065to36e0cc : R.drawable.shape_top_rank_5_20dp_c0c1ec);
        // For styles other than 1 and 2, tv_gender keeps whatever the recycled row last showed.
        if (style == 1) {
            holder.setText(R.id.tv_gender, activity.getString( R.string.male));
        } else if (style == 2) {
            holder.setText(R.id.tv_gender, activity.getString( R.string.female));
        }
        TextView tvProfitFlame = holder.getView(R.id.tv_profit_flame);
        holder.setText(R.id.tv_profit_flame, item.getValue() + "");
        // For example, style 2 takes fire_icon_26, and any style other than 1 or 2 takes the
        // shape_f556b3 drawable.
        Drawable img_off = activity.getResources().getDrawable(style == 1 ? R.drawable.fire_icon_8 : style == 2 ? R.drawable.fire_icon_26 : R.drawable.shape_f556b3);
        // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
        // variant. Here the bounds come from the drawable's minimum size.
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        tvProfitFlame.setCompoundDrawables(img_off, null, null, null);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoWithRankResp item, int position) {

    }

    public void onVisibilityChanged(boolean visibility) {
    }

    public void release() {
        // Clears pending subscriptions and then drops the container, so a second release finds
        // null and does nothing.
        unDispose();
        disposable = null;
    }

    public void setSvgaEnabled(boolean enabled) {
        svgaEnabled = enabled;
        // Overrides the caller's choice to false on small-memory devices, so passing true does not
        // guarantee playback.
        if (SystemUtil.isSmallMemory(activity)) {
            svgaEnabled = false;
        }
        // Updates the header views first, then asks for every row to be rebound.
        refreshHeaderSvga(getHeaderLayout());
        this.notifyDataSetChanged();
    }

    /**
     * The last state reported by the scroll listener, one of RecyclerView's SCROLL_STATE values.
     */
    private int scrollState;
    public void addScrollListener(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                scrollState = newState;
                // The idle state calls onScrollUpdate with true. Dragging or settling clears
                // SvgaLoader's queue instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollUpdate(rv, true);
                } else {
                    SvgaLoader.getInstance().clearQueue();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Called on every scroll step with false, so the boolean that onScrollUpdate
                // receives is true only from the idle state change.
                onScrollUpdate(rv, false);
            }
        });
    }

    private void onScrollUpdate(RecyclerView rv, boolean scrollState) {
    }
}

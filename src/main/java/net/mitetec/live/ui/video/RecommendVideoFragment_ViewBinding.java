/*
 * Looks up RecommendVideoFragment's refresh layout and vertical pager by id in the given root and
 * assigns them to its fields. unbind clears both fields and throws IllegalStateException if it is
 * called a second time.
 */
package net.mitetec.live.ui.video;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.doikki.dkplayer.widget.VerticalViewPager;

import net.mitetec.live.R;

public class RecommendVideoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated call is detected.
     */
    private RecommendVideoFragment target;

    public RecommendVideoFragment_ViewBinding(RecommendVideoFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mViewPager'", VerticalViewPager.class);
    }

    @Override
    public void unbind() {
        RecommendVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mViewPager = null;
    }
}

/*
 * Connects the end page's text views, host image and room grid to the layout, and gathers the
 * host-only and audience-only views into two lists. Every lookup is required, so a missing id
 * throws while binding. unbind may run once. It nulls every field, including both lists, which is
 * why onCountdownTick checks tvNextLiveTitle for null.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class LiveEndPageActivity_ViewBinding implements Unbinder {
    private LiveEndPageActivity target;

    public LiveEndPageActivity_ViewBinding(LiveEndPageActivity target, View source) {
        this.target = target;

        target.tvViewers = Utils.findRequiredViewAsType(source, R.id.tv_viewers, "field 'tvViewers'", TextView.class);
        target.tvNewFans = Utils.findRequiredViewAsType(source, R.id.tv_new_fans, "field 'tvNewFans'", TextView.class);
        target.tvNewDiamond = Utils.findRequiredViewAsType(source, R.id.tv_new_diamond, "field 'tvNewDiamond'", TextView.class);
        target.tvGiftGivers = Utils.findRequiredViewAsType(source, R.id.tv_gift_givers, "field 'tvGiftGivers'", TextView.class);
        target.tvNextLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_next_live_title, "field 'tvNextLiveTitle'", TextView.class);
        target.tvNextLiveSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_next_live_sub_title, "field 'tvNextLiveSubTitle'", TextView.class);
        target.svHost = Utils.findRequiredViewAsType(source, R.id.sv_host, "field 'svHost'", SimpleDraweeView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", RecyclerView.class);

        // The list order follows the id order, host 1 to 4. Because each view is fetched with
        // findRequiredView, a missing id throws here rather than yielding a shorter list.
        target.viewHost = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.view_host_1, "field 'viewHost'"),
                Utils.findRequiredView(source, R.id.view_host_2, "field 'viewHost'"),
                Utils.findRequiredView(source, R.id.view_host_3, "field 'viewHost'"),
                Utils.findRequiredView(source, R.id.view_host_4, "field 'viewHost'"));
        // Three audience views, gathered the same way. initData shows these exactly when it hides
        // the host list.
        target.viewAudience = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.view_audience_1, "field 'viewAudience'"),
                Utils.findRequiredView(source, R.id.view_audience_2, "field 'viewAudience'"),
                Utils.findRequiredView(source, R.id.view_audience_3, "field 'viewAudience'"));
    }

    @Override
    public void unbind() {
        LiveEndPageActivity target = this.target;
        // Guards against a double unbind. The first call detaches the target before nulling its
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvViewers = null;
        target.tvNewFans = null;
        target.tvNewDiamond = null;
        target.tvGiftGivers = null;
        target.tvNextLiveTitle = null;
        target.tvNextLiveSubTitle = null;
        target.svHost = null;
        target.mRcyView = null;
        // Nulling the lists as well means initData's loops would throw if they ran after unbind.
        target.viewHost = null;
        target.viewAudience = null;
    }
}

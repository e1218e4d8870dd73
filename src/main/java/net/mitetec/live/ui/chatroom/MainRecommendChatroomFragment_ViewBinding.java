/*
 * Copies the fragment's list, refresh and empty-state views out of an inflated layout into the
 * fragment's fields, and clears them again on unbind. The constructor looks up each required id
 * under the given root view, checks its type and stores it on the fragment. The binding's only
 * state is the fragment reference, and unbind uses it both as its target and as the guard against
 * running twice.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class MainRecommendChatroomFragment_ViewBinding implements Unbinder {
    private MainRecommendChatroomFragment fragment;

    /**
     * Each lookup throws if the id is absent under the root view or the view has another type; the
     * quoted text names the field in that error.
     */
    public MainRecommendChatroomFragment_ViewBinding(MainRecommendChatroomFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        fragment.rlRoot = Utils.findRequiredViewAsType(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        fragment.mRcyView = Utils.findRequiredViewAsType(view, R.id.rcy_view, "field 'mRcyView'",
                SuperRecyclerView.class);
        fragment.rlEmpty = Utils.findRequiredViewAsType(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        // This id comes from the io.rong.callkit R class, not the app's R, but it is still
        // searched for under the same root view.
        fragment.tvEmpty = Utils.findRequiredViewAsType(view, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'",
                TextView.class);
    }

    @Override
    public void unbind() {
        MainRecommendChatroomFragment target = this.fragment;
        // After the first unbind the reference is null, so a second call throws; callers must
        // unbind at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, so once unbind starts, any later call
            // hits the guard above.
            this.fragment = null;
            target.recyclerView = null;
            target.refreshLayout = null;
            target.rlRoot = null;
            target.mRcyView = null;
            target.rlEmpty = null;
            target.tvEmpty = null;
        }
    }
}

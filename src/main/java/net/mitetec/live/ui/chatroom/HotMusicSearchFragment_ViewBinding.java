/*
 * Connects the fragment's four view fields to views in the inflated layout and clears them again.
 * Each lookup is required, so a layout missing one of the ids throws while binding. unbind may run
 * only once. After it, the fragment's fields are null, and the fragment's null checks depend on
 * that.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class HotMusicSearchFragment_ViewBinding implements Unbinder {
    private HotMusicSearchFragment target;

    public HotMusicSearchFragment_ViewBinding(HotMusicSearchFragment target, View source) {
        this.target = target;

        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        // This id comes from the io.rong.callkit R class, not the app's own, so the layout must
        // contain a view with that library id.
        target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        HotMusicSearchFragment target = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
    }
}

/*
 * Binds the four views of MainChatroomHBListFragment by id from a source view, and clears those
 * fields again in unbind.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

/**
 * A null target means unbind has already run.
 */
public class MainChatroomHBListFragment_ViewBinding implements Unbinder {
    private MainChatroomHBListFragment target;

    /**
     * Each lookup throws if its id is missing or the view has the wrong type; tvEmpty is found
     * through the io.rong.callkit.R id.
     */
    public MainChatroomHBListFragment_ViewBinding(MainChatroomHBListFragment target, View source) {
        this.target = target;

        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    /**
     * A second call throws because the target was cleared by the first.
     */
    @Override
    public void unbind() {
        MainChatroomHBListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEmpty = null;
        target.tvEmpty = null;
        target.mRcyView = null;
        target.rlRoot = null;
    }
}

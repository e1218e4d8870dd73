/*
 * Binds SongListFragmentAgora's five view fields from its inflated layout and clears them again on
 * unbind, following ButterKnife's Unbinder pattern.
 */
package net.mitetec.live.ui.chatroom.ksong.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class SongListFragmentAgora_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private SongListFragmentAgora target;

    public SongListFragmentAgora_ViewBinding(SongListFragmentAgora target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source with the given type, and otherwise throws
        // an error naming the field. The layout must therefore contain rlRoot, mRcyView, rlEmpty,
        // ivEmpty and tv_empty.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        SongListFragmentAgora target = this.target;
        // A second unbind throws instead of repeating quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that uses these fields without a check, such as rlEmpty in
        // updateEmptyState, must not run.
        target.rlRoot = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
    }
}

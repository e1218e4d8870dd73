/*
 * Finds the grid, the empty panel and the empty-text view in the fragment's view and assigns them
 * to its fields. unbind clears those fields again and throws if it is called a second time.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class PictureFrameFragment_ViewBinding implements Unbinder {

    private PictureFrameFragment fragment;

    public PictureFrameFragment_ViewBinding(PictureFrameFragment fragment, View source) {
        this.fragment = fragment;

        // Each lookup throws if the id is absent or if the view has a different type.
        fragment.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        fragment.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        fragment.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first unbind nulls this field, so any later call fails with the
        // IllegalStateException.
        PictureFrameFragment target = this.fragment;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;

        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
    }
}

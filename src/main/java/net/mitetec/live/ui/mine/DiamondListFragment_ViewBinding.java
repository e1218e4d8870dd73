/*
 * Binds DiamondListFragment's record list, empty view and empty text from the layout, and clears
 * those three fields on unbind. No listeners are set, and unbind is valid once after construction.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class DiamondListFragment_ViewBinding implements Unbinder {
    private DiamondListFragment fragment;

    /**
     * Each lookup throws with the field name if the id is absent or the view has another type. The
     * empty text id comes from the same imported R class that the fragment's annotation uses.
     */
    public DiamondListFragment_ViewBinding(DiamondListFragment diamondListFragment, View view) {
        this.fragment = diamondListFragment;
        diamondListFragment.mRcyView = Utils.findRequiredViewAsType(view, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        diamondListFragment.rlEmpty = Utils.findRequiredViewAsType(view, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        diamondListFragment.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }


    @Override
    public void unbind() {
        DiamondListFragment diamondListFragment = this.fragment;
        // A second unbind finds the field null and throws.
        if (diamondListFragment != null) {
            this.fragment = null;
            diamondListFragment.mRcyView = null;
            diamondListFragment.rlEmpty = null;
            diamondListFragment.tvEmpty = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

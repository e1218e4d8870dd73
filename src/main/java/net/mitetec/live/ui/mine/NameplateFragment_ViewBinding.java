/*
 * Connects the nameplate fragment's grid, placeholder container and placeholder text to its fields
 * for the view binding library, and clears them again in unbind. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class NameplateFragment_ViewBinding implements Unbinder {
    private NameplateFragment target;

    public NameplateFragment_ViewBinding(NameplateFragment target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has another type, naming the quoted
        // field in the error.
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        NameplateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail on the check above.
        this.target = null;

        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
    }
}

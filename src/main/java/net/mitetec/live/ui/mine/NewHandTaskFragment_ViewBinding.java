/*
 * Connects the novice task fragment's list to its field for the view binding library and clears it
 * in unbind, which throws IllegalStateException on a second call.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class NewHandTaskFragment_ViewBinding implements Unbinder {
    private NewHandTaskFragment target;

    public NewHandTaskFragment_ViewBinding(NewHandTaskFragment target, View source) {
        this.target = target;

        // Fails when the id is missing or the view is not a RecyclerView.
        target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewHandTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyView = null;
    }
}

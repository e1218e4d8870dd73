/*
 * Looks up the recycler view, the empty-state layout and its text view in the fragment's layout
 * and stores them in FansClubGroupChatFragment's fields. findRequiredViewAsType fails at bind time
 * if an id is missing or the view has a different type. unbind nulls the three fields and throws
 * if it is called again.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class FansClubGroupChatFragment_ViewBinding implements Unbinder {
    private FansClubGroupChatFragment target;

    public FansClubGroupChatFragment_ViewBinding(FansClubGroupChatFragment target, View source) {
        this.target = target;

        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        FansClubGroupChatFragment target = this.target;
        // After this check the target is cleared first, so any later unbind call fails instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
    }
}

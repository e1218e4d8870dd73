/*
 * Binds the root, list, empty layout and empty text of DiamondRechargeRankListFragment onto its
 * fields when constructed; a missing view or a wrong type makes construction throw. unbind clears
 * them and can run only once.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class DiamondRechargeRankListFragment_ViewBinding implements Unbinder {
    private DiamondRechargeRankListFragment target;

    public DiamondRechargeRankListFragment_ViewBinding(DiamondRechargeRankListFragment target, View source) {
        this.target = target;

        target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        DiamondRechargeRankListFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's setEmptyVisible and setLoadMoreEnabled see a null mRcyView
        // and do nothing.
        target.rlRoot = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
    }
}

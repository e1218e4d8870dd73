/*
 * Assigns the five @BindView fields of UserDiscoverListFragment from the inflated layout. Each
 * lookup throws if its view is missing or has the wrong type. unbind sets every field back to
 * null, after which views are no longer reachable through the fragment.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class UserDiscoverListFragment_ViewBinding implements Unbinder {
    private UserDiscoverListFragment target;

    public UserDiscoverListFragment_ViewBinding(UserDiscoverListFragment target, View source) {
        this.target = target;

        target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, 2131296972, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserDiscoverListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes unbind one-shot; a second call hits the
        // IllegalStateException above.
        this.target = null;

        target.rlRoot = null;
        // setLoadMoreEnabled tests for this null, so it stays harmless after unbind.
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        target.ivEmpty = null;
    }
}

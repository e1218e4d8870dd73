/*
 * Connects UserGiftListActivity's annotated view fields to views in the inflated layout and routes
 * clicks on bt_give_gift and image_back to its onViewClick. The constructor fills the fields and
 * attaches listeners, and unbind undoes both in one pass. The two clickable views are kept in
 * fields so their listeners can be detached later.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class UserGiftListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also marks whether the bindings are still live.
     */
    private UserGiftListActivity target;

    /**
     * view2131296452 holds the bt_give_gift view and view2131296401 the image_back view, and they
     * are kept only so that unbind can clear their listeners.
     */
    private View view2131296452;
    private View view2131296401;

    public UserGiftListActivity_ViewBinding(final UserGiftListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes this throw, and the quoted text names the field
        // in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // One lookup serves both the btGiveGift field and its click binding.
        view = Utils.findRequiredView(source, R.id.bt_give_gift, "field 'btGiveGift' and method 'onViewClick'");
        target.btGiveGift = Utils.castView(view, R.id.bt_give_gift, "field 'btGiveGift'", Button.class);
        view2131296452 = view;
        // Clicks pass through DebouncingOnClickListener before reaching onViewClick, with the
        // clicked view as the argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // image_back has no field, so only its click is bound.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClick'");
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserGiftListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        target.btGiveGift = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131296452.setOnClickListener(null);
        view2131296452 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}

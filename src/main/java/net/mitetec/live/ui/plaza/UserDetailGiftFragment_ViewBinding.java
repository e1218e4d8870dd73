/*
 * Assigns UserDetailGiftFragment.layoutParent from the view whose id matches its @BindView
 * annotation, and throws if that view is missing or of another type. unbind sets the field back to
 * null and may run only once.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserDetailGiftFragment_ViewBinding implements Unbinder {
    private UserDetailGiftFragment target;

    public UserDetailGiftFragment_ViewBinding(UserDetailGiftFragment target, View source) {
        this.target = target;

        target.layoutParent = Utils.findRequiredViewAsType(source, 2131297235, "field 'layoutParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserDetailGiftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutParent = null;
    }
}

/*
 * Connects UserIntroductionFragment's layoutParent field to the layout_parent view in the inflated
 * layout. unbind sets the field back to null and throws if it is called a second time.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class UserIntroductionFragment_ViewBinding implements Unbinder {
    private UserIntroductionFragment target;

    public UserIntroductionFragment_ViewBinding(UserIntroductionFragment target, View source) {
        this.target = target;

        // Throws if layout_parent is missing or is not a LinearLayout.
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserIntroductionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutParent = null;
    }
}

/*
 * Wires up a ChatDialog's title bar. Four views are looked up by id into its fields, and the
 * user-home, follow and close views each get a debounced listener that calls onViewClick. The
 * three clicked views are kept so that unbind can detach their listeners. unbind then clears every
 * field and can be called only once.
 */
package net.mitetec.live.ui.message.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class ChatDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second call is detected and rejected.
     */
    private ChatDialog target;

    private View userHomeView;
    private View followView;
    /**
     * The close view has no field on the dialog, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View closeView;

    public ChatDialog_ViewBinding(final ChatDialog target, View source) {
        this.target = target;

        View view;
        target.titlHead = Utils.findRequiredViewAsType(source, 2131298879, "field 'titlHead'", RelativeLayout.class);
        target.mCommonTitleText = Utils.findRequiredViewAsType(source, 2131296611, "field 'mCommonTitleText'", TextView.class);
        // The view is found once and used both for the field and for the click listener. The
        // description string names both uses in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.img_user_home, "field 'mImgUserHome' and method 'onViewClick'");
        target.mImgUserHome = Utils.castView(view, R.id.img_user_home, "field 'mImgUserHome'", ImageView.class);
        userHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClick'");
        target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // All three listeners share onViewClick, which switches on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChatDialog target = this.target;
        // The target is read into a local before the field is nulled, so the fields below can
        // still be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlHead = null;
        target.mCommonTitleText = null;
        target.mImgUserHome = null;
        target.ivFollow = null;

        // Removing the listeners drops the reference to the dialog that the anonymous classes
        // hold.
        userHomeView.setOnClickListener(null);
        userHomeView = null;
        followView.setOnClickListener(null);
        followView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

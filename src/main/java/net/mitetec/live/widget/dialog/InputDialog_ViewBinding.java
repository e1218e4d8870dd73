/*
 * Binds InputDialog's EditText and confirm TextView from the inflated layout, and routes confirm
 * clicks to onViewClick through a debounced listener. unbind reverses both and throws if it is
 * called a second time.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InputDialog_ViewBinding implements Unbinder {
    private InputDialog target;

    private View confirmView;

    public InputDialog_ViewBinding(InputDialog target, View source) {
        this.target = target;

        View view;
        target.mEtComment = Utils.findRequiredViewAsType(source, 2131296609, "field 'mEtComment'", EditText.class);
        // The confirm view is both a field and a click target, so it is looked up once, cast for
        // the field, and kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, 2131299086, "field 'mTvConfirmContent' and method 'onViewClick'");
        target.mTvConfirmContent = Utils.castView(view, 2131299086, "field 'mTvConfirmContent'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        InputDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtComment = null;
        target.mTvConfirmContent = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

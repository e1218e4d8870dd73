/*
 * Generated ButterKnife binder for TextListDialog. It assigns the title TextView, the ListView and
 * the cancel TextView to the dialog's fields. Only the cancel view gets a click listener, a
 * debouncing one that forwards to onViewClick. All three lookups are required, so a layout missing
 * any of these ids fails at bind time. unbind nulls the fields, detaches the cancel listener and
 * throws if called twice.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class TextListDialog_ViewBinding implements Unbinder {
    private TextListDialog target;

    /**
     * Kept so unbind can detach the cancel listener after the dialog's field is nulled.
     */
    private View cancelView;

    public TextListDialog_ViewBinding(TextListDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, 2131297277, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TextListDialog target = this.target;
        // unbind is single-use; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.listView = null;
        target.tvCancel = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

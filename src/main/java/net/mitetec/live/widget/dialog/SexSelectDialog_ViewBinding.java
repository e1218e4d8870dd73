/*
 * Generated ButterKnife binder for SexSelectDialog. It looks up the confirm view and the three
 * option rows, casts each to its declared field type, stores it in the dialog, and attaches a
 * debouncing click listener that forwards to onViewClick. llRoot is bound as a field only and gets
 * no click handling. The binder holds its own references to the four clickable views so that
 * unbind can detach their listeners after the dialog's fields are cleared. A missing id or a wrong
 * view type throws during binding, not on a later click.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class SexSelectDialog_ViewBinding implements Unbinder {
    private SexSelectDialog target;

    private View sureView;
    private View sexBoyView;
    private View sexGirlView;
    private View noSexView;

    public SexSelectDialog_ViewBinding(SexSelectDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click target. The description string appears in
        // the error thrown if the id is absent.
        view = Utils.findRequiredView(source, 2131299626, "field 'tvSure' and method 'onViewClick'");
        target.tvSure = Utils.castView(view, 2131299626, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297437, "field 'llSexBoy' and method 'onViewClick'");
        target.llSexBoy = Utils.castView(view, 2131297437, "field 'llSexBoy'", LinearLayout.class);
        sexBoyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297438, "field 'llSexGirl' and method 'onViewClick'");
        target.llSexGirl = Utils.castView(view, 2131297438, "field 'llSexGirl'", LinearLayout.class);
        sexGirlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297383, "field 'llNoSex' and method 'onViewClick'");
        target.llNoSex = Utils.castView(view, 2131297383, "field 'llNoSex'", LinearLayout.class);
        noSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SexSelectDialog target = this.target;
        // unbind is single-use; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSure = null;
        target.llSexBoy = null;
        target.llSexGirl = null;
        target.llNoSex = null;
        target.llRoot = null;

        // Listeners are removed through the binder's own references because the dialog's fields
        // were already nulled above.
        sureView.setOnClickListener(null);
        sureView = null;
        sexBoyView.setOnClickListener(null);
        sexBoyView = null;
        sexGirlView.setOnClickListener(null);
        sexGirlView = null;
        noSexView.setOnClickListener(null);
        noSexView = null;
    }
}

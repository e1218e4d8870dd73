/*
 * Binds the count-down label and the red packet image into a BigRedPacketDialog and routes
 * debounced clicks on the image to its onViewClick. unbind nulls both fields, detaches the
 * listener and throws if called twice.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class BigRedPacketDialog_ViewBinding implements Unbinder {
    private BigRedPacketDialog target;

    private View viewRedBag;

    public BigRedPacketDialog_ViewBinding(final BigRedPacketDialog target, View source) {
        this.target = target;

        target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
        // The image is both a field and a click target, so it is found once. It is then cast to
        // ImageView for the field and kept in viewRedBag so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.ivRedBag, "field 'ivRedBag' and method 'onViewClick'");
        target.ivRedBag = Utils.castView(view, R.id.ivRedBag, "field 'ivRedBag'", ImageView.class);
        viewRedBag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BigRedPacketDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_count_down = null;
        target.ivRedBag = null;

        viewRedBag.setOnClickListener(null);
        viewRedBag = null;
    }
}

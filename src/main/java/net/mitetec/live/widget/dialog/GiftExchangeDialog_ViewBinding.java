/*
 * Connects GiftExchangeDialog's bound view fields and its onViewClick handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor runs through ButterKnife.bind in the
 * dialog's onCreate. Every lookup is required, so a layout lacking any of these ids fails at that
 * point. The three click targets are kept in fields so unbind can detach their listeners.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class GiftExchangeDialog_ViewBinding implements Unbinder {
    private GiftExchangeDialog target;

    private View decreaseView;
    private View increaseView;
    private View exchangeView;

    public GiftExchangeDialog_ViewBinding(GiftExchangeDialog target, View source) {
        this.target = target;

        View view;
        // Fields are filled before any listener is attached, so onViewClick cannot run while
        // tvGiftNum is still null.
        target.tvGiftNum = Utils.findRequiredViewAsType(source, 2131299200, "field 'tvGiftNum'", TextView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, 2131297106, "method 'onViewClick'");
        decreaseView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
        // moved on from the previous one, so a rapid double tap on a counter button changes it
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296922, "method 'onViewClick'");
        increaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299626, "method 'onViewClick'");
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Clears every field on the dialog and removes the click listeners, so the views no longer
     * reference the dialog. A second call throws because target is already null.
     */
    @Override
    public void unbind() {
        GiftExchangeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGiftNum = null;
        target.rlRoot = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;

        decreaseView.setOnClickListener(null);
        decreaseView = null;
        increaseView.setOnClickListener(null);
        increaseView = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
    }
}

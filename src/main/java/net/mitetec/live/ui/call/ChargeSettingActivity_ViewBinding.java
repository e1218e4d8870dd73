/*
 * Connects ChargeSettingActivity to its layout with ButterKnife. The constructor looks up the
 * title and the three lists by id and wires the back button to onViewClick. unbind clears those
 * fields and the listener, and a second call throws.
 */
package net.mitetec.live.ui.call;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class ChargeSettingActivity_ViewBinding implements Unbinder {
    private ChargeSettingActivity target;
    private View viewIvBackImg;

    public ChargeSettingActivity_ViewBinding(final ChargeSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, so a layout
        // mismatch shows up at bind time.
        target.commonTitleText = Utils.findRequiredViewAsType(source, R.id.commonTitleText, "field 'commonTitleText'", TextView.class);
        target.rcyViewText = Utils.findRequiredViewAsType(source, R.id.rcyViewText, "field 'rcyViewText'", SuperRecyclerView.class);
        target.rcyViewSpeech = Utils.findRequiredViewAsType(source, R.id.rcyViewSpeech, "field 'rcyViewSpeech'", SuperRecyclerView.class);
        target.rcyViewVideo = Utils.findRequiredViewAsType(source, R.id.rcyViewVideo, "field 'rcyViewVideo'", SuperRecyclerView.class);
        // The back button has no field in the activity; it is held here only so unbind can remove
        // its debounced listener.
        View view = Utils.findRequiredView(source, R.id.ivBackImg, "method 'onViewClick'");
        this.viewIvBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override 
    public void unbind() {
        ChargeSettingActivity target = this.target;
        // target is nulled at the end, so calling unbind twice reaches this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.commonTitleText = null;
        target.rcyViewText = null;
        target.rcyViewSpeech = null;
        target.rcyViewVideo = null;

        this.viewIvBackImg.setOnClickListener(null);
        this.viewIvBackImg = null;

        this.target = null;
    }
}

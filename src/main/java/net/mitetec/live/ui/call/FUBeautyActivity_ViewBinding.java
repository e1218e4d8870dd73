/*
 * Connects FUBeautyActivity to its layout with ButterKnife. The preview TextureView is stored in a
 * field, and it, the back button and the init-camera button all forward clicks to onViewClick.
 * unbind removes the field and all three listeners, and a second call throws.
 */
package net.mitetec.live.ui.call;

import android.view.TextureView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class FUBeautyActivity_ViewBinding implements Unbinder {
    private FUBeautyActivity target;
    private View viewLocalVideo;
    private View viewIvBackImg;
    private View viewTvInitCamera;

    public FUBeautyActivity_ViewBinding(final FUBeautyActivity target, View source) {
        this.target = target;

        // One lookup gives both the localVideo field and its click target; it throws if the id is
        // missing or the view is not a TextureView.
        View view = Utils.findRequiredView(source, R.id.localVideo, "field 'localVideo' and method 'onViewClick'");
        target.localVideo = Utils.castView(view, R.id.localVideo, "field 'localVideo'", TextureView.class);
        this.viewLocalVideo = view;
        // The debounced listener suppresses rapid repeat taps before forwarding to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The back and init-camera views have no fields in the activity; they are held here only
        // so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.ivBackImg, "method 'onViewClick'");
        this.viewIvBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInitCamera, "method 'onViewClick'");
        this.viewTvInitCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override 
    public void unbind() {
        FUBeautyActivity target = this.target;
        // target is nulled at the end, so calling unbind twice reaches this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.localVideo = null;

        // Each listener captures target, so all three are detached to let the activity be
        // released.
        this.viewLocalVideo.setOnClickListener(null);
        this.viewLocalVideo = null;
        this.viewIvBackImg.setOnClickListener(null);
        this.viewIvBackImg = null;
        this.viewTvInitCamera.setOnClickListener(null);
        this.viewTvInitCamera = null;

        this.target = null;
    }
}

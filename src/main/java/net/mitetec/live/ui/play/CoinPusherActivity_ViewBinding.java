/*
 * Binds CoinPusherActivity's stream view and cover image fields and its back button to the
 * inflated view tree, then clears them again. Each lookup is required and fails if the id is
 * absent. Back clicks pass through a debouncing listener to onViewClick, and unbind nulls both
 * fields and detaches the listener.
 */
package net.mitetec.live.ui.play;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alberio.libwswebrtc.WsWebRTCSurfaceView;

import net.mitetec.live.R;

public class CoinPusherActivity_ViewBinding implements Unbinder {
    private CoinPusherActivity target;

    private View backView;

    public CoinPusherActivity_ViewBinding(final CoinPusherActivity target, View source) {
        this.target = target;

        View view;
        target.webrtcView = Utils.findRequiredViewAsType(source, R.id.webrtc_view, "field 'webrtcView'", WsWebRTCSurfaceView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoinPusherActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw, and the nulled webrtcView is what
        // releaseWebRTC's null check guards against.
        this.target = null;

        target.webrtcView = null;
        target.ivCover = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

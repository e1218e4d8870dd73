package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Screen has two separate flags, so a caller can change one without the other.
 */
public interface GiftWallView extends IView {
    void setScreenEnabled(boolean enabled);

    void setScreenMuted(boolean muted);
}

package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Submitting state and submit availability are separate flags, set independently.
 */
public interface SendFlyerHistoryView extends IView {
    void setSubmitting(boolean enabled);
    void setSubmitEnabled(boolean enabled);
}

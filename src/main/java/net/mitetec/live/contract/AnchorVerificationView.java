package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.AnchorVerificationResp;

public interface AnchorVerificationView extends IView {
    /**
     * Submission progress is a flag; the result arrives separately through showVerificationResult.
     */
    void showSubmitting(boolean submitting);

    void showVerificationResult(AnchorVerificationResp anchorVerificationResp);
}

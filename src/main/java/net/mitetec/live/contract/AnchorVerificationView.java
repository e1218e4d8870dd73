package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.AnchorVerificationResp;

public interface AnchorVerificationView extends IView {
    /**
     * The get-code button state is a flag; the result arrives separately through showVerificationResult.
     */
    void setSendCodeEnabled(boolean enabled);

    void showVerificationResult(AnchorVerificationResp anchorVerificationResp);
}

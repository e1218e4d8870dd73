package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface SkillCertificationView extends IView {
    void showSkillImage(String imageUrl);

    /**
     * Like showSkillImage, but for the voice sample: passes its length in seconds alongside the url.
     */
    void showVoice(String voiceUrl, int seconds);
}

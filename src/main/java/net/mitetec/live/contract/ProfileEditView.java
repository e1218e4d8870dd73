package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface ProfileEditView extends IView {
    void setLoading(boolean loading);

    /**
     * Saving is a separate flag from loading, so the two states can be shown apart.
     */
    void setSaving(boolean saving);

    void showAvatar(String avatarUrl);

    void showGender(int gender);

    void showNickName(String nickName);

    void showSignature(String signature);
}

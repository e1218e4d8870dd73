/*
 * View contract that receives an avatar response to display and switches an avatar loading
 * indicator on or off.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.discover.AvatarResp;

public interface AvatarView extends IView {
    void showAvatar(AvatarResp avatarResp);
    void setAvatarLoading(boolean loading);
}

package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.ClubUserResp;

/**
 * The empty view is set apart from content, so a load can end without new data.
 */
public interface ClubUserView extends IView {

    void showClubUser(ClubUserResp clubUserResp);

    void setEmptyVisible(boolean empty);

}

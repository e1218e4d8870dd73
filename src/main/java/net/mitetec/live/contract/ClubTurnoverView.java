package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty and loading flags have independent setters.
 */
public interface ClubTurnoverView extends IView {
    void setClubEmpty(boolean hasMore);

    void setClubLoading(boolean empty);
}

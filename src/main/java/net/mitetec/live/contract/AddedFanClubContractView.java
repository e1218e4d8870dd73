/*
 * View contract for the joined fan club list's placeholder and paging.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface AddedFanClubContractView extends IView {
    void setEmptyVisible(boolean visible);

    void setLoadMoreEnabled(boolean enabled);
}

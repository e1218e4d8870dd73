/*
 * View contract that displays one fan group's full detail object.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.FansGroupDetail;

public interface FanClubDetailView extends IView {
    void showFansGroupDetail(FansGroupDetail detail);
}

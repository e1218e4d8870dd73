/*
 * Two view callbacks: showTickets takes a List of UserTicketResp, the type TicketModel loads, and
 * showUserInfo takes an AppUserInfoDetail.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.UserTicketResp;

public interface UserInfoView extends IView {
    void showTickets(List<UserTicketResp> resp);

    void showUserInfo(AppUserInfoDetail resp);

}

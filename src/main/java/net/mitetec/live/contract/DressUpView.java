/*
 * View contract that renders the full dress-up response and, through a separate call, the list of
 * active dress-up entries.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.ListAllDressUpWithStatusResp;

public interface DressUpView extends IView {
    void showAllDressUp(ListAllDressUpWithStatusResp resp);

    void showActiveDressUp(List<AppUserActiveDressUpResp> list);
}

/*
 * View contract with one callback that shows a HideTaskResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.HideTaskResp;

public interface HideTaskView extends IView {

    void showHideTask(HideTaskResp taskResp);

}

/*
 * View that receives fans group info together with a flag for showing the join button.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.MyFansGroupInfo;

public interface FansGroupView extends IView {
    void showFansGroup(boolean showJoinButton, MyFansGroupInfo fansGroupInfo);
}

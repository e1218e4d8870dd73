/*
 * View contract that shows a skill list, toggles skill loading, and shows an empty skill state.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.plaza.ListSkillBean;

public interface SkillView extends IView {
    void showSkills(List<ListSkillBean> skills);

    void setSkillLoading(boolean loading);

    void showSkillEmpty();
}

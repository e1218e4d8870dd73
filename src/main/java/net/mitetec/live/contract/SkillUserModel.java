/*
 * Two paged reads of user skills that return the same PageInfo type.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;

public interface SkillUserModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> getSkillUsers(int pageNum, int pageSize, int skillId);

    /**
     * Shares the paging arguments with getSkillUsers, but its third argument is a type and not a
     * skillId.
     */
    Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> getSkillUsersByType(int pageNum, int pageSize, int type);
}

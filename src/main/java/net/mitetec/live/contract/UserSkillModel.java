/*
 * Model contract that returns one page of user skills for a user and room, ordered by an int
 * sortBy value.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;

public interface UserSkillModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>>
    fetchUserSkills(int userId, int roomId, int page, int pageSize, int sortBy);
}

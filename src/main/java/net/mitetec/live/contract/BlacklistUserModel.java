/*
 * Model contract for listing blacklisted users a page at a time and removing one of them.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoFriendly;

/**
 * The blacklist is paged. removeFromBlacklist returns an untyped wrapper.
 */
public interface BlacklistUserModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>> fetchBlacklist(int page, int pageSize);
    /**
     * Removal is keyed by an int userId, not by a list entry.
     */
    Observable<BaseMessageWrapper> removeFromBlacklist(int userId);
}

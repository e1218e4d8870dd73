/*
 * Model contract that pages idea entries, submits new content with an int type, and lists the
 * handling details for one entry.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.HandleDetailResp;
import net.mitetec.live.entity.user.IdeaResp;

public interface IdeaModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<IdeaResp>>> fetchIdeas(int page, int pageSize);

    Observable<BaseMessageWrapper> submitIdea(String content, int type);
    /**
     * Looks an entry up by its int id and returns a plain list rather than a PageInfo page.
     */
    Observable<BaseMessageWrapper<List<HandleDetailResp>>> fetchHandleDetails(int id);
}

/*
 * Declares one paged call listing name images, filtered by nameplate class, nameplate id and an
 * int type.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.NameImageResp;

public interface NameImageModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<NameImageResp>>> fetchNameImages(int nameplateClass, int nameplateId, int pageNum, int type);

}

package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.MaterialResp;

public interface MaterialModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<AuthorizeResp>> getAuthorize();

    /**
     * The two ints come before filePath, and type and timeMs can be swapped without a compile
     * error.
     */
    io.reactivex.Observable<BaseMessageWrapper<MaterialResp>> addMaterial(int type, int timeMs, String filePath);

    io.reactivex.Observable<BaseMessageWrapper<PageInfo<MaterialResp>>> getMaterialPage(int pageNo, int pageSize);

    /**
     * Takes all ids in one list; nothing here guards against an empty or null list.
     */
    io.reactivex.Observable<BaseMessageWrapper> deleteMaterials(List<Integer> materialIds);
}

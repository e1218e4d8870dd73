/*
 * Declares Retrofit calls for a user's material library: add, delete, a paged list and a lookup by
 * ids.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.MaterialResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Adding returns the created MaterialResp, while deleting returns only the status wrapper.
 */
public interface MaterialLibraryService {

    /**
     *创建素材库
     */
    @POST("user/material/add")
    io.reactivex.Observable<BaseMessageWrapper<MaterialResp>> materialAdd(@Body Map<String, Object> map);

    /**
     *删除素材库
     */
    @POST("user/material/deleted")
    io.reactivex.Observable<BaseMessageWrapper> materialDel(@Body Map<String, Object> map);

    /**
     *查询素材库
     */
    @POST("user/material/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<MaterialResp>>> materialList(@Body Map<String, Object> map);

    /**
     * Returns a plain List with no paging, unlike materialList, so the size of the result rests on
     * the ids the map sends.
     */
    @POST("user/material/listByIds")
    io.reactivex.Observable<BaseMessageWrapper<List<MaterialResp>>> listByIds(@Body Map<String, Object> map);

}

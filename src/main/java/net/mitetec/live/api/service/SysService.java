package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 系统相关
 */
public interface SysService {

    /**
     * 主播相关操作
     */
    @Deprecated
    @POST("flowStrategy/anchorAction")
    io.reactivex.Observable<BaseMessageWrapper> anchorAction(@Body Map<String, Object> map);

    /**
     * 用户相关操作
     */
    @POST("flowStrategyNew/userAction")
    io.reactivex.Observable<BaseMessageWrapper> userAction(@Body Map<String, Object> map);

}

package net.mitetec.live.api.service;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 今日头条
 */
public interface ToutiaoService {

    /**
     * 转发到今日头条
     */
    @POST("data/trans_push_toutiao")
    io.reactivex.Observable<Object> transPushToutiao(@Body Map<String, Object> map);

}

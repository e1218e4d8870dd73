/*
 * Posts a Map to a URL chosen by the caller and emits the reply as a fastjson JSONObject.
 */
package net.mitetec.live.api.service;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface H5ToAppService {
    @POST
    io.reactivex.Observable<JSONObject> h5InvokeApp(@Url String url, @Body Map<String, Object> infoParams);
}

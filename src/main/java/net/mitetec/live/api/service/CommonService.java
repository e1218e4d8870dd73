/*
 * Retrofit endpoints for shared lookups and utilities. They cover country, city, school, major and
 * profession lists, start settings, input helpers, music search, share tokens, complaints, log
 * reports, storage authorization and sign-in, plus file upload and download. Most POST a Map as
 * the body and emit the server's BaseMessageWrapper through an RxJava 2 Observable. Upload and
 * download differ in how the request is built and how the reply is read.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.Country;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.UserMusic;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.Profession;
import net.mitetec.live.entity.user.Province;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonService {
    @POST("chatroom/complain")
    io.reactivex.Observable<BaseMessageWrapper> complain(@Body Map<String, Object> infoParams);
    @POST("common/getCountries")
    io.reactivex.Observable<BaseMessageWrapper<List<Country>>> getCountries(@Body Map<String, Object> infoParams);

    @POST("common/getCities")
    io.reactivex.Observable<BaseMessageWrapper<List<Province>>> getCities(@Body Map<String, Object> infoParams);



    @POST("common/listSchool")
    io.reactivex.Observable<BaseMessageWrapper<List<School>>> listSchool(@Body Map<String, Object> infoParams);


    @POST("app/getStartSetting")
    io.reactivex.Observable<BaseMessageWrapper<StartSetting>> getStartSetting(@Body Map<String, Object> infoParams);

    @POST("common/getInputConfigHelper")
    io.reactivex.Observable<BaseMessageWrapper<List<GetInputConfigHelperResp>>> getInputConfigHelper(@Body Map<String, Object> infoParams);




    @POST("common/listMajor")
    io.reactivex.Observable<BaseMessageWrapper<List<Major>>> listMajor(@Body Map<String, Object> infoParams);

    @POST("music/listMusicByKeyword")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserMusic>>> listMusicByKeyword(@Body Map<String, Object> infoParams);

    @POST("share/getShareToken")
    io.reactivex.Observable<BaseMessageWrapper<String>> getShareToken(@Body Map<String, Object> infoParams);

    @POST("common/getProfessions")
    io.reactivex.Observable<BaseMessageWrapper<List<Profession>>> getProfessions(@Body Map<String, Object> infoParams);

    @Multipart
    @POST("common/upload")
    io.reactivex.Observable<BaseMessageWrapper<String>> uploadFile(@Part MultipartBody.Part[] files);

    @Streaming
    @GET
    io.reactivex.Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @POST("recharge/reportLog")
    io.reactivex.Observable<BaseMessageWrapper> reportLog(@Body Map<String, Object> infoParams);

    @POST("oss/authorize")
    io.reactivex.Observable<BaseMessageWrapper<AuthorizeResp>> authorize(@Body Map<String, Object> infoParams);

    @POST("user/signInForLoginUser")
    io.reactivex.Observable<BaseMessageWrapper> signInForLoginUser(@Body Map<String, Object> infoParams);
}

/*
 * Retrofit endpoints for families. They cover basic info, paged family and member lists, saving a
 * family, applying to join and auditing applications, quitting and removing members, notification
 * and message settings, and gift rewards. Each method POSTs a Map as the body and emits the
 * server's BaseMessageWrapper through an RxJava 2 Observable.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.family.FamilyApplyResp;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.entity.family.FamilyListResp;
import net.mitetec.live.entity.family.FamilyMemberResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FamilyService {

    /**
     * familybBasicInfo and saveFamily both parse their payload as FamilyBasicInfo.
     */
    @POST("family/basicInfo")
    io.reactivex.Observable<BaseMessageWrapper<FamilyBasicInfo>> familybBasicInfo(@Body Map<String, Object> infoParams);

    @POST("family/listFamily")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<FamilyListResp>>> listFamily(@Body Map<String, Object> infoParams);

    @POST("family/save")
    io.reactivex.Observable<BaseMessageWrapper<FamilyBasicInfo>> saveFamily(@Body Map<String, Object> infoParams);

    /**
     * Join applications come back as a plain List, while families and members are paged.
     */
    @POST("family/listApplyJoinFamily")
    io.reactivex.Observable<BaseMessageWrapper<List<FamilyApplyResp>>> listApplyJoinFamily(@Body Map<String, Object> infoParams);

    @POST("family/applyJoinFamily")
    io.reactivex.Observable<BaseMessageWrapper> applyJoinFamily(@Body Map<String, Object> infoParams);

    @POST("family/listFamilyMembers")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<FamilyMemberResp>>> listFamilyMembers(@Body Map<String, Object> infoParams);

    @POST("family/auditApply")
    io.reactivex.Observable<BaseMessageWrapper> auditApply(@Body Map<String, Object> infoParams);

    @POST("family/quitFamily")
    io.reactivex.Observable<BaseMessageWrapper> quitFamily(@Body Map<String, Object> infoParams);

    @POST("family/kickOutFamily")
    io.reactivex.Observable<BaseMessageWrapper> kickOutFamily(@Body Map<String, Object> infoParams);



    @POST("family/updateFamilyNotifyStatus")
    io.reactivex.Observable<BaseMessageWrapper> updateFamilyNotifyStatus(@Body Map<String, Object> infoParams);

    @POST("family/deleteFamilyMessage")
    io.reactivex.Observable<BaseMessageWrapper> deleteFamilyMessage(@Body Map<String, Object> infoParams);

    /**
     * rewardGift and rewardBagGift are separate routes and both return only the envelope.
     */
    @POST("family/rewardGift")
    io.reactivex.Observable<BaseMessageWrapper> rewardGift(@Body Map<String, Object> infoParams);

    @POST("family/rewardBagGift")
    io.reactivex.Observable<BaseMessageWrapper> rewardBagGift(@Body Map<String, Object> infoParams);








}

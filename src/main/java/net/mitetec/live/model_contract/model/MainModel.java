/*
 * Fetches app-wide configuration and reference lists: room tags, talk types, types, tabs, guard
 * tags, nameplate templates, countries, provinces, professions, majors, schools, input helpers,
 * adverts and the start setting, plus push code updates, sign-in, login tasks, identity and the
 * user's own profile. Every method builds a fresh parameter map, usually empty, and returns the
 * Observable from ChatroomService, UserService, CommonService, RechargeServicve or
 * ChatroomHomePageService unchanged. No results are kept here, so the presenter owns any caching
 * and decides the order of calls.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.user.AppUserInfoForEditResp;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomHomePageService;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.RechargeServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.contract.ConfigModel;
import net.mitetec.live.entity.Country;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.ChatroomGuard;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomTalkType;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.IdentityInformation;
import net.mitetec.live.entity.user.LoginPerDayTaskResp;
import net.mitetec.live.entity.user.Profession;
import net.mitetec.live.entity.user.Province;

import org.litepal.LitePalApplication;

public class MainModel extends BaseModel implements ConfigModel {

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomTag>>> fetchChatroomTags() {
        Map<String, Object> map = new HashMap<>();
        // Tags, types and tabs are all requested for ROOM_ALL, so this model covers every room
        // type.
        map.put("roomType", ChatroomTypeId.ROOM_ALL);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listChatroomTags(map);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomTalkType>>> fetchChatroomTalkTypes() {
        HashMap<String, Object> params = new HashMap<>();
        // Talk types take no room type filter, unlike tags and types.
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listChatroomTalkType(params);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomType>>> fetchChatroomTypes() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomType", ChatroomTypeId.ROOM_ALL);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listChatroomTypes(map);
    }

    @Override
    public Observable<BaseMessageWrapper<EntrySwitchResp>> fetchEntrySwitch() {
        HashMap<String, Object> params = new HashMap<>();
        // The entry switch comes from the recharge service, not from the chatroom service.
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).getEntrySwitch(params);

    }

    public Observable<BaseMessageWrapper> updatePushCode(String pushCode) {
        Map<String, Object> map = new HashMap<>();
        // The push code is sent as given; a null value is still put into the map under "pushCode".
        map.put("pushCode", pushCode);


        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePushCode(map);
    }

    @Override
    public Observable<BaseMessageWrapper<List<FansGroupNameplateTemplate>>> fetchNameplateTemplates() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFansGroupNameplateTemplates(params);
    }

    @Override
    public Observable<BaseMessageWrapper<List<Country>>> fetchCountries() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCountries(params);
    }

    @Override
    public Observable<BaseMessageWrapper<List<Province>>> fetchProvinces() {
        HashMap<String, Object> params = new HashMap<>();
        // The province list is loaded through CommonService.getCities with no parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCities(params);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinRoomFromMessage(JoinRoomMsg params) {
        Map<String, Object> map = new HashMap<>();
        // The password is added only when non-empty, as in the other join calls.
        if (!TextUtils.isEmpty(params.getPassWord())) {
            map.put("password", params.getPassWord());
        }
        // The type is sent only for a positive join type, so 0 or a negative value leaves the key
        // out. For example, room 12 with no password and type 0 gives {roomId=12}.
        if (params.getJoinType()>0) {
            map.put("type", params.getJoinType());
        }

        // The room id is always sent; source fields are not included when joining from a message.
        map.put("roomId", params.getRoomId());
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);

    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomGuard>>> fetchChatroomGuards() {
        HashMap<String, Object> params = new HashMap<>();
        // Guard tags are listed through listGuardTags with an empty map.
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listGuardTags(params);

    }

    @Override
    public Observable<BaseMessageWrapper<IdentityInformation>> fetchIdentityInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The user's identity information is requested with no parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class).myIdentityInformation(params);

    }

    @Override
    public Observable<BaseMessageWrapper<List<GetInputConfigHelperResp>>> fetchInputConfig() {
        HashMap<String, Object> params = new HashMap<>();
        // Input configuration helpers come back as a list from CommonService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInputConfigHelper(params);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvList(int attributeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("attributeId", attributeId);
        // Same listByAttribute call as the chatroom home models; only the attribute id is sent.
        return mRepositoryManager.obtainRetrofitService(ChatroomHomePageService.class).listByAttribute(map);

    }

    /**
     * Only logs on ON_PAUSE; nothing is held that needs releasing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<List<Profession>>> fetchProfessions() {
        HashMap<String, Object> params = new HashMap<>();
        // Professions, majors and schools are plain lists from CommonService, each requested with
        // an empty map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProfessions(params);

    }

    @Override
    public Observable<BaseMessageWrapper<List<Major>>> fetchMajors() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listMajor(params);
    }

    @Override
    public Observable<BaseMessageWrapper<List<School>>> fetchSchools() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listSchool(params);
    }

    @Override
    public Observable<BaseMessageWrapper<StartSetting>> fetchStartSetting() {
        Map<String, Object> map = new HashMap<>();
        // The platform field is sent as the fixed value 1.
        map.put("platform", 1);
        // The app version code is read with the LitePal application context and sent as a String,
        // so the server gets "42" for version code 42.
        map.put("version", String.valueOf(com.jess.arms.utils.DeviceUtils.getVersionCode(LitePalApplication.getContext())));

        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStartSetting(map);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomTab>>> fetchChatroomTabs() {
        Map<String, Object> map = new HashMap<>();
        // The same all-rooms tab request that MainChatroomModel makes.
        map.put("roomType", ChatroomTypeId.ROOM_ALL);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listChatroomTabs(map);
    }

    @Override
    public Observable<BaseMessageWrapper> signIn() {
        HashMap<String, Object> params = new HashMap<>();
        // Sign-in returns a wrapper with no typed payload, so callers can only read its status
        // fields.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).signInForLoginUser(params);

    }

    @Override
    public Observable<BaseMessageWrapper<LoginPerDayTaskResp>> fetchLoginTasks() {
        HashMap<String, Object> params = new HashMap<>();
        // The daily login tasks for the current user are requested with no parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginPerDay(params);

    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoForEditResp>> getUserInfo() {
        // The empty map is built inline; the request is the same as the other empty-parameter
        // calls.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyInfo(new HashMap<>());
    }
}

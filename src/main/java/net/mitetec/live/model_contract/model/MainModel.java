package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.o;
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
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.IdentityInformation;
import net.mitetec.live.entity.user.LoginPerDayTaskResp;
import net.mitetec.live.entity.user.Profession;
import net.mitetec.live.entity.user.Province;

import org.litepal.LitePalApplication;

/**
 * Model for app-wide configuration loaded from the main screen: chatroom tags, types and tabs,
 * regions, start settings and daily login tasks.
 */
public class MainModel extends BaseModel implements ConfigModel {

    public MainModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public o<BaseMessageWrapper<List<ChatroomTag>>> fetchChatroomTags() {
        Map<String, Object> map = new HashMap<>();
        // roomType 0 is also sent by fetchChatroomTypes and fetchChatroomTabs in this class, so
        // change them together.
        map.put("roomType", 0);

        return a_4.a(ChatroomService.class).listChatroomTags(map);
    }

    @Override
    public o<BaseMessageWrapper<List<ChatroomTalkType>>> fetchChatroomTalkTypes() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(ChatroomService.class).listChatroomTalkType(params);
    }

    @Override
    public o<BaseMessageWrapper<List<ChatroomType>>> fetchChatroomTypes() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomType", 0);

        return a_4.a(ChatroomService.class).listChatroomTypes(map);
    }

    @Override
    public o<BaseMessageWrapper<EntrySwitchResp>> fetchEntrySwitch() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(RechargeServicve.class).getEntrySwitch(params);

    }

    public o<BaseMessageWrapper> updatePushCode2(String pushCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("pushCode", pushCode);


        return a_4.a(UserService.class).updatePushCode(map);
    }

    @Override
    public o<BaseMessageWrapper<List<FansGroupNameplateTemplate>>> fetchNameplateTemplates() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(UserService.class).getFansGroupNameplateTemplates(params);
    }

    @Override
    public o<BaseMessageWrapper<List<Country>>> fetchCountries() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(CommonService.class).getCountries(params);
    }

    @Override
    public o<BaseMessageWrapper<List<Province>>> fetchProvinces() {
        // Provinces are served by the getCities endpoint.
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(CommonService.class).getCities(params);
    }

    @Override
    public o<BaseMessageWrapper<JoinChatroomInfo>> joinRoomFromMessage(JoinRoomMsg params) {
        Map<String, Object> map = new HashMap<>();
        // params must be non-null. A null or empty password is omitted rather than sent empty.
        if (!TextUtils.isEmpty(params.getPassWord())) {
            map.put("password", params.getPassWord());
        }
        // type is sent only when joinType is positive. With 0 or a negative value the key is
        // absent, so the server receives no type rather than 0.
        if (params.getJoinType()>0) {
            map.put("type", params.getJoinType());
        }

        // roomId is always sent. Because the map is a HashMap, the order of puts has no effect on
        // the request.
        map.put("roomId", params.getRoomId());
        return a_4.a(ChatroomService.class).joinChatroom(map);

    }

    @Override
    public o<BaseMessageWrapper<List<ChatroomGuard>>> fetchChatroomGuards() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(ChatroomService.class).listGuardTags(params);

    }

    @Override
    public o<BaseMessageWrapper<IdentityInformation>> fetchIdentityInfo() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(UserService.class).myIdentityInformation(params);

    }

    @Override
    public o<BaseMessageWrapper<List<GetInputConfigHelperResp>>> fetchInputConfig() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(CommonService.class).getInputConfigHelper(params);
    }

    @Override
    public o<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvList(int attributeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("attributeId", attributeId);
        return a_4.a(ChatroomHomePageService.class).listByAttribute(map);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    @Override
    public o<BaseMessageWrapper<List<Profession>>> fetchProfessions() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(CommonService.class).getProfessions(params);

    }

    @Override
    public o<BaseMessageWrapper<StartSetting>> fetchStartSetting() {
        Map<String, Object> map = new HashMap<>();
        // platform is fixed at 1 for this client.
        map.put("platform", 1);
        // The version is sent as a String, not a number, for example "42" rather than 42.
        map.put("version", String.valueOf(com.jess.arms.d.d_2.k(LitePalApplication.getContext())));

        return a_4.a(CommonService.class).getStartSetting(map);
    }

    @Override
    public o<BaseMessageWrapper<List<ChatroomTab>>> fetchChatroomTabs() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomType", 0);

        return a_4.a(ChatroomService.class).listChatroomTabs(map);
    }

    @Override
    public o<BaseMessageWrapper> saveSetting() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(CommonService.class).signInForLoginUser(params);

    }

    @Override
    public o<BaseMessageWrapper<LoginPerDayTaskResp>> fetchLoginTasks() {
        // Daily login tasks are requested with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(UserService.class).loginPerDay(params);

    }
}

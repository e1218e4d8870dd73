/*
 * Declares the app-wide configuration and lookup calls. These cover chatroom tags, talk types,
 * types, tabs and guards, entry switches and nameplate templates. Also included are countries,
 * provinces, professions, majors, schools, input config, start settings and adverts. User-specific
 * calls are daily sign-in, login tasks, identity info and editable user info. Each call returns an
 * RxJava Observable of a BaseMessageWrapper, and none of the list lookups takes an argument apart
 * from fetchAdvList.
 */
package net.mitetec.live.contract;

import java.util.List;

import net.mitetec.live.entity.user.AppUserInfoForEditResp;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.JoinRoomMsg;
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

public interface ConfigModel extends IModel {

    /**
     * The chatroom tag, talk type and type lookups take no arguments and each yields a List of its
     * entity.
     */
    Observable<BaseMessageWrapper<List<ChatroomTag>>> fetchChatroomTags();

    Observable<BaseMessageWrapper<List<ChatroomTalkType>>> fetchChatroomTalkTypes();

    Observable<BaseMessageWrapper<List<ChatroomType>>> fetchChatroomTypes();

    Observable<BaseMessageWrapper<EntrySwitchResp>> fetchEntrySwitch();

    Observable<BaseMessageWrapper<List<FansGroupNameplateTemplate>>> fetchNameplateTemplates();

    Observable<BaseMessageWrapper<List<Country>>> fetchCountries();

    Observable<BaseMessageWrapper<List<Province>>> fetchProvinces();

    /**
     * Joins a room from a JoinRoomMsg event object rather than from a password and room id, unlike
     * the join calls in the room models.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinRoomFromMessage(JoinRoomMsg msg);

    Observable<BaseMessageWrapper<List<ChatroomGuard>>> fetchChatroomGuards();

    Observable<BaseMessageWrapper<IdentityInformation>> fetchIdentityInfo();

    Observable<BaseMessageWrapper<List<GetInputConfigHelperResp>>> fetchInputConfig();

    /**
     * Same signature as ChatroomTabModel.fetchAdvList, keyed by position.
     */
    Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvList(int position);

    Observable<BaseMessageWrapper<List<Profession>>> fetchProfessions();

    Observable<BaseMessageWrapper<List<Major>>> fetchMajors();

    Observable<BaseMessageWrapper<List<School>>> fetchSchools();

    /**
     * The single StartSetting object is wrapped directly, not in a List.
     */
    Observable<BaseMessageWrapper<StartSetting>> fetchStartSetting();

    /**
     * Same signature as ChatroomTabModel.fetchChatroomTabs.
     */
    Observable<BaseMessageWrapper<List<ChatroomTab>>> fetchChatroomTabs();

    /**
     * Sign-in uses the raw wrapper type, so any payload must be read without a compile-time type.
     */
    Observable<BaseMessageWrapper> signIn();

    /**
     * Login tasks come back as one LoginPerDayTaskResp object rather than a list.
     */
    Observable<BaseMessageWrapper<LoginPerDayTaskResp>> fetchLoginTasks();

    /**
     * Returns the editable form of the user info, AppUserInfoForEditResp, not the
     * AppUserInfoDetail used by FollowModel.
     */
    Observable<BaseMessageWrapper<AppUserInfoForEditResp>> getUserInfo();
}

/*
 * Reads and writes the app's locally stored entities through LitePal. Single-row lookups fetch at
 * most one row by an id column and return it or null. List lookups return LitePal's result list,
 * and save methods either upsert by a key column or replace a whole table. Config entities are
 * kept as one row with configId 1; some getters create and save a default row when none exists.
 * Cities are also cached in a static list that initDB or saveProvince fill asynchronously, and
 * getCity(int) reads that cache instead of the database once it exists.
 */
package net.mitetec.live.app.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galravan.beauty.module.beauty.SimpleBeautyType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.security.AESCipher;
import net.mitetec.live.entity.BeautyMMConfig;
import net.mitetec.live.entity.BeautyParams;
import net.mitetec.live.entity.CommentSet;
import net.mitetec.live.entity.Country;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomTalkType;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.DressUpInfo;
import net.mitetec.live.entity.chatroom.GiftInfo;
import net.mitetec.live.entity.chatroom.RankListUrl;
import net.mitetec.live.entity.chatroom.UserMusic;
import net.mitetec.live.entity.chatroom.rtc.RoomLiveConfig;
import net.mitetec.live.entity.chatroom.rtc.RoomLiveRecord;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.resource.SvgaInfo;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.entity.user.EffectSetting;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.Profession;
import net.mitetec.live.entity.user.Province;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.ui.chatroom.ksong.bean.AMusicInfo;
import net.mitetec.live.utils.vap.VideoInfo;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

public final class LitePalUtil {

    /**
     * Holds every CitiesBean row. It is null until the first async load finishes and again after
     * release; while it is non-null, getCity(int) answers only from it.
     */
    private static List<CitiesBean> citiesBeanList;

    /**
     * Only static helpers; no instances.
     */
    private LitePalUtil() {
    }


    /**
     * 根据歌曲编号获取歌曲信息
     */
    public static AMusicInfo getAMusicInfoBySongId(String songCode){
        // limit(1) fetches at most one row, so if several rows share a songCode, only the first
        // one LitePal returns is used. A missing code gives null.
        final List<AMusicInfo> list = LitePal.where("songCode = ?", songCode).limit(1).find(AMusicInfo.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据交友届号码获取对应用户的信息
     *
     * @return 对应用户信息对象
     */
    public static AppUserInfoDetailSimple getAppUserInfoDetailSimpleByTargetId(final String targetId) {
        // Same one-row pattern as the song lookup: the first match or null.
        final List<AppUserInfoDetailSimple> list = LitePal.where("targetId = ?", targetId).limit(1).find(AppUserInfoDetailSimple.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 获取美颜参数
     *
     * @return BeautyParams
     */
    public static synchronized BeautyParams getBeautyParams() {
        // The table is treated as a single row with configId 1; the int is concatenated into "1"
        // because where placeholders take strings.
        final List<BeautyParams> list = LitePal.where("configId = ?", 1 + "").limit(1).find(BeautyParams.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        // With no row yet, builds an enabled default and persists it through updateBeautyParams,
        // so the next call reads it back from the database. The same object is returned.
        final BeautyParams beautyParams = new BeautyParams();
        beautyParams.setConfigId(1);
        beautyParams.setEnable(true);
        updateBeautyParams(beautyParams);
        return beautyParams;
    }

    /**
     * 对应房间标签类型数据
     */
    public static ChatroomTab getChatroomTabBeanById(final int typeId) {
        // The int id is passed as a string because LitePal where arguments are strings; no match
        // gives null.
        final List<ChatroomTab> list =
                LitePal.where("tabId = ?", String.valueOf(typeId)).limit(1).find(ChatroomTab.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 对应房间标签类型数据
     */
    public static List<ChatroomTab> getChatroomTabByRoomType(final int roomType) {
        // No early null check here: the list from LitePal is returned as is, so an unknown
        // roomType gives whatever find yields for no rows.
        final List<ChatroomTab> list =
                LitePal.where("roomType = ?", String.valueOf(roomType)).find(ChatroomTab.class);

        return list;
    }

    /**
     * 根据标签id获取数据
     */
    public static ChatroomTag getChatroomTagBeanById(final int typeId) {
        // One-row lookup by tagId; getChatroomTagById builds on it.
        final List<ChatroomTag> list =
                LitePal.where("tagId = ?", String.valueOf(typeId)).limit(1).find(ChatroomTag.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据id列表获取标签数据
     */
    public static List<ChatroomTag> getChatroomTagBeanByIds(final List<Integer> tagIds) {
        // Null or empty input returns null rather than an empty list, so callers must check for
        // null.
        if (tagIds != null && !tagIds.isEmpty()) {
            // Joins the ids with commas, e.g. [3, 7, 9] becomes "3,7,9". That string is inserted
            // directly into the IN clause instead of being bound as a placeholder argument.
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < tagIds.size(); i++) {
                ids.append(tagIds.get(i));
                if (i < tagIds.size() - 1) {
                    ids.append(",");
                }
            }
            return LitePal.where(String.format("tabId in (%s) ", ids.toString())).find(ChatroomTag.class);
        }
        return null;
    }

    /**
     * 通过id获取到ChatroomTag
     *
     * @param typeId id
     * @return String
     */
    public static String getChatroomTagById(final int typeId) {
        // Returns the tag text of the matching row, or an empty string when no row matches.
        final ChatroomTag mu = getChatroomTagBeanById(typeId);
        if (mu != null) {
            return mu.getTag();
        }
        return "";
    }

    /**
     * 根据标签名获取标签数据
     */
    public static List<ChatroomTag> getChatroomTagByName(String type) {
        // Exact match on the tag column; returns every row that matches, not just the first.
        return LitePal.where("tag = ?", type).find(ChatroomTag.class);
    }

    /**
     * 不包含...的数据
     */
    public static List<ChatroomTag> getChatroomTagByNotName(String type) {
        // Returns every tag row whose tag differs from the argument.
        return LitePal.where("tag != ?", type).find(ChatroomTag.class);
    }

    /**
     * 根据房间类型获取房间数据
     */
    public static List<ChatroomTag> getChatroomTagByRoomType(final int roomType) {
        // All tags belonging to one room type.
        return LitePal.where("roomType = ?", String.valueOf(roomType)).find(ChatroomTag.class);
    }

    /**
     * 对应房间标签类型数据
     */
    public static ChatroomTalkType getChatroomTalkTypeBeanById(final int typeId) {
        // One-row lookup by typeId in the talk-type table.
        final List<ChatroomTalkType> list =
                LitePal.where("typeId = ?", String.valueOf(typeId)).limit(1).find(ChatroomTalkType.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据房间类型id获取数据
     */
    public static List<ChatroomTalkType> getChatroomTalkTypeBeanByIds(final List<Integer> typeIds) {
        // Same comma-joined IN query as the tag version, e.g. [1, 2] becomes "typeId in (1,2)";
        // null or empty input gives null.
        if (typeIds != null && !typeIds.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < typeIds.size(); i++) {
                ids.append(typeIds.get(i));
                if (i < typeIds.size() - 1) {
                    ids.append(",");
                }
            }
            return LitePal.where(String.format("typeId in (%s) ", ids.toString())).find(ChatroomTalkType.class);
        }
        return null;
    }

    /**
     * 对应房间标签类型数据
     */
    public static ChatroomType getChatroomTypeBeanById(final int typeId) {
        // One-row lookup by typeId in the room-type table, used by getChatroomTypeById.
        final List<ChatroomType> list =
                LitePal.where("typeId = ?", String.valueOf(typeId)).limit(1).find(ChatroomType.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据房间类型id获取数据
     */
    public static List<ChatroomType> getChatroomTypeBeanByIds(final List<Integer> typeIds) {
        // Builds "typeId in (...)" from the list as the other id-list methods do; null or empty
        // input returns null.
        if (typeIds != null && !typeIds.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < typeIds.size(); i++) {
                ids.append(typeIds.get(i));
                if (i < typeIds.size() - 1) {
                    ids.append(",");
                }
            }
            return LitePal.where(String.format("typeId in (%s) ", ids.toString())).find(ChatroomType.class);
        }
        return null;
    }

    /**
     * 通过id获取到ChatroomType
     *
     * @param typeId id
     * @return String
     */
    public static String getChatroomTypeById(final int typeId) {
        // Empty string when the type id is unknown, so callers never receive null here.
        final ChatroomType mu = getChatroomTypeBeanById(typeId);
        if (mu != null) {
            return mu.getType();
        }
        return "";
    }

    /**
     * 根据房间类型获取房间数据
     */
    public static List<ChatroomType> getChatroomTypeByRoomType(final int roomType) {
        // All room types whose roomType column matches.
        return LitePal.where("roomType = ?", String.valueOf(roomType)).find(ChatroomType.class);
    }

    /**
     * 根据城市id获取城市信息
     *
     * @return CitiesBean
     */
    public static CitiesBean getCity(final int cityId) {
        // Once the cache exists it is the only source. A miss returns null without querying the
        // database, and an empty cache makes every lookup return null.
        if (citiesBeanList != null) {
            for (final CitiesBean city : citiesBeanList) {
                if (city.getCityId() == cityId) {
                    return city;
                }
            }
            return null;
        }
        // Until the async load has filled the cache, or after release, the lookup falls back to a
        // one-row database query.
        final List<CitiesBean> list = LitePal.where("cityId = ?", String.valueOf(cityId)).limit(1).find(CitiesBean.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 获取评论配置
     */
    public static synchronized CommentSet getCommentSet() {
        final List<CommentSet> list = LitePal.where("configId = ?", 1 + "").limit(1).find(CommentSet.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        // The default is returned without being saved, unlike the beauty and effect getters. Until
        // a CommentSet row exists, each call yields a fresh object whose lastEnterTime is the
        // current time.
        final CommentSet commentSet = new CommentSet();
        commentSet.setConfigId(1);
        commentSet.setLastEnterTime(System.currentTimeMillis());
        commentSet.setJumpStore(false);
        return commentSet;
    }


    /**
     * Synchronized one-row lookup by countryId, with the id turned into a string by concatenation.
     */
    public static synchronized Country getCountryById(final int countryId) {
        final List<Country> list =
                LitePal.where("countryId = ?", countryId + "").limit(1).find(Country.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 查询换装数据
     */
    public static synchronized DressUpInfo getDressUpInfoById(final int id) {
        // One-row lookup by dressUpId; saveDressUpInfo writes rows under the same key.
        final List<DressUpInfo> list =
                LitePal.where("dressUpId = ?", String.valueOf(id)).limit(1).find(DressUpInfo.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 获取特效设置，不存在时创建默认设置
     *
     * @return EffectSetting
     */
    public static synchronized EffectSetting getEffectSetting() {
        // Single configId 1 row, read the same way as the beauty parameters.
        final List<EffectSetting> list = LitePal.where("configId = ?", 1 + "").limit(1)
                .find(EffectSetting.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        // The default carries only configId 1. It is saved through updateEffectSetting before
        // being returned, so later calls find the row.
        final EffectSetting entity = new EffectSetting();
        entity.setConfigId(1);
        updateEffectSetting(entity);
        return entity;
    }

    /**
     * 查询请求粉丝团铭牌模板
     */
    public static synchronized FansGroupNameplateTemplate getFansGroupNameplateTemplate(final int id) {
        // The id is matched against groupId; saveFansGroupNameplateTemplate replaces the whole
        // table that this reads.
        final List<FansGroupNameplateTemplate> list =
                LitePal.where("groupId = ?", String.valueOf(id)).limit(1).find(FansGroupNameplateTemplate.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * One-row lookup by giftId; saveGiftInfo upserts on the same column.
     */
    public static synchronized GiftInfo getGiftInfoById(final int giftId) {
        final List<GiftInfo> list =
                LitePal.where("giftId = ?", String.valueOf(giftId)).limit(1).find(GiftInfo.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 获取本地音乐
     */
    public static List<UserMusic> getLocalMusic(final boolean isSelect) {
        // The boolean is matched as the string "1" or "0" against the isSelect column.
        return LitePal.where("isSelect = ?", isSelect ? "1" : "0").find(UserMusic.class);
    }

    /**
     * 获取本地音乐
     *
     */
    public static List<UserMusic> getLocalMusicByAll() {
        // Every stored UserMusic row, whether selected or not.
        return LitePal.findAll(UserMusic.class);
    }

    /**
     * Singleton configId 1 row for the second beauty engine's settings; when missing, creates an
     * enabled default.
     */
    public static synchronized BeautyMMConfig getMMBeautyParams() {
        final List<BeautyMMConfig> list = LitePal.where("configId = ?", 1 + "").limit(1).find(BeautyMMConfig.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        // Default strengths are stored as a JSON object keyed by SimpleBeautyType enum names, e.g.
        // SKIN_SMOOTH maps to 0.75. The object is saved before being returned.
        final BeautyMMConfig beautyParams = new BeautyMMConfig();
        beautyParams.setConfigId(1);
        beautyParams.setEnable(true);
        Map<String, Float> beautyEntityMap = new HashMap<>();
        beautyEntityMap.put(SimpleBeautyType.SKIN_SMOOTH.name(), 0.75f);//磨皮
        beautyEntityMap.put(SimpleBeautyType.SKIN_WHITENING.name(), 0.75f);//美白
        beautyEntityMap.put(SimpleBeautyType.THIN_FACE.name(), 0.8f);//瘦脸
        beautyEntityMap.put(SimpleBeautyType.BIG_EYE.name(), 0.5f);//大眼
        beautyEntityMap.put(SimpleBeautyType.TEETH_WHITE.name(), 0.5f);//白牙
        String beautyEntityStr = JSON.toJSONString(beautyEntityMap);
        beautyParams.setSimpleBeauty(beautyEntityStr);
        updateMMBeautyParams(beautyParams);
        return beautyParams;
    }

    /**
     * 查询某个专业
     *
     * @param majorName 专业名
     */
    public synchronized static List<Major> getMajor(final String majorName) {
        // Substring match, so "art" finds any name containing "art". A null argument becomes the
        // literal pattern "%null%".
        return LitePal.where("name like ?", "%" + majorName + "%").find(Major.class);
    }

    /**
     * One-row lookup by majorId; the overload taking a String does a name search instead.
     */
    public synchronized static Major getMajor(final int id) {
        final List<Major> list =
                LitePal.where("majorId = ?", String.valueOf(id)).limit(1).find(Major.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 查询某个职业
     *
     * @param id 职业id
     */
    public synchronized static Profession getProfession(final int id) {
        // One-row lookup by professionId; the result is null when the id is unknown.
        final List<Profession> list =
                LitePal.where("professionId = ?", String.valueOf(id)).limit(1).find(Profession.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 查询某个省份
     *
     * @param provinceName 省份
     */
    public synchronized static List<Province> getProvince(final String provinceName) {
        // Substring match on province name, built the same way as the major and school searches.
        return LitePal.where("name like ?", "%" + provinceName + "%").find(Province.class);
    }

    /**
     * Parses the JSON held in the start setting's weekRankUrl field into a RankListUrl. It returns
     * null when no setting is stored, the field is empty, or any query or parse exception is
     * thrown.
     */
    public static RankListUrl getRankListUrl() {
        try {
            final StartSetting startSetting = getStartSetting();
            if (startSetting == null) {
                return null;
            }
            final String weekRankUrl = startSetting.getWeekRankUrl();
            if (TextUtils.isEmpty(weekRankUrl)) {
                return null;
            }
            return new Gson().fromJson(weekRankUrl, RankListUrl.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取充值礼包开关
     */
    public static synchronized EntrySwitchResp getRechargePackageEntrySwitch() {
        // Read-only: unlike the beauty getters, a missing row gives null, not a saved default.
        final List<EntrySwitchResp> list = LitePal.where("configId = ?", 1 + "").limit(1).find(EntrySwitchResp.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 获取推流参数
     */
    public static synchronized RoomLiveConfig getRoomLiveConfig() {
        // Single configId 1 row of streaming parameters.
        final List<RoomLiveConfig> list = LitePal.where("configId = ?", 1 + "").limit(1).find(RoomLiveConfig.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        // The default holds only configId 1 and is persisted before it is returned.
        final RoomLiveConfig entity = new RoomLiveConfig();
        entity.setConfigId(1);
        updateRoomLiveConfig(entity);
        return entity;
    }

    /**
     * 获取房间推流录制信息
     */
    public static RoomLiveRecord getRoomLiveRecordByFile(final String recordFile) {
        // Rows are keyed by the encrypted file name. The lookup encrypts recordFile exactly as
        // saveRoomLiveRecord does, so both calls must use the same file string to match.
        final List<RoomLiveRecord> list = LitePal.where("key = ?",
                AESCipher.encryptAES(recordFile, "AES_KEY_16_BYTES")).limit(1).find(RoomLiveRecord.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 查询某个学校
     *
     * @param schoolName 学校名
     */
    public synchronized static List<School> getSchool(final String schoolName) {
        // Substring match on school name; a null argument searches for "%null%".
        return LitePal.where("name like ?", "%" + schoolName + "%").find(School.class);
    }

    /**
     * One-row lookup by schoolId; an unknown id gives null.
     */
    public synchronized static School getSchool(final int id) {
        final List<School> list =
                LitePal.where("schoolId = ?", String.valueOf(id)).limit(1).find(School.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 获取首页设置
     */
    public static synchronized StartSetting getStartSetting() {
        // Read-only singleton lookup; isShangBeiPay, isTakeUserUpSeat and getRankListUrl all
        // depend on it and treat null as "no setting".
        final List<StartSetting> list = LitePal.where("configId = ?", 1 + "").limit(1).find(StartSetting.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 获取播放状态
     */
    public static SvgaInfo getSvgaInfoByKey(final String svgaUrl) {
        // One-row lookup by URL; saveSvgaInfo upserts on the same column.
        final List<SvgaInfo> list = LitePal.where("svgaUrl = ?", svgaUrl).limit(1).find(SvgaInfo.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 点歌列表
     */
    public static UserMusic getUserMusicById(final int musicId) {
        // findLast returns the last of the matching rows when several share a musicId, or null
        // when none match.
        return LitePal.where("musicId = ?", String.valueOf(musicId)).findLast(UserMusic.class);
    }

    /**
     * 获取播放状态
     */
    public static VideoInfo getVideoInfoByKey(final String videoUrl) {
        // One-row lookup by video URL, pairing with saveVideoInfo.
        final List<VideoInfo> list = LitePal.where("videoUrl = ?", videoUrl).limit(1).find(VideoInfo.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Starts the async city load and returns at once. getCity(int) keeps querying the database
     * until the callback fills the cache.
     */
    public static void initDB() {
        loadCityList();
    }

    /**
     * 是否为商贝支付
     */
    public static boolean isShangBeiPay(final int rechargeType) {
        // payFlag "0" or no setting gives false, and "1" gives true for any type. "2" gives true
        // only when rechargeType is 10, and "3" only when it is 20. Any other flag gives false;
        // for example, payFlag "2" with rechargeType 20 returns false.
        final StartSetting startSetting = getStartSetting();
        if (startSetting == null || "0".equals(startSetting.getPayFlag())) {
            return false;
        } else if ("1".equals(startSetting.getPayFlag())) {
            return true;
        } else if (rechargeType == 10 && "2".equals(startSetting.getPayFlag())) {
            return true;
        } else if (rechargeType == 20 && "3".equals(startSetting.getPayFlag())) {
            return true;
        }
        return false;
    }

    /**
     * 是否可以扣费上麦
     */
    public static boolean isTakeUserUpSeat() {
        final StartSetting startSetting = getStartSetting();
        // True only when a setting exists and its takeUserUpSeat is exactly "1".
        return (startSetting != null && "1".equals(startSetting.getTakeUserUpSeat()));
    }

    /**
     * The query runs asynchronously, so the cache is filled later on the callback rather than when
     * this method returns.
     */
    private static void loadCityList() {
        /**异步查询*/
        LitePal.findAllAsync(CitiesBean.class).listen(new FindMultiCallback<CitiesBean>() {
            @Override
            public void onFinish(List<CitiesBean> list) {
                // Recreates the list if release set it to null, then replaces its contents with
                // the full query result.
                if (citiesBeanList == null) {
                    citiesBeanList = new ArrayList<>();
                }
                citiesBeanList.clear();
                citiesBeanList.addAll(list);
            }
        });
    }

    /**
     * Clears the list and sets it to null, so getCity(int) returns to database queries until
     * another load completes.
     */
    public static void release() {
        if (citiesBeanList != null) {
            citiesBeanList.clear();
        }
        citiesBeanList = null;
    }

    /**
     * Updates the row with the same dressUpId, or inserts one if none exists. Returns false for
     * null and otherwise returns LitePal's result.
     */
    public static boolean saveDressUpInfo(DressUpInfo entity) {
        if (entity == null) return false;
        return entity.saveOrUpdate("dressUpId = ?", String.valueOf(entity.getDressUpId()));
    }

    /**
     * Replaces the whole table by deleting every row and then saving the list. An empty list
     * clears the table, while null leaves it untouched.
     */
    public static synchronized void saveFansGroupNameplateTemplate(final List<FansGroupNameplateTemplate> list) {
        if (list != null) {
            LitePal.deleteAll(FansGroupNameplateTemplate.class);
            LitePal.saveAll(list);
        }
    }

    /**
     * Upserts by giftId; null is ignored and the save result is discarded.
     */
    public static void saveGiftInfo(GiftInfo giftInfo) {
        if (giftInfo == null) return;
        giftInfo.saveOrUpdate("giftId = ?", String.valueOf(giftInfo.getGiftId()));
    }

    /**
     * Same delete-then-save replacement as the other list savers.
     */
    public static synchronized void saveInputConfigHelper(final List<GetInputConfigHelperResp> list) {
        if (list != null) {
            LitePal.deleteAll(GetInputConfigHelperResp.class);
            LitePal.saveAll(list);
        }
    }

    /**
     * Replaces all majors; an empty list leaves the table empty.
     */
    public synchronized static void saveMajor(final List<Major> list) {
        if (list != null) {
            LitePal.deleteAll(Major.class);
            LitePal.saveAll(list);
        }
    }

    /**
     * Replaces all professions; null leaves existing rows in place.
     */
    public synchronized static void saveProfession(final List<Profession> data) {
        if (data != null) {
            LitePal.deleteAll(Profession.class);
            LitePal.saveAll(data);
        }
    }

    /**
     * Unlike the other replace methods, an empty list keeps the existing rows. Each province's
     * city objects are saved before saveAll writes the provinces, and getCities must not be null
     * for any province.
     */
    public synchronized static void saveProvince(final List<Province> list) {
        if (list != null && !list.isEmpty()) {
            LitePal.deleteAll(Province.class);
            for (final Province p : list) {
                for (final CitiesBean cb : p.getCities()) {
                    cb.save();
                }
            }
            LitePal.saveAll(list);
        }
        // Reloads the city cache on every call, even when nothing was saved.
        loadCityList();
    }

    /**
     * Keeps a single row: deletes every row, then forces configId to 1 so
     * getRechargePackageEntrySwitch finds it.
     */
    public static synchronized void saveRechargePackageEntrySwitch(final EntrySwitchResp entity) {
        if (entity != null) {
            LitePal.deleteAll(EntrySwitchResp.class);
            entity.setConfigId(1);
            entity.save();
        }
    }

    /**
     * 保存房间推流录制信息
     *
     * @param file 文件名
     * @param st   当前时间
     */
    public static boolean saveRoomLiveRecord(final String file, final long st) {
        // The upsert key is the encrypted file name. Saving the same file twice updates its
        // currentPosition instead of adding a second row.
        final RoomLiveRecord entity = new RoomLiveRecord();
        entity.setRecordFile(file);
        entity.setCurrentPosition(st);
        entity.setKey(AESCipher.encryptAES(file, "AES_KEY_16_BYTES"));
        return entity.saveOrUpdate("key = ?", entity.getKey());
    }

    /**
     * Replaces all schools; null keeps the current rows.
     */
    public synchronized static void saveSchool(final List<School> list) {
        if (list != null) {
            LitePal.deleteAll(School.class);
            LitePal.saveAll(list);
        }
    }

    /**
     * Copies the URL prefix and image versions into ImageUrlConfig before replacing the stored
     * row. In-memory URL settings therefore change on every save, and null input changes nothing.
     */
    public static synchronized void saveStartSetting(final StartSetting entity) {
        if (entity == null) {
            return;
        }
        ImageUrlConfig.setFileUrlPrefix(entity.getFileUrlPrefix());
        ImageUrlConfig.setVersionNobilityImage(entity.getVersionNobilityImage());
        ImageUrlConfig.setVersionVipImage(entity.getVersionVipImage());
        ImageUrlConfig.setPopularAvatarExt(entity.getPopularAvatarExt());

        LitePal.deleteAll(StartSetting.class);
        entity.setConfigId(1);
        entity.save();
    }

    /**
     * 保存svga播放状态
     */
    public static void saveSvgaInfo(final SvgaInfo info) {
        // Upserts by svgaUrl and logs whether LitePal reported success; null is ignored.
        if (info == null) {
            return;
        }
        final boolean save = info.saveOrUpdate("svgaUrl = ?", info.getSvgaUrl());
        AppLogger.logInfo("保存svga状态==" + save);
    }

    /**
     * 保存videoInfo播放状态
     */
    public static void saveVideoInfo(final VideoInfo info) {
        // Same upsert-and-log pattern as saveSvgaInfo, keyed by videoUrl.
        if (info == null) {
            return;
        }
        final boolean save = info.saveOrUpdate("videoUrl = ?", info.getVideoUrl());
        AppLogger.logInfo("保存videoInfo状态==" + save);
    }

    /**
     * Updates the row whose configId is 1, or inserts the object if no such row exists. Returns
     * false for null.
     */
    public static synchronized boolean updateBeautyParams(final BeautyParams bp) {
        if (bp == null) {
            return false;
        }
        return bp.saveOrUpdate("configId = ?", 1 + "");
    }

    /**
     * Same configId 1 upsert used by getEffectSetting to store its default.
     */
    public static synchronized boolean updateEffectSetting(final EffectSetting setting) {
        if (setting == null) {
            return false;
        }
        return setting.saveOrUpdate("configId = ?", 1 + "");
    }

    /**
     * Upserts the configId 1 row that getMMBeautyParams reads.
     */
    public static synchronized boolean updateMMBeautyParams(final BeautyMMConfig bp) {
        if (bp == null) {
            return false;
        }
        return bp.saveOrUpdate("configId = ?", 1 + "");
    }

    /**
     * Upserts the configId 1 row that getRoomLiveConfig reads.
     */
    public static synchronized boolean updateRoomLiveConfig(final RoomLiveConfig config) {
        if (config == null) {
            return false;
        }
        return config.saveOrUpdate("configId = ?", 1 + "");
    }

    /**
     * Name search always goes to the database; the city cache is not used here.
     */
    public static List<CitiesBean> getCity(final String cityName) {
        return LitePal.where("name like ?", "%" + cityName + "%").find(CitiesBean.class);
    }
}

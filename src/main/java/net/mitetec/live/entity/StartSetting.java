/*
 * Holds app-wide settings as one persisted record: mostly page addresses, rule texts,
 * version-tagged resource strings and int on/off flags. It extends LitePalSupport, so an instance
 * can be saved to and loaded from a local SQLite table through LitePal, with its fields kept as
 * columns. configId carries a unique column constraint, so the table cannot hold two rows with the
 * same configId. Accessors read or write one field with no checks, and several fields have only a
 * getter in this class.
 */
package net.mitetec.live.entity;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 全局设置参数
 */

public class StartSetting extends LitePalSupport {

        /**
         * Most settings are Strings, including numeric-looking ones such as the wheel coin costs
         * and the VIP level bounds. Readers must parse them and must handle null for any value
         * that was never set.
         */
        private String agreementUrl;//注册协议
        private String appealUrl;
        private String applyClubUrl;
        private String authorReport;
        private String authorRule;
        /**
         * The three trashcan avatar fields are separate columns, each with its own getter and
         * setter; there is no array or index-based access to them.
         */
        private String avatarForTrashcan_1;
        private String avatarForTrashcan_2;
        private String avatarForTrashcan_3;
        private String boxShareUrl;//全民宝箱分享地址
        /**
         * The max and min bounds are both Strings, and nothing in this class checks that the min
         * does not exceed the max or that either one parses as a number.
         */
        private String CashCowOrChatroomPrizeDrawMaxVipLevel;//聊天室礼金树每期参与人的vip等级范围
        private String CashCowOrChatroomPrizeDrawMinVipLevel;//聊天室礼金树每期参与人的vip等级范围
        private String chickenUrl;
        /**
         * unique = true means the table rejects a second row whose configId is already stored, so
         * saving a new record with an existing configId fails on the constraint instead of adding
         * a row.
         */
        @Column(defaultValue = "1", unique = true)
        private int configId;
        private String defaultVideoCover;//视频默认的视频首帧图配置（地址）（服务器控制）
        private String fansRuleUrl;//粉丝规则说明页地址
        private String feqUrl;
        /**
         * Only the prefix is stored here. Nothing in this class joins it to any path, so callers
         * build full resource addresses themselves.
         */
        private String fileUrlPrefix;//资源文件地址的前缀（服务器控制）
        private String firtRecharge;
        private String groupRuleUrl;//公会制度说明地址
        private String guardTags;//守护勋章的徽章标识
        /**
         * Held as a single String; any list structure inside it must be parsed by whoever reads
         * it.
         */
        private String hutaoCoinExchangeList;
        private String inviteRule;//邀请规则
        private String inviteUrl;//分享地址
        /**
         * luckyGoldWheelCoin, luckyWheelCoin, smallLuckyWheelCoin and storeUrl have getters but no
         * setters in this class.
         */
        private String luckyGoldWheelCoin;//金币仓库——幸运转盘的消耗金币
        private String luckyWheelCoin;
        /**
         * musicSetting and fpsValue are ints with no initializer, so they read 0 on a new
         * instance, and neither one has a setter in this class.
         */
        private int musicSetting;
        private String musicUrl;
        private String nobilityUrl;
        private String payNoticeUrl;//支付须知
        private String popularAvatarExt;//头像角标的后缀
        private String popularityRule;//人气值说明
        private String popularityUrl;//人气值说明地址
        private String privacyUrl;
        private String roomShareUrl;
        private String roomSysMessage;//房间本地消息配置
        private String shareUrl;//APP分享地址
        private String skillShareUrl;
        private String smallLuckyWheelCoin;//金币仓库——迷你转盘的消耗金币数
        private String storeUrl;//商城链接地址
        private String unlockCondition;
        private String userRule;
        private String userShareUrl;//用户分享地址
        private String vipUrl;//VIP权益
        private String withDroleUrl;//提现说明链接地址
        private String weekRankUrl;
        /**
         * Starts at 1, unlike most int fields here, which start at 0. The initializer runs in the
         * constructor, so every new instance reports 1 until setIsShowRank changes it.
         */
        private int isShowRank = 1;

        private int fpsValue;

        public int getFpsValue() {
            return fpsValue;
        }

        public String getCashCowOrChatroomPrizeDrawMaxVipLevel() {
            return CashCowOrChatroomPrizeDrawMaxVipLevel;
        }

        public String getCashCowOrChatroomPrizeDrawMinVipLevel() {
            return CashCowOrChatroomPrizeDrawMinVipLevel;
        }

        public String getFirtRecharge() {
            return firtRecharge;
        }

        public String getHutaoCoinExchangeList() {
            return hutaoCoinExchangeList;
        }

        public String getNobilityUrl() {
            return nobilityUrl;
        }

        public String getPayNoticeUrl() {
            return payNoticeUrl;
        }

        public String getRoomSysMessage() {
            return roomSysMessage;
        }

    public String getSkillShareUrl() {
        return skillShareUrl;
    }

    public String getLuckyGoldWheelCoin() {
        return luckyGoldWheelCoin;
    }

    public String getLuckyWheelCoin() {
        return luckyWheelCoin;
    }

    public String getSmallLuckyWheelCoin() {
        return smallLuckyWheelCoin;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getPopularAvatarExt() {
        return popularAvatarExt;
    }

    public String getVipUrl() {
        return vipUrl;
    }
    public String getWithDroleUrl() {
        return withDroleUrl;
    }


    /**
     * mixUrl, onlineRoom, partyBannerTag, partyTag, rtcSize, takeUserUpSeat and weekRankShow each
     * have a getter but no setter in this class.
     */
    private String mixUrl;

    private String onlineRoom;

    private String partyBannerTag;
    private String partyTag;
    /**
     * Starts at 1 on every new instance, while clockFlag, ktvFlag, marqueeFlag and withdrawFlag
     * start at 0, so code that treats 0 as off sees PK on by default and those four off.
     */
    private int pkFlag = 1;//PK功能开关
    /**
     * Kept as one String; any parts inside it must be parsed by the caller.
     */
    private String rtcSize;//分辨率配置
    private String takeUserUpSeat;
    private int weekRankShow;

    public String getPartyBannerTag() {
        return partyBannerTag;
    }


    public String getPartyTag() {
        return partyTag;
    }

    public int getPkFlag() {
        return pkFlag;
    }

    /**
     * Changes only this object in memory; the initial 1 is replaced by whatever value is assigned
     * here or loaded from the table.
     */
    public void setPkFlag(int pkFlag) {
        this.pkFlag = pkFlag;
    }

    public String getRtcSize() {
        return rtcSize;
    }

    public String getTakeUserUpSeat() {
        return takeUserUpSeat;
    }

    public int getWeekRankShow() {
        return weekRankShow;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }


    public String getAppealUrl() {
        return appealUrl;
    }


    public String getApplyClubUrl() {
        return applyClubUrl;
    }

    public String getAuthorReport() {
        return authorReport;
    }

    public void setAuthorReport(String authorReport) {
        this.authorReport = authorReport;
    }

    public String getAuthorRule() {
        return authorRule;
    }

    public void setAuthorRule(String authorRule) {
        this.authorRule = authorRule;
    }

    public String getAvatarForTrashcan_1() {
        return avatarForTrashcan_1;
    }

    public void setAvatarForTrashcan_1(String avatarForTrashcan_1) {
        this.avatarForTrashcan_1 = avatarForTrashcan_1;
    }

    public String getAvatarForTrashcan_2() {
        return avatarForTrashcan_2;
    }

    public void setAvatarForTrashcan_2(String avatarForTrashcan_2) {
        this.avatarForTrashcan_2 = avatarForTrashcan_2;
    }

    public String getAvatarForTrashcan_3() {
        return avatarForTrashcan_3;
    }

    public void setAvatarForTrashcan_3(String avatarForTrashcan_3) {
        this.avatarForTrashcan_3 = avatarForTrashcan_3;
    }

    public String getBoxShareUrl() {
        return boxShareUrl;
    }

    public void setBoxShareUrl(String boxShareUrl) {
        this.boxShareUrl = boxShareUrl;
    }

    public String getChickenUrl() {
        return chickenUrl;
    }

    public String getDefaultVideoCover() {
        return defaultVideoCover;
    }

    public String getFansRuleUrl() {
        return fansRuleUrl;
    }

    public String getFeqUrl() {
        return feqUrl;
    }

    public String getFileUrlPrefix() {
        return fileUrlPrefix;
    }

    public String getGroupRuleUrl() {
        return groupRuleUrl;
    }

    public String getGuardTags() {
        return guardTags;
    }

    public String getVersionSticker() {
        return versionSticker;
    }

    public String getVersionSystemSkills() {
        return versionSystemSkills;
    }

    public void setVersionSystemSkills(String versionSystemSkills) {
        this.versionSystemSkills = versionSystemSkills;
    }

    public String getVersionVipImage() {
        return versionVipImage;
    }

    public void setVersionVipImage(String versionVipImage) {
        this.versionVipImage = versionVipImage;
    }

    public void setVersionSticker(String versionSticker) {
        this.versionSticker = versionSticker;
    }

    public String getVersionMajor() {
        return versionMajor;
    }

    public void setVersionMajor(String versionMajor) {
        this.versionMajor = versionMajor;
    }

    public String getVersionSchool() {
        return versionSchool;
    }

    public void setVersionSchool(String versionSchool) {
        this.versionSchool = versionSchool;
    }

    /**
     * The version-prefixed fields are all Strings. This class never compares or parses them and
     * only stores and returns each one as given.
     */
    private String versionChatroomTabs;
    private String versionChatroomTags;
    private String versionChatroomTypes;
    private String versionCity;//用户注册的时候选择的修改的城市
    private String versionCountry;
    private String versionDressUp;
	private String versionFansGroupNameplateTemplate;//版本域名下的粉丝团徽章背景图片标识
    private String versionMajor;
    private String versionNobilityImage;//贵族相关
    private String versionPk;
    private String versionPriceLevel;
    private String versionProfession;//版本域名下的职业列表
    private String versionSchool;
    private String versionSticker;
    private String versionSystemSkills;
    private String versionVipImage;//vip等级图片相关

    /**
     * payFlag is a String while the other switches below are ints, so it is tested by string
     * comparison rather than by number, and it reads null rather than 0 when unset.
     */
    private String payFlag;
    private String loginMethod;//登录类型
    private String versionChatroomTalkTypes;//聊天室监控发言的类型，以及设置的内容
    /**
     * withdrawFlag, clockFlag, ktvFlag and marqueeFlag have no initializer and start at 0. Of
     * these, clockFlag and marqueeFlag have getters only, while withdrawFlag and ktvFlag also have
     * setters.
     */
    private int withdrawFlag;
    private int clockFlag;//定时功能开关
    private int ktvFlag;//k歌房开关
    private int marqueeFlag;//跑马灯式消息翻转

    public int getWithdrawFlag() {
        return withdrawFlag;
    }

    public void setWithdrawFlag(int withdrawFlag) {
        this.withdrawFlag = withdrawFlag;
    }

    public String getVersionDressUp() {
        return versionDressUp;
    }

    public void setVersionDressUp(String versionDressUp) {
        this.versionDressUp = versionDressUp;
    }

    public String getVersionFansGroupNameplateTemplate() {
        return versionFansGroupNameplateTemplate;
    }

    public void setVersionFansGroupNameplateTemplate(String versionFansGroupNameplateTemplate) {
        this.versionFansGroupNameplateTemplate = versionFansGroupNameplateTemplate;
    }

    public String getVersionNobilityImage() {
        return versionNobilityImage;
    }

    public void setVersionNobilityImage(String versionNobilityImage) {
        this.versionNobilityImage = versionNobilityImage;
    }

    public String getVersionCountry() {
        return versionCountry;
    }

    public void setVersionCountry(String versionCountry) {
        this.versionCountry = versionCountry;
    }

    public String getVersionCity() {
        return versionCity;
    }

    public void setVersionCity(String versionCity) {
        this.versionCity = versionCity;
    }




    public String getVersionPriceLevel() {
        return versionPriceLevel;
    }

    public void setVersionPriceLevel(String versionPriceLevel) {
        this.versionPriceLevel = versionPriceLevel;
    }

    public String getVersionPk() {
        return versionPk;
    }

    public void setVersionPk(String versionPk) {
        this.versionPk = versionPk;
    }

    public String getVersionChatroomTags() {
        return versionChatroomTags;
    }

    public void setVersionChatroomTags(String versionChatroomTags) {
        this.versionChatroomTags = versionChatroomTags;
    }

    public String getVersionChatroomTypes() {
        return versionChatroomTypes;
    }

    public void setVersionChatroomTypes(String versionChatroomTypes) {
        this.versionChatroomTypes = versionChatroomTypes;
    }

    public String getVersionChatroomTabs() {
        return versionChatroomTabs;
    }

    public void setVersionChatroomTabs(String versionChatroomTabs) {
        this.versionChatroomTabs = versionChatroomTabs;
    }

    public String getVersionChatroomTalkTypes() {
        return versionChatroomTalkTypes;
    }

    public void setVersionChatroomTalkTypes(String versionChatroomTalkTypes) {
        this.versionChatroomTalkTypes = versionChatroomTalkTypes;
    }

    public String getVersionProfession() {
        return versionProfession;
    }

    public void setVersionProfession(String versionProfession) {
        this.versionProfession = versionProfession;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    public int getClockFlag() {
        return clockFlag;
    }

    public int getKtvFlag() {
        return ktvFlag;
    }

    public void setKtvFlag(int ktvFlag) {
        this.ktvFlag = ktvFlag;
    }

    public int getMarqueeFlag() {
        return marqueeFlag;
    }

    public String getInviteRule() {
        return inviteRule;
    }

    public void setInviteRule(String inviteRule) {
        this.inviteRule = inviteRule;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getPopularityRule() {
        return popularityRule;
    }

    public void setPopularityRule(String popularityRule) {
        this.popularityRule = popularityRule;
    }

    public String getPopularityUrl() {
        return popularityUrl;
    }

    public void setPopularityUrl(String popularityUrl) {
        this.popularityUrl = popularityUrl;
    }



    public String getMixUrl() {
        return mixUrl;
    }

    public int getMusicSetting() {
        return musicSetting;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getOnlineRoom() {
        return this.onlineRoom;
    }

    public String getUnlockCondition() {
        return this.unlockCondition;
    }

    public void setUnlockCondition(String unlockCondition) {
        this.unlockCondition = unlockCondition;
    }

    /**
     * Instance field initializers run as part of this constructor, so pkFlag and isShowRank become
     * 1 and every other field keeps its default of 0 or null.
     */
    public StartSetting() {
    }

    public String getUserRule() {
        return userRule;
    }

    public void setUserRule(String userRule) {
        this.userRule = userRule;
    }

    public String getUserShareUrl() {
        return userShareUrl;
    }

    public void setUserShareUrl(String userShareUrl) {
        this.userShareUrl = userShareUrl;
    }

    public String getRoomShareUrl() {
        return roomShareUrl;
    }

    public void setRoomShareUrl(String roomShareUrl) {
        this.roomShareUrl = roomShareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setFansRuleUrl(String fansRuleUrl) {
        this.fansRuleUrl = fansRuleUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setGroupRuleUrl(String groupRuleUrl) {
        this.groupRuleUrl = groupRuleUrl;
    }

    public int getIsShowRank() {
        return isShowRank;
    }

    public void setIsShowRank(int isShowRank) {
        this.isShowRank = isShowRank;
    }

    public String getWeekRankUrl() {
        return weekRankUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    /**
     * A new instance holds configId 0 in memory until this is called. The annotation's
     * defaultValue of "1" is a column default in the table, not a Java initial value, so it does
     * not change this field.
     */
    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setDefaultVideoCover(String defaultVideoCover) {
        this.defaultVideoCover = defaultVideoCover;
    }

    public void setFeqUrl(String feqUrl) {
        this.feqUrl = feqUrl;
    }

    public void setFileUrlPrefix(String fileUrlPrefix) {
        this.fileUrlPrefix = fileUrlPrefix;
    }

    public void setFirtRecharge(String firtRecharge) {
        this.firtRecharge = firtRecharge;
    }

    public void setGuardTags(String guardTags) {
        this.guardTags = guardTags;
    }

    public void setHutaoCoinExchangeList(String hutaoCoinExchangeList) {
        this.hutaoCoinExchangeList = hutaoCoinExchangeList;
    }

    public void setNobilityUrl(String nobilityUrl) {
        this.nobilityUrl = nobilityUrl;
    }

    public void setPayNoticeUrl(String payNoticeUrl) {
        this.payNoticeUrl = payNoticeUrl;
    }

    public void setPopularAvatarExt(String popularAvatarExt) {
        this.popularAvatarExt = popularAvatarExt;
    }

    public void setRoomSysMessage(String roomSysMessage) {
        this.roomSysMessage = roomSysMessage;
    }

    public void setSkillShareUrl(String skillShareUrl) {
        this.skillShareUrl = skillShareUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    /**
     * Like every setter here, this assigns the field in memory only. The stored record changes
     * only when the instance is saved again through the LitePalSupport methods it inherits.
     */
    public void setWithDroleUrl(String withDroleUrl) {
        this.withDroleUrl = withDroleUrl;
    }
}

/*
 * Builds full image and media URLs for avatars, VIP and nobility icons, charm medals and fan group
 * nameplates by putting a file host in front of fixed path patterns. It also picks local file
 * names and paths for media uploads. The host, the version query strings and the avatar extension
 * live in static fields. initOOSUrlPrefix fills them lazily from the start settings stored through
 * LitePalUtil while the host is still empty, and falls back to a fixed host. The URL builders call
 * it before reading the host, and getGlobalUrl is the shared step that turns a relative key into
 * an absolute URL.
 */
package net.mitetec.live.common;

import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.UUID;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;

/**
 * <p>Description: 图片地址等的配置管理</p>
 */
public final class ImageUrlConfig {

    /**
     * Host placed before every relative path. Once it is non-empty, initOOSUrlPrefix no longer
     * reads the start settings, so a host given through the setter also keeps the version fields
     * from being loaded there.
     */
    private static String fileUrlPrefix;
    public static void setFileUrlPrefix(String fileUrlPrefix) {
        ImageUrlConfig.fileUrlPrefix = fileUrlPrefix;
    }
    private static String versionVipImage;
    public static void setVersionVipImage(String versionVipImage) {
        ImageUrlConfig.versionVipImage = versionVipImage;
    }
    private static String versionNobilityImage;
    public static void setVersionNobilityImage(String versionNobilityImage) {
        ImageUrlConfig.versionNobilityImage = versionNobilityImage;
    }
    private static String popularAvatarExt;
    public static void setPopularAvatarExt(String popularAvatarExt) {
        ImageUrlConfig.popularAvatarExt = popularAvatarExt;
    }
    /**
     * Query string added to fan group badge and nameplate URLs; it has no setter and is filled
     * only by initOOSUrlPrefix while the host is empty.
     */
    private static String versionFansGroupNameplate;
    /**
     * Cached start settings, loaded on demand by getAvatarForTrashcan and reloaded by
     * initOOSUrlPrefix whenever the host is empty.
     */
    private static StartSetting startSetting;


    private ImageUrlConfig() {
    }

    /**
     * Index 1 and 2 pick the matching setting; any other index, including 0 or negatives, picks
     * the third. Returns an empty string when no start settings are stored, otherwise the host
     * plus the stored key.
     */
    public static String getAvatarForTrashcan(int index) {
        String key = "";
        if(startSetting == null){
            startSetting = LitePalUtil.getStartSetting();
        }
        if(startSetting == null){
            return key;
        }
        if(1 == index){
            key = startSetting.getAvatarForTrashcan_1();
        }
        else if(2 == index){
            key = startSetting.getAvatarForTrashcan_2();
        }
        else{
            key = startSetting.getAvatarForTrashcan_3();
        }
        initOOSUrlPrefix();
        return fileUrlPrefix + key;
    }

    /**
     * Non-positive charm ids yield an empty string; the medal id is not checked. Example: charm 3,
     * medal 7 gives host + /image/club_charm/3/medal/7.png.
     */
    public static String getCharmMedalImageUrl(int CharmId, int medalId) {
        if(CharmId<=0){
            return "";
        }
        initOOSUrlPrefix();
        return fileUrlPrefix + "/image/club_charm/" + CharmId + "/medal/"+ medalId +".png";
    }

    public static String getCharmNameplatelImageUrl(int CharmId,int nameplateId) {
        if(CharmId<=0){
            return "";
        }
        initOOSUrlPrefix();
        return fileUrlPrefix + "/image/club_charm/" + CharmId + "/nameplate/" + nameplateId + ".png";
    }

    /**
     * The extension comes from popularAvatarExt, shared with getPopularAvatarUrl.
     */
    public static String getFansgroupAvatarUrl(int fansgroupId) {
        if(fansgroupId<=0){
            return "";
        }
        initOOSUrlPrefix();
        // 暂不缓存到本地，直接网络加载头像
        return fileUrlPrefix + "/image/fansgroup/avatar/" + fansgroupId + "." + popularAvatarExt;
    }

    /**
     * Level 2 gives host + /image/nobility/large/2.png? followed by the nobility version, so a new
     * version yields a different URL for the same file.
     */
    public static String getNobilityLevelBigImageUrl(int level) {
        if(level<=0){
            return "";
        }
        initOOSUrlPrefix();
        return fileUrlPrefix + "/image/nobility/large/" + level + ".png"+"?"+versionNobilityImage;
    }

    public static String getNobilityLevelSmallImageUrl(int level) {
        if(level<=0){
            return "";
        }
        initOOSUrlPrefix();
        return fileUrlPrefix + "/image/nobility/small/" + level + ".png"+"?"+versionNobilityImage;
    }

    public static String getPopularAvatarUrl(int popularId) {
        if(popularId<=0){
            return "";
        }
        initOOSUrlPrefix();
        // 暂不缓存到本地，直接网络加载头像
        return fileUrlPrefix + "/image/popular/avatar/" + popularId + "." + popularAvatarExt;
    }

    /**
     * 获得vip图标
     * @param vipLevel 返回vip级别图标
     */
    public static String getVipLeveIconImageUrl(int vipLevel) {
        if(vipLevel<=0){
            return "";
        }
        initOOSUrlPrefix();
        // Rounds the level up to the next multiple of ten and caps it at 120: 35 gives 40, 40
        // gives 40, 5 gives 10, and 115 and 200 both give 120.
        int v;
        if(vipLevel > 110){
            v = 120;
        }
        else if(vipLevel > 100){
            v = 110;
        }
        else if(vipLevel > 90){
            v = 100;
        }
        else if(vipLevel > 80){
            v = 90;
        }
        else if(vipLevel > 70){
            v = 80;
        }
        else if(vipLevel > 60){
            v = 70;
        }
        else if(vipLevel > 50){
            v = 60;
        }
        else if(vipLevel > 40){
            v = 50;
        }
        else if(vipLevel > 30){
            v = 40;
        }
        else if(vipLevel > 20){
            v = 30;
        }
        else if(vipLevel > 10){
            v = 20;
        }
        else{
            v = 10;
        }
        return fileUrlPrefix + "/image/vip/icon/" + v + ".png?"+ versionVipImage;
    }

    /**
     * Unlike the icon, the small image uses the exact level, e.g. 35 gives
     * /image/vip/small/35.png.
     */
    public static String getVipLeveImageUrl(int vipLevel) {
        if(vipLevel<=0){
            return "";
        }
        initOOSUrlPrefix();
        return fileUrlPrefix + "/image/vip/small/" + vipLevel + ".png?"+ versionVipImage;
    }

    /**
     * Turns a stored key into an absolute URL. An empty key gives an empty string, and a key
     * starting with http is returned as is. Keys starting with f/ go to a fixed API host. Other
     * keys get the file host with exactly one slash in between, so u/1/a.jpeg and /u/1/a.jpeg both
     * become host + /u/1/a.jpeg.
     */
    public static String getGlobalUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return "";
        }
        //判断是否已经拼接域名
        if(url.startsWith("http")){
            return url;
        }
        // Checked before initOOSUrlPrefix, so these keys never depend on the stored host.
        if(url.startsWith("f/")){
            return "https://api.app.example/" + url;
        }
        initOOSUrlPrefix();
        if(url.startsWith("/")){
            return fileUrlPrefix + url;
        }
        else {
            return fileUrlPrefix + "/" + url;
        }
    }

    /**
     * 根据指定宽高，采用fixed模式缩放；
     * @param url 图片路径
     * @param w 宽
     * @param h 高
     */
    public static String getImageUrlBySizeFixed(String url,int w,int h) {
        url = getGlobalUrl(url);
        initOOSUrlPrefix();
        // Only URLs on the file host that do not already contain x-oss-process=image get the
        // resize suffix; other URLs are returned unchanged. An empty input stays empty, because
        // initOOSUrlPrefix makes the host non-empty and an empty string cannot start with it.
        // Example: w 100, h 80 appends ?x-image-process=image/resize,m_fixed,w_100,h_80.
        if(url.startsWith(fileUrlPrefix) && !url.contains("x-oss-process=image")) {
            return url + "?x-image-process=image/resize,m_fixed,w_"+w+",h_"+h;
        }
        return url;
    }

    /**
     * 根据指定宽高，采用fill模式，目标图片的大小为所设定的宽度和高度的最小矩形，截掉其余部分；
     * @param url 图片路径
     * @param w 宽
     * @param h 高
     */
    public static String getImageUrlBySizeFill(String url,int w,int h) {
        url = getGlobalUrl(url);
        initOOSUrlPrefix();
        // Same rule as the fixed variant; only the resize mode (m_fill) differs.
        if(url.startsWith(fileUrlPrefix) && !url.contains("x-oss-process=image")) {
            return url + "?x-image-process=image/resize,m_fill,w_"+w+",h_"+h;
        }
        return url;
    }

    /**
     * Loads the settings only while the host is empty. The final check then sets a fixed default
     * host, so after this call the host is never empty, even when no settings exist or the stored
     * host is empty.
     */
    private static void initOOSUrlPrefix() {
        if(TextUtils.isEmpty(fileUrlPrefix)){
            startSetting = LitePalUtil.getStartSetting();
            if (startSetting != null)
            {
                fileUrlPrefix = startSetting.getFileUrlPrefix();
                versionNobilityImage = startSetting.getVersionNobilityImage();
                versionVipImage = startSetting.getVersionVipImage();
                popularAvatarExt = startSetting.getPopularAvatarExt();
                versionFansGroupNameplate = startSetting.getVersionFansGroupNameplateTemplate();
            }
        }
        if(TextUtils.isEmpty(fileUrlPrefix)){
            fileUrlPrefix = "https://oss.app.example";
        }
    }

    /**
     * 判断是否为3d动画资源
     */
    public static boolean isSvga(String url) {
        // Matches any non-empty string ending in svga, with no dot required and case-sensitive.
        return !TextUtils.isEmpty(url) && url.endsWith("svga");
    }

    /**
     * 判断是否为mp4文件
     */
    public static boolean isMp4(String url) {
        return !TextUtils.isEmpty(url) && url.endsWith(".mp4");
    }

    /**
     * 获取上传到OOS的本地文件名
     */
    public static String getLocalFileName(LocalMedia media) {
        // Generates a name only once: a 32-character dashless UUID plus .mp4 for video MIME types
        // or .jpeg otherwise. The name is stored back on the media, so later calls for the same
        // item return the same name.
        if(TextUtils.isEmpty(media.getFileName())){
            StringBuilder builder = new StringBuilder();
            String uuid = UUID.randomUUID().toString().replaceAll("-", "");
            builder.append(uuid);
            boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
            if(isVideo){
                builder.append(".mp4");
            }
            else{
                builder.append(".jpeg");
            }
            media.setFileName(builder.toString());
        }
        return media.getFileName();
    }

    /**
     * 获取上传到OOS的本地文件路径
     */
    public static String getLocalFilePath(LocalMedia media) {
        // Path priority is compressed, then cut, then original. If none applies or the chosen path
        // is empty, the Android Q copy path is used, else the plain path.
        String realPath = null;
        if (media.isCompressed()) {
            // 判断是否开启了压缩
            realPath = media.getCompressPath();
        }
        else if (media.isCut()) {
            // 判断是否开启了裁剪
            realPath = media.getCutPath();
        }
        else if(media.isOriginal()){
            // 判断是否使用原图
            realPath = media.getOriginalPath();
        }
        if(TextUtils.isEmpty(realPath)){
            if(!TextUtils.isEmpty(media.getAndroidQToPath())){
                realPath = media.getAndroidQToPath();
            }
            else {
                realPath = media.getPath();
            }
        }
        // A content URI is not a file path, so the media's real path replaces it.
        if(PictureMimeType.isContent(realPath)){
            realPath = media.getRealPath();
        }
        return realPath;
    }

    /**
     * 获取粉丝牌（徽章）URL
     */
    public static String getFanBadgeUrl(int fansGroupId,int level) {
        String key = "";

        // Levels 1 to 9 select the matching badge field; any other level, or no stored template
        // for the group, leaves the key empty.
        FansGroupNameplateTemplate template = LitePalUtil.getFansGroupNameplateTemplate(fansGroupId);
        if(template != null){
            switch (level){
                case 1:
                    key = template.getBadge1();
                    break;
                case 2:
                    key = template.getBadge2();
                    break;
                case 3:
                    key = template.getBadge3();
                    break;
                case 4:
                    key = template.getBadge4();
                    break;
                case 5:
                    key = template.getBadge5();
                    break;
                case 6:
                    key = template.getBadge6();
                    break;
                case 7:
                    key = template.getBadge7();
                    break;
                case 8:
                    key = template.getBadge8();
                    break;
                case 9:
                    key = template.getBadge9();
                    break;
                default:
                    break;
            }
        }

        // versionFansGroupNameplate is set only inside initOOSUrlPrefix, which getGlobalUrl
        // reaches only for keys that are not empty and do not start with http or f/.
        return getGlobalUrl(key)+"?"+versionFansGroupNameplate;
    }

    /**
     * 获取粉丝牌(用于用户信息，非等级)
     */
    public static String getFanNameplateUrl(String key) {
        return getGlobalUrl(key)+"?"+versionFansGroupNameplate;
    }

    /**
     * Same lookup as getFanBadgeUrl, but over the nameplate fields.
     */
    public static String getFanNameplateUrl(int fansGroupId,int level) {
        String key = "";

        FansGroupNameplateTemplate template = LitePalUtil.getFansGroupNameplateTemplate(fansGroupId);
        if(template != null){
            switch (level){
                case 1:
                    key = template.getNameplate1();
                    break;
                case 2:
                    key = template.getNameplate2();
                    break;
                case 3:
                    key = template.getNameplate3();
                    break;
                case 4:
                    key = template.getNameplate4();
                    break;
                case 5:
                    key = template.getNameplate5();
                    break;
                case 6:
                    key = template.getNameplate6();
                    break;
                case 7:
                    key = template.getNameplate7();
                    break;
                case 8:
                    key = template.getNameplate8();
                    break;
                case 9:
                    key = template.getNameplate9();
                    break;
                default:
                    break;
            }
        }

        return getGlobalUrl(key)+"?"+versionFansGroupNameplate;
    }
}

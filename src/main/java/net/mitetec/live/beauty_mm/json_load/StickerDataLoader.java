/*
 * Builds the sticker option lists for the beauty panel, turns JSON objects into float maps, and
 * maps fixed Chinese effect names to localized strings. loadStickerList starts from the single
 * clear entry made by clearStickerList. It reads the language choice from the "mitetec"
 * preferences, falling back to the device locale. It then appends one entry per StickerInfo, with
 * a downloaded flag, a render path under the configured sticker directory, a name picked by
 * language and a full icon URL. parseFloatMap and localizeBeautyName stand alone and return null,
 * or the input unchanged, when they can't produce a result.
 */
package net.mitetec.live.beauty_mm.json_load;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.galravan.config_type.StickerData;
import com.galravan.config_type.StickerType;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.util.CommonUtils;

/**
 * 贴纸数据加载器：工具类，处理贴纸数据的加载和解析。
 *
 * 职责：
 * 1. 加载贴纸列表数据（clearStickerList、loadStickerList）
 * 2. 解析 Float 类型的 Map 数据
 * 3. 本地化美颜特效名称
 */
public final class StickerDataLoader {

    /**
     * 加载清空贴纸列表。
     *
     * @param context 上下文
     * @return 清空贴纸列表（包含"清空"选项）
     */
    public static List<StickerData> clearStickerList(Context context) {
        // The returned list holds exactly one entry. loadStickerList builds on this same list, so
        // the clear option always sits at index 0.
        List<StickerData> stickerList = new ArrayList<>();
        StickerData bData = new StickerData();
        bData.setName(CommonUtils.getStringRes(context, R.string.clear));
        // The clear entry is told apart by render type id 7000 with an empty resource path, while
        // real stickers carry a path.
        bData.setRenderType(new StickerType(7000, ""));
        // Both selected and unselected icons point to the same asset, so the clear option looks
        // the same in either state.
        bData.setSrcSelectedPath("cosmos/icon/clear.png");
        bData.setSrcNotSelectedPath("cosmos/icon/clear.png");
        stickerList.add(bData);
        return stickerList;
    }

    /**
     * 加载贴纸列表。
     *
     * @param context 上下文
     * @param stickerList 贴纸信息列表
     * @return 贴纸数据列表
     */
    public static List<StickerData> loadStickerList(Context context, List<StickerInfo> stickerList) {
        List<StickerData> tempList = clearStickerList(context);
        SharePrefrenceHelper sharePrefrenceHelper = new SharePrefrenceHelper(context);
        // The preference file must be opened before getString reads from it.
        sharePrefrenceHelper.open("mitetec");
        // The default is the localized follow_system string, so a missing preference and an
        // explicit follow-system choice are handled the same way below.
        String localLang = sharePrefrenceHelper.getString("multi_language", context.getString(R.string.follow_system));

        if (localLang.equals(context.getString(R.string.follow_system))) {
            // On API 21 and up toLanguageTag gives a tag such as "zh-CN". Older versions join
            // language and country with "-", such as "en-US", or "en-" when the country is empty.
            localLang = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? Locale.getDefault().toLanguageTag()
                    : Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        }

        // An empty tag falls back to "th", so names then come from the Thai field.
        if (TextUtils.isEmpty(localLang)) localLang = "th";
        // Lower-casing lets the substring checks below match tags such as "zh-CN" once they become
        // "zh-cn".
        localLang = localLang.toLowerCase();

        ResourcePaths.PathConfig str = ResourcePaths.CONFIG;
        // The download check looks under base dir plus sticker dir, while the render path on each
        // entry uses only the sticker dir joined directly to the download path.
        String stickerDir = str.getBaseDir() + "/" + str.getStickerDir();

        if (stickerList != null && !stickerList.isEmpty()) {
            for (int i = 0; i < stickerList.size(); i++) {
                StickerInfo item = stickerList.get(i);
                StickerData bData = new StickerData();

                // 检查贴纸是否已下载
                File file = new File(stickerDir, item.getStickerDownPath());
                // Only the file's presence decides the downloaded flag.
                bData.setDowned(file.exists());
                bData.setRenderType(new StickerType(item.getTypeId(), ResourcePaths.CONFIG.getStickerDir() + item.getStickerDownPath()));

                // 根据语言设置名称
                if (localLang.contains("th")) {
                    // The checks run in the order th, en, zh and use substrings. For example
                    // "zh-cn" gets the Chinese name and "fr-fr" falls through to the default
                    // branch.
                    bData.setName(item.getNameTha());
                } else if (localLang.contains("en")) {
                    bData.setName(item.getNameUk());
                } else if (localLang.contains("zh")) {
                    bData.setName(item.getNameChn());
                } else {
                    // Any other language uses the getNameUk field.
                    bData.setName(item.getNameUk());
                }

                // The stored image value is turned into a full URL by ImageUrlConfig.
                bData.setIconUrl(ImageUrlConfig.getGlobalUrl(item.getImage()));
                tempList.add(bData);
            }
        }

        // A null or empty sticker list returns just the clear entry.
        return tempList;
    }

    /**
     * 解析 Float 类型的 Map JSON 字符串。
     *
     * @param jsonStr JSON字符串
     * @return Float Map，如果解析失败返回 null
     */
    public static Map<String, Float> parseFloatMap(String jsonStr) {
        try {
            // Null or empty input returns null without parsing.
            if (TextUtils.isEmpty(jsonStr)) {
                return null;
            }

            // Any exception thrown while parsing or reading the inner map is caught below and also
            // gives null.
            Map<String, Object> innerMap = com.alibaba.fastjson.JSON.parseObject(jsonStr).getInnerMap();
            // An empty object "{}" returns null rather than an empty map, so callers can't tell it
            // apart from a parse failure.
            if (innerMap == null || innerMap.isEmpty()) {
                return null;
            }

            Map<String, Float> mResult = new HashMap<>();
            for (Map.Entry<String, Object> s : innerMap.entrySet()) {
                // Every value passes through parseFloatSafe, whatever its JSON type. The result is
                // a HashMap, so the key order of the JSON is not kept.
                mResult.put(s.getKey(), CommonUtils.parseFloatSafe(s.getValue()));
            }

            return mResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 本地化美颜特效名称：将中文硬编码映射为多语言字符串。
     *
     * @param context 上下文
     * @param chineseName 中文名称
     * @return 多语言名称
     */
    public static String localizeBeautyName(Context context, String chineseName) {
        try {
            // Exact comparisons against fixed Chinese labels, checked top to bottom. The first
            // match returns its resource string. A null name matches none and is returned as is.
            if ("美颜".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.beauty_tab_beauty);
            if ("磨皮".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_beauty_skin_whiting);
            if ("美白".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_whiting);
            if ("红润".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_ruddy);
            if ("大眼".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_enlarge_eye);
            if ("瘦脸".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_shrink_face);
            if ("锐化".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_sharpen);
            if ("一键美颜".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_beauty_one_click);
            if ("清空".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_beauty_cancel);
            if ("自然".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_filter_type_natural);
            if ("可爱".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_cute);
            if ("女神".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_goddess);
            if ("净白".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_netwhite);
            if ("微整形".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.plastic_face_bottom_title);
            if ("鼻子大小".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_enlarge_nose);
            if ("嘴唇大小".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_enlarge_mouth);
            if ("亮眼".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_eye_brighten);
            if ("白牙".equals(chineseName)) return CommonUtils.getStringRes(context, R.string.st_mobile_tooth_whiten);
        } catch (Exception e) {
            // If a resource lookup throws, the code falls through and returns the original name.
            e.printStackTrace();
        }
        // 未匹配上的名称保持原样返回
        return chineseName;
    }
}

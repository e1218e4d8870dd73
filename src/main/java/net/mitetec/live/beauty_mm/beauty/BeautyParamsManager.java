/*
 * Process-wide holder of the beauty settings. The stored config row is loaded lazily on first use,
 * and its simple-beauty JSON is parsed once into a cached map that callers read and modify.
 * saveAsync writes the maps back as JSON on an io thread, touching only maps that were loaded.
 */
package net.mitetec.live.beauty_mm.beauty;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.beauty_mm.json_load.StickerDataLoader;
import net.mitetec.live.entity.BeautyMMConfig;

/**
 * BeautyParamsManager
 * net.mitetec.live.beauty_mm.beauty
 *
 * 参数管理，获取当前 美颜 的状态信息
 */
public class BeautyParamsManager {

    /**
     * Created eagerly; the private constructor keeps it the only instance.
     */
    private static final BeautyParamsManager INSTANCE = new BeautyParamsManager();

    private BeautyParamsManager() {
    }

    public static BeautyParamsManager getInstance() {
        return INSTANCE;
    }

    private BeautyMMConfig config;

    private HashMap<String, Float> simpleBeauty; // 美颜参数
    private HashMap<String, Float> makeup; // 美妆参数
    private HashMap<String, Float> beautyBody; // 美体参数


    public BeautyMMConfig getConfig() {
        // If the lookup returns null, nothing is cached and the next call queries again.
        if (config == null) {
            config = LitePalUtil.getMMBeautyParams();
        }
        return config;
    }

    /**
     * 获取美颜参数
     */
    public HashMap<String, Float> getSimpleBeautyMap() {
        // Parsed only on the first call, and the same map object is returned every time, so edits
        // made by callers are exactly what saveAsync stores. An empty or null parse result leaves
        // the map empty.
        if (simpleBeauty == null) {
            simpleBeauty = new HashMap<>();
            String json = getConfig().getSimpleBeauty();
            Map<String, Float> map = StickerDataLoader.parseFloatMap(json);
            if (map != null && !map.isEmpty()) {
                simpleBeauty.putAll(map);
            }
        }
        return simpleBeauty;
    }


    /**
     * 异步保存回数据库
     */
    public void saveAsync() {
        // Runs saveParams on an io thread. The subscription has no handlers because saveParams
        // catches its own exceptions.
        Observable.create(emitter -> saveParams(emitter)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    private void saveParams(ObservableEmitter emitter) throws Exception {
        try {
            String simpleJson = "";
            // An empty map is stored as an empty string, so readers must treat "" as "no values". A
            // map never loaded (null) leaves its stored value as it is.
            if (simpleBeauty != null && !simpleBeauty.isEmpty()) {
                simpleJson = JSON.toJSONString(simpleBeauty);
            }
            String makeupJson = "";
            if (makeup != null && !makeup.isEmpty()) {
                makeupJson = JSON.toJSONString(makeup);
            }
            String bodyJson = "";
            if (beautyBody != null && !beautyBody.isEmpty()) {
                bodyJson = JSON.toJSONString(beautyBody);
            }
            BeautyMMConfig config = getConfig();
            if (simpleBeauty != null) config.setSimpleBeauty(simpleJson);
            if (makeup != null) config.setMakeup(makeupJson);
            if (beautyBody != null) config.setBeautyBody(bodyJson);
            // All three fields are written in a single update of the config row.
            LitePalUtil.updateMMBeautyParams(config);
        } catch (Exception e) {
            // Failures are printed and swallowed, so the save is best-effort and no caller learns
            // of an error.
            e.printStackTrace();
        }
    }
}

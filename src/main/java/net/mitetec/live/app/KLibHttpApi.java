/*
 * Wraps the two song-list requests of KLibService. Each call looks up the Retrofit service from
 * the app component through LitePal's context and passes a query map built by page(). searchSong
 * adds its keyword to that same map, so both requests send the same paging keys.
 */
package net.mitetec.live.app;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.KLibService;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.ThirdUserMusicResp;

import org.litepal.LitePalApplication;

/**
 * Song library requests of the KTV song lists (music/top/song, music/search/song).
 */
public final class KLibHttpApi {
    private static final KLibHttpApi INSTANCE = new KLibHttpApi();

    private KLibHttpApi() {
    }

    public static KLibHttpApi getInstance() {
        return INSTANCE;
    }

    private KLibService service() {
        // The service is looked up on every request, which needs the application's AppComponent to
        // be built already.
        return ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext()).repositoryManager()
                .obtainRetrofitService(KLibService.class);
    }

    private static Map<String, Object> page(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // The page number and size are sent as given; no range check is made here.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return map;
    }

    public Observable<BaseMessageWrapper<PageInfo<ThirdUserMusicResp>>> topSong(int pageNo, int pageSize) {
        return service().topSong(page(pageNo, pageSize));
    }

    public Observable<BaseMessageWrapper<PageInfo<ThirdUserMusicResp>>> searchSong(String keyword, int pageNo, int pageSize) {
        Map<String, Object> map = page(pageNo, pageSize);
        // The keyword goes in unchanged, so a null or empty keyword is passed to the service as it
        // is.
        map.put("keyword", keyword);
        return service().searchSong(map);
    }
}

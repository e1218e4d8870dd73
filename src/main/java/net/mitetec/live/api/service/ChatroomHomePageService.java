package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.RecommendInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * Every call takes one parameter map.
 */
public interface ChatroomHomePageService {

    @o("chatroom/getRecommendInfo")
    io.reactivex.o<BaseMessageWrapper<RecommendInfo>> getRecommendInfo(@a Map<String, Object> map);

    /**
     * The recommended, hot anchor and top-rich lists all return ListRoomInfo.
     */
    @o("chatroom/listRecommended")
    io.reactivex.o<BaseMessageWrapper<List<ListRoomInfo>>> listRecommended(@a Map<String, Object> map);

    @o("chatroom/listHotAnchor")
    io.reactivex.o<BaseMessageWrapper<List<ListRoomInfo>>> listHotAnchor(@a Map<String, Object> map);


    @o("chatroom/listRoomOfTop3RichInLastHour")
    io.reactivex.o<BaseMessageWrapper<List<ListRoomInfo>>> listRoomOfTop3RichInLastHour(@a Map<String, Object> map);

    /**
     * The ad list sits under the adv path.
     */
    @o("adv/listByAttribute")
    io.reactivex.o<BaseMessageWrapper<List<ListAdvBean>>> listByAttribute(@a Map<String, Object> map);

}

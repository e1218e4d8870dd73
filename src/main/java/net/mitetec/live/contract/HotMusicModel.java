/*
 * Model contract for a paged music list, plus collecting and un-collecting a track; those two take
 * a String music id and return an untyped wrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.music.MusicListResp;

public interface HotMusicModel extends IModel {
    Observable<BaseMessageWrapper<MusicListResp>> fetchMusicList(int pageNo, int pageSize);

    Observable<BaseMessageWrapper> cancelCollectMusic(String musicId);

    Observable<BaseMessageWrapper> collectMusic(String musicId);
}

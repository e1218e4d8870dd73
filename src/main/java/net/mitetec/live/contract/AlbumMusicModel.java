/*
 * Declares the album music data calls: a paged album listing by album UID, plus collect and
 * uncollect by music UID. Each call returns an RxJava Observable of a BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.music.AlbumMusicResp;

/**
 * 专辑音乐
 **/
public interface AlbumMusicModel extends IModel {

    Observable<BaseMessageWrapper<AlbumMusicResp>> fetchAlbumMusic(String albumBackUID, int pageNum, int pageSize);

    /**
     * Collect and uncollect use the raw wrapper type, so callers get no compile-time payload type.
     */
    Observable<BaseMessageWrapper> cancelCollectMusic(String musicUID);

    Observable<BaseMessageWrapper> collectMusic(String musicUID);

}

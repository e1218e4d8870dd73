/*
 * Declares the calls for one music list: a paged listing, plus collect and uncollect by music UID.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.music.MusicResp;

public interface ArtistMusicModel extends IModel {

    /**
     * Unlike the album listing, this takes no page size; the third argument is an int count, and
     * results come inside a PageInfo.
     */
    Observable<BaseMessageWrapper<PageInfo<MusicResp>>> fetchMusicList(String albumBackUID, int pageNum, int concatAuthMusicNum);

    Observable<BaseMessageWrapper> cancelCollectMusic(String musicUID);

    Observable<BaseMessageWrapper> collectMusic(String musicUID);

}

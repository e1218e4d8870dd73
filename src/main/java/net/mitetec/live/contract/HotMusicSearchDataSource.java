/*
 * Model contract for searching music by keyword a page at a time, returning the same MusicListResp
 * that HotMusicModel lists, with collect and cancel calls keyed by a String item id.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.music.MusicListResp;

public interface HotMusicSearchDataSource extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<MusicListResp>> searchMusic(String keywords, int pageNo, int pageSize);

    io.reactivex.Observable<BaseMessageWrapper> cancelCollectMusic(String itemId);

    io.reactivex.Observable<BaseMessageWrapper> collectMusic(String itemId);
}

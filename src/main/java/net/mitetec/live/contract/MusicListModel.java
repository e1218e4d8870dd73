/*
 * Music list contract: loadMusicList takes a String token and two ints, appId and status, and
 * emits a PageInfo of UserMusic.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.UserMusic;

public interface MusicListModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<UserMusic>>> loadMusicList(String token, int appId, int status);
}

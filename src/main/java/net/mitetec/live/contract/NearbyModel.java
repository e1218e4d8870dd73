package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.discover.NearbyUserInfo;

/**
 * Both calls take latitude then longitude as doubles, then the sex filter as an int.
 */
public interface NearbyModel extends IModel {
    Observable<BaseMessageWrapper<List<NearbyUserInfo>>> fetchOnlineUsers(double latitude, double longitude, int sex);

    Observable<BaseMessageWrapper<NearbyUserInfo>> matchNearbyUser(double latitude, double longitude, int sex);
}

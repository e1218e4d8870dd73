package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.discover.NearbyUserInfo;

/**
 * Both calls take latitude then longitude as doubles. The trailing int means distance for the list
 * and age for a single user.
 */
public interface NearbyModel extends IModel {
    Observable<BaseMessageWrapper<List<NearbyUserInfo>>> fetchNearbyUsers(double latitude, double longitude, int distance);

    Observable<BaseMessageWrapper<NearbyUserInfo>> fetchNearbyUser(double latitude, double longitude, int age);
}

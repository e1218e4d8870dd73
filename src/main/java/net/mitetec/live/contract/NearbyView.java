/*
 * View contract that shows an Android Location, a list of nearby users, and one nearby user, each
 * through its own call.
 */
package net.mitetec.live.contract;

import android.location.Location;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.discover.NearbyUserInfo;

public interface NearbyView extends IView {
    void showLocation(Location location);
    void showNearbyUsers(List<NearbyUserInfo> list);
    void showNearbyUser(NearbyUserInfo user);
}

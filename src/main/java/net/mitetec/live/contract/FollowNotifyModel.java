package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

/**
 * Live and new-follower notifications are set by separate requests, each with one flag.
 */
public interface FollowNotifyModel extends IModel {

    Observable<BaseMessageWrapper> setLiveNotifyEnabled(boolean enabled);

    Observable<BaseMessageWrapper> setNewFollowerNotifyEnabled(boolean enabled);
}

/*
 * One request that sets teen mode from a boolean and replies untyped.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface TeenModeModel extends IModel {

    Observable<BaseMessageWrapper> setTeenMode(boolean enabled);
}

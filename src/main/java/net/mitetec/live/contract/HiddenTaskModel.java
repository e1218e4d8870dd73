/*
 * Declares one call that fetches the hidden task as a HideTaskResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.HideTaskResp;

public interface HiddenTaskModel extends IModel {

    Observable<BaseMessageWrapper<HideTaskResp>> fetchHiddenTask();

}

/*
 * Contract with one request: loadApplications emits a BaseMessageWrapper holding a List of
 * FamilyApplyResp for the int type passed.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.family.FamilyApplyResp;

public interface ApplicationModel extends IModel {

    Observable<BaseMessageWrapper<List<FamilyApplyResp>>> loadApplications(int type);
}

/*
 * One request: loadSkillUserAvatars takes an int id and emits a List of String in a
 * BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface StringListModel extends IModel {
    Observable<BaseMessageWrapper<List<String>>> loadSkillUserAvatars(int id);
}

/*
 * Declares one call that saves a trashcan post, with its text and the chosen city, school and
 * major.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.plaza.UserTrashcanDetail;
import net.mitetec.live.entity.user.CitiesBean;

public interface TrashcanSendModel extends IModel {

    /**
     * The saved post comes back as a UserTrashcanDetail.
     */
    Observable<BaseMessageWrapper<UserTrashcanDetail>> saveTrashcan(String content, CitiesBean city, School school, Major major);

}

/*
 * Model calls that read and save the user's trashcan setting.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.plaza.UserTrashcanSetting;

public interface TrashcanSettingModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanSetting>> getTrashcanSetting();

    /**
     * Grade, major and school ids go as Integer lists alongside a join flag and an int type.
     */
    io.reactivex.Observable<BaseMessageWrapper> saveTrashcanSetting(boolean is_join, List<Integer> gradeIds, List<Integer> majorIds, List<Integer> school, int type);
}

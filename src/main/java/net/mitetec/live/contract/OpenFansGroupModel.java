package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.MyFansGroupInfo;

public interface OpenFansGroupModel extends IModel {

    /**
     * Takes both the String UID and the int id of the fans group.
     */
    Observable<BaseMessageWrapper<MyFansGroupInfo>> fetchFansGroupInfo(String fansGroupUID, int fansGroupId);

    Observable<BaseMessageWrapper> changeFansGroupName(String newName, int fansGroupId);

}

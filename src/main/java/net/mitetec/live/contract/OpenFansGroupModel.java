package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.MyFansGroupInfo;

public interface OpenFansGroupModel extends IModel {

    /**
     * Takes the String group name and the int nameplate template id.
     */
    Observable<BaseMessageWrapper<MyFansGroupInfo>> createFansGroup(String name, int nameplate);

    Observable<BaseMessageWrapper> changeFansGroupName(String newName, int fansGroupId);

}

package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.ListAllDressUpWithStatusResp;

/**
 * Detail is fetched for one int user. The list of all dress-ups takes no arguments.
 */
public interface DressUpDetailModel extends IModel {
    o<BaseMessageWrapper<AppUserInfoDetail>> fetchDressUpDetail(int user);

    o<BaseMessageWrapper<ListAllDressUpWithStatusResp>> fetchAllDressUp();
}

/*
 * One request, changeStrangeMsgShowType, sends an int type and gets an untyped BaseMessageWrapper
 * back.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface ItemStatusModel extends IModel {

    Observable<BaseMessageWrapper> changeStrangeMsgShowType(int type);
}

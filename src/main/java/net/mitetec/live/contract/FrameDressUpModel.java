/*
 * Dress-up requests with untyped replies. updateDressUp has an id-only overload and an id-plus-seq
 * overload, and undressUp takes an id and a type.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface FrameDressUpModel extends IModel {
    Observable<BaseMessageWrapper> updateDressUp(int id, int seq);

    Observable<BaseMessageWrapper> updateDressUp(int id);

    Observable<BaseMessageWrapper> undressUp(int id, int type);
}

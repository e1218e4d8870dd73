/*
 * Product contract: loadProductDetails takes pageNum, pageSize and a count, and emits a PageInfo
 * of ProductDetailResp. submitProductOrder sends three ints, id, type and contact, and replies
 * untyped.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.ProductDetailResp;

public interface ProductModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<ProductDetailResp>>> loadProductDetails(int pageNum, int pageSize, int count);

    Observable<BaseMessageWrapper> submitProductOrder(int id, int type, int contact);
}

/*
 * Backs a paged product mall through UserService: one call loads a page of products filtered by an
 * attribute value, and the other submits a purchase of some quantity of one product. Each call
 * builds its own map, so the two requests share no state.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.ProductDetailResp;
import net.mitetec.live.contract.ProductModel;

public class GiftMallListModel extends BaseModel implements ProductModel {

    public GiftMallListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<ProductDetailResp>>> loadProductDetails(int attribute, int pageNo, int pageSize) {
        Map<String, Object> reqBody = new HashMap<>();
        reqBody.put("attribute", attribute);
        // pageNo and pageSize are passed through unchanged, so the caller decides where page
        // numbering starts and how large a page is.
        reqBody.put("pageNo", pageNo);
        reqBody.put("pageSize", pageSize);
        return ServiceProvider.create(UserService.class).mallProductList(reqBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> submitProductOrder(int itemId, int count, int attr) {
        Map<String, Object> reqBody = new HashMap<>();
        // Keys differ from the parameter names: itemId goes out as "id", count as "quantity" and
        // attr as "attribute".
        reqBody.put("id", itemId);
        reqBody.put("quantity", count);
        reqBody.put("attribute", attr);
        return ServiceProvider.create(UserService.class).mallProductBuy(reqBody);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }


}

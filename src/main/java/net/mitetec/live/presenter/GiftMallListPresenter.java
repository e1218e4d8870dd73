/*
 * Drives a paged product list for one product type and handles purchases from it. loadProducts
 * fetches ten items per page from the model into the shared products list that the adapter from
 * getAdapter displays, then updates load-more and the empty view from the result. Taps on an item
 * open a preview or a quantity dialog depending on productType. Taps on an item's child view ask
 * to confirm a single-unit purchase. Both purchase paths end in buyProduct, which submits an order
 * and reports success, a top-up prompt or the server's error message. setProductType must run
 * before getAdapter, and getAdapter before the first load completes.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.ProductView;
import net.mitetec.live.contract.ProductModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.ProductDetailResp;
import net.mitetec.live.model_contract.model.GiftMallListModel;
import net.mitetec.live.ui.adapter.ProductDetailAdapter;
import net.mitetec.live.ui.mine.GiftMallListFragment;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.MallGiftBuyDialog;

public class GiftMallListPresenter extends BasePresenter<ProductModel, ProductView> {

    /**
     * Handed to every subscriber to route request errors, and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * Released and dropped in onDestroy when set.
     */
    PictureSelectorLoadEngine loadEngine;

    private ProductDetailAdapter adapter;
    /**
     * The adapter holds this same list instance, so responses only clear it or append to it and
     * never replace it.
     */
    private List<ProductDetailResp> products = new ArrayList<>();
    /**
     * Next page to request, starting at 1; a clearing load resets it, and each delivered response
     * advances it.
     */
    private int page = 1;
    private Activity activity;
    private int productType;

    /**
     * The fragment must be a GiftMallListFragment or the cast throws; its activity is captured
     * now, so it is null if the fragment is not yet attached.
     */
    public GiftMallListPresenter(GiftMallListModel model, Fragment fragment) {
        super(model, (GiftMallListFragment) fragment);
        this.activity = fragment.getActivity();
    }

    private void checkProductsEmpty() throws Exception {
        mRootView.setEmptyVisible(products.isEmpty());
    }


    public ProductDetailAdapter getAdapter() {
        // Created once, lazily, with the productType current at that moment; a later
        // setProductType does not reach an adapter that already exists.
        if (adapter == null) {
            adapter = new ProductDetailAdapter(activity, products, productType);
            adapter.setOnItemClickListener((view, viewType, position) -> {
                onProductClick(view, viewType, position);
            });
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                onBuyClick(adapter, view, position);
            });
        }
        return adapter;
    }

    /**
     * Call before getAdapter and loadProducts, since both read this value.
     */
    public void setProductType(int productType) {
        this.productType = productType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null) {
            this.loadEngine.release();
            this.loadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * With clearItems true the page restarts at 1, but the list is emptied only when the response
     * arrives, so the old items stay visible during the request.
     */
    public void loadProducts(final boolean clearItems) {
        if (clearItems) {
            this.page = 1;
        }
        // Runs on IO and delivers on the main thread; doFinally refreshes the empty view after
        // success or failure, and the subscription is tied to the view's lifecycle.
        this.mModel.loadProductDetails(this.productType, this.page, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(this::checkProductsEmpty).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ProductDetailResp>>>(this.errorHandler) {
            @Override
            public void onNext(final BaseMessageWrapper<PageInfo<ProductDetailResp>> messageWrapper) {
                AppLogger.logInfo("mallProductList:" + messageWrapper);
                boolean hasMore = false;
                // The page advances on every delivered response, even one without data: a first
                // load of page 1 leaves page at 2 for the next load-more.
                GiftMallListPresenter.this.page++;
                if (clearItems) {
                    GiftMallListPresenter.this.products.clear();
                }
                if (messageWrapper != null && messageWrapper.getData() != null && messageWrapper.getData().getList() != null) {
                    final List<ProductDetailResp> items = messageWrapper.getData().getList();
                    // A page of ten or more items keeps load-more on; a page of 7 turns it off.
                    hasMore = (items.size() >= 10);
                    GiftMallListPresenter.this.products.addAll(items);
                }
                GiftMallListPresenter.this.mRootView.setLoadMoreEnabled(hasMore);
                // Requires getAdapter to have been called already, since the adapter is only
                // created there.
                GiftMallListPresenter.this.adapter.notifyDataSetChanged();
            }
        });
    }

    private void buyFromDialog(View view, ProductDetailResp product, int quantity) {
        buyProduct(view, product.getId(), quantity, product.getAttribute());
    }

    /**
     * Confirms a purchase of exactly one unit, quoting the price in gold when payType is 1 and in
     * diamonds for any other payType.
     */
    private void onBuyClick(SuperBaseAdapter adapter, View view, int position) {
        ProductDetailResp product = products.get(position);
        String message = null;
        if (product.getPayType() == 1) {
            message = String.format(activity.getString(R.string.gold_coins_single_expend_tips), product.getGold());
        } else {
            message = String.format(activity.getString(R.string.gem_coins_single_expend_tips), "" + product.getDiamond());
        }
        String confirmTxt = CommonUtils.getStringRes(activity, R.string.dialog_confirm);
        String cancelTxt = CommonUtils.getStringRes(activity, R.string.dialog_cancel);

        DialogUtils.showConfirmMessageDialog(activity, null, message, cancelTxt, confirmTxt, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                buyProduct(view, product.getId(), 1, product.getAttribute());
            }
        });
    }

    /**
     * productType 1 shows the groom preview, preferring the SVG image and falling back to the
     * plain image; type 2 passes both images to the car preview; type 6 opens a dialog for
     * choosing a quantity; any other type does nothing.
     */
    private void onProductClick(View view, Object adapter, int position) {
        ProductDetailResp product = products.get(position);
        if (1 == productType) {
            if (!TextUtils.isEmpty(product.getImageSvg())) {
                mRootView.showGroomPreview(product.getImageSvg());
            } else {
                mRootView.showGroomPreview(product.getImage());
            }
        } else if (2 == productType) {
            mRootView.showCarPreview(product.getImage(), product.getImageSvg());
        } else if (6 == productType) {
            MallGiftBuyDialog giftDialog = new MallGiftBuyDialog(activity, product);
            // The dialog reports the chosen quantity, which is then bought using the tapped item's
            // view.
            giftDialog.setBuyListener((bn) -> {
                buyFromDialog(view, product, bn);
            });
            giftDialog.show();
        }
    }

    /**
     * The view stays unclickable until the request finishes or fails, so repeated taps cannot send
     * a second order in the meantime.
     */
    public void buyProduct(final View view, int productId, int quantity, int attr) {
        view.setClickable(false);
        mModel.submitProductOrder(productId, quantity, attr)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> view.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(this.errorHandler) {
                    @Override
                    public void onNext(final BaseMessageWrapper wrapper) {
                        // A successful response shows a toast. Error code 1028 instead opens a
                        // dialog whose confirm button starts InvestMoneyNewActivity from the
                        // current foreground activity. Any other failure shows the server's error
                        // message.
                        if (wrapper != null && wrapper.getSuccess()) {
                            ToastUtils.showToast(activity, R.string.mall_buy_success);
                        } else {
                            if ("1028".equals(wrapper.getErrorCode())) {
                                String title = CommonUtils.getStringRes(activity, R.string.gem_coins_insuff_tips);
                                String confirmLbl = CommonUtils.getStringRes(activity, R.string.dialog_confirm);
                                String cancelLbl = CommonUtils.getStringRes(activity, 2131821270);
                                DialogUtils.showConfirmMessageDialog(activity, null, title, confirmLbl, cancelLbl, new DialogUtils.DialogCallbackAdapter() {
                                    @Override
                                    public void onDialogConfirm(View view) {
                                        InvestMoneyNewActivity.start(AppManager.getAppManager().getCurrentActivity(), null);
                                    }
                                });
                            } else {
                                ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                            }
                        }
                        // Logs every response, successful or not.
                        AppLogger.logInfo("mallProductBuy==>" + wrapper);
                    }
                });
    }
}

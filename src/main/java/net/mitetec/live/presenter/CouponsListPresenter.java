/*
 * Loads a user's tickets into one shared list, shows them through a TicketAdapter, and deletes the
 * selected ones on the server. The adapter is built on the same list instance, so each change to
 * `coupons` followed by `notifyDataSetChanged` redraws it. `getAdapter` must run first: it stores
 * the page type that `loadCoupons` sends and creates the adapter that `loadCoupons`, `setEditMode`
 * and item clicks use. Clicking an item flips its selected flag. `deleteSelected` sends the ids of
 * the flagged items and removes them from the list only when the server reports success.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.user.UserTicketResp;
import net.mitetec.live.model_contract.model.CouponsListModel;
import net.mitetec.live.contract.CouponsListView;
import net.mitetec.live.contract.TicketModel;
import net.mitetec.live.ui.adapter.TicketAdapter;
import net.mitetec.live.ui.mine.CouponsListFragment;

public class CouponsListPresenter extends BasePresenter<TicketModel, CouponsListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine pictureEngine;
    private int pageType;
    private TicketAdapter adapter;
    /**
     * Handed to the adapter as its data and never reassigned here, so the list and the adapter
     * stay in step.
     */
    private List<UserTicketResp> coupons = new ArrayList<>();
    private Activity activity;

    @Inject
    public CouponsListPresenter(CouponsListModel model, Fragment fragment) {
        // The fragment must be a CouponsListFragment, or this cast throws ClassCastException.
        super(model, (CouponsListFragment) fragment);
        this.activity = fragment.getActivity();

    }

    /**
     * Flips the selected flag of the item at the clicked position and redraws the whole list, so
     * every flagged row shows its new state.
     */
    private void onItemClick(View view, Object o, int position) {
        UserTicketResp resp = coupons.get(position);
        resp.setSelected(!resp.isSelected());
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects the ids and the objects of the selected items in one pass. With nothing selected,
     * the request is still sent with an empty id list.
     */
    public void deleteSelected() {
        List<Integer> ids = new ArrayList<>();
        List<UserTicketResp> selectCoupons = new ArrayList<>();
        for (UserTicketResp resp : coupons) {
            if (resp.isSelected()) {
                ids.add(resp.getId());
                selectCoupons.add(resp);
            }

        }
        mModel.deleteTickets(ids)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override public void onNext(BaseMessageWrapper messageWrapper) {
                if (messageWrapper != null && messageWrapper.getSuccess()) {
                    // Removes exactly the objects captured when the request started, even if the
                    // selection changed while it was running.
                    coupons.removeAll(selectCoupons);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Only the first call creates the adapter. Later calls change pageType but keep the adapter's
     * original type: after getAdapter(1) then getAdapter(2), loads use 2 while the adapter stays
     * built with 1.
     */
    public TicketAdapter getAdapter(int type) {
        this.pageType = type;
        if (this.adapter == null) {
            adapter = new TicketAdapter(activity, coupons, type);
            adapter.setOnItemClickListener((view, viewType, position) -> onItemClick(view, viewType, position));
        }
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.pictureEngine != null) {
            pictureEngine.release();
            this.pictureEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * Needs getAdapter to have run, because it uses pageType and calls
     * adapter.notifyDataSetChanged.
     */
    public void loadCoupons() {

        mModel.loadTickets(pageType).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<UserTicketResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<UserTicketResp>> messageWrapper) {
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            List<UserTicketResp> list = messageWrapper.getData();
                            // Appends to the entries already in the list rather than replacing
                            // them. The empty state is then shown only if the combined list is
                            // still empty.
                            coupons.addAll(list);
                            (mRootView).setEmptyVisible(coupons.isEmpty());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Throws NullPointerException if getAdapter has not created the adapter yet.
     */
    public void setEditMode(boolean flag) {
        this.adapter.setSelectable(flag);
    }
}

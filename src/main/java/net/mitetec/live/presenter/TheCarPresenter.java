/*
 * Lists the user's dress-up items and applies the one the user taps. loadDressUpList appends
 * server items to dressUps, which the adapter from getAdapter shares, highlights the first item
 * already marked dressed and toggles the empty view. A tap stores selectedPosition, refreshes the
 * adapter at that position and immediately calls changeDress, which sends the selected item's id
 * and toasts the outcome. getAdapter must be called before the list arrives, since the response
 * callback uses adapter.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.MyDressUpModel;
import net.mitetec.live.contract.MyDressUpView;
import net.mitetec.live.entity.user.ListMyDressUpResp;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.TheCarModel;
import net.mitetec.live.ui.adapter.MyDressUpAdapter;
import net.mitetec.live.ui.mine.TheCarFragment;

public class TheCarPresenter extends BasePresenter<MyDressUpModel, MyDressUpView> {

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureSelectorLoadEngine;

    private Activity activity;
    private List<ListMyDressUpResp> dressUps = new ArrayList<>();
    private MyDressUpAdapter adapter;

    /**
     * Defaults to 0; changeDress reads dressUps at this index, so calling it while the list is
     * empty throws IndexOutOfBoundsException.
     */
    private int selectedPosition;

    public TheCarPresenter(TheCarModel model, Fragment fragment) {
        super(model, (TheCarFragment) fragment);
        this.activity = fragment.getActivity();
    }

    /**
     * The highlight is refreshed before the request, so it moves even if the server rejects the
     * change.
     */
    private void onItemClick(View view, Object item, int position) {
        selectedPosition = position;
        this.adapter.refresh(selectedPosition);
        this.changeDress();
    }

    public void changeDress() {

        // Sends the id of the item at selectedPosition; success and failure each show a fixed
        // toast, and stream errors go to errorHandler.
        mModel.updateDressUp(dressUps.get(selectedPosition).getUserDressUpId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {

                        if (wrapper != null && wrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, "装扮成功 ");
                        } else {
                            ToastUtils.showToastText(activity, "装扮失败 ");
                        }
                    }
                });
    }


    /**
     * Built once and reused; it is handed the same dressUps list that loadDressUpList appends to.
     */
    public MyDressUpAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MyDressUpAdapter(activity, dressUps);
            this.adapter.setOnItemClickListener((view, item, position) -> {
                this.onItemClick(view, item, position);
            });
        }
        return this.adapter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureSelectorLoadEngine != null) {
            this.pictureSelectorLoadEngine.release();
            this.pictureSelectorLoadEngine = null;
        }

        this.errorHandler = null;
    }

    /**
     * Appends without clearing, so calling it twice shows every item twice.
     */
    public void loadDressUpList() {

        this.mModel.loadDressUps()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListMyDressUpResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListMyDressUpResp>> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            dressUps.addAll(wrapper.getData());

                            // Stops at the first dressed item; if none is dressed, nothing is
                            // highlighted, and selectedPosition is left unchanged either way.
                            for (int i = 0; i < dressUps.size(); i++) {
                                boolean state = dressUps.get(i).isDressed();
                                if (state) {
                                    adapter.refresh(i);
                                    break;
                                }
                            }

                            adapter.notifyDataSetChanged();
                            // Emptiness is judged from this reply's items, not the accumulated
                            // list.
                            TheCarPresenter.this.mRootView.setEmptyVisible(wrapper.getData().isEmpty());
                        }
                    }
                });
    }
}

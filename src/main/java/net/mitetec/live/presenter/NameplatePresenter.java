/*
 * Shows the user's owned dress-up items in the nameplate fragment and applies the one the user
 * taps. loadDressUps appends the fetched items to the list that the lazily built adapter displays.
 * It marks the first item flagged as dressed through adapter.refresh, then sets the empty view. A
 * click records the position, marks it in the adapter and at once sends an update request for that
 * item. getAdapter must be called before loadDressUps delivers, because onNext uses the adapter
 * directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.DressUpModel;
import net.mitetec.live.contract.SimpleStateView;
import net.mitetec.live.entity.user.ListMyDressUpResp;
import net.mitetec.live.model_contract.model.NameplateModel;
import net.mitetec.live.ui.adapter.MyDressUpAdapter;
import net.mitetec.live.ui.mine.NameplateFragment;
import net.mitetec.live.util.ToastUtils;

public class NameplatePresenter extends BasePresenter<DressUpModel, SimpleStateView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine imageEngine;
    private Activity activity;
    private List<ListMyDressUpResp> dressUps = new ArrayList<>();
    private MyDressUpAdapter dressUpAdapter;
    /**
     * The field defaults to 0 and applyDressUp is public. Calling it before any click applies the
     * first item, and it throws IndexOutOfBoundsException on an empty list.
     */
    private int selectedPosition;

    public NameplatePresenter(NameplateModel model, Fragment fragment) {
        // The cast means the fragment must be a NameplateFragment, otherwise construction throws
        // ClassCastException.
        super(model, (NameplateFragment) fragment);
        this.activity = fragment.getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != imageEngine) {
            imageEngine.release();
            imageEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * 装扮
     */
    public void loadDressUps() {
        mModel.fetchDressUp()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListMyDressUpResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListMyDressUpResp>> response) {
                        // A null or failed response leaves the list, the adapter and the empty
                        // view unchanged.
                        if (null == response || !response.getSuccess()) {
                            return;
                        }
                        dressUps.addAll(response.getData());
                        // Only the first dressed item is marked. If items 2 and 4 are both
                        // flagged, only refresh(2) runs.
                        for (int i = 0; i < dressUps.size(); i++) {
                            if (dressUps.get(i).isDressed()) {
                                dressUpAdapter.refresh(i);
                                break;
                            }
                        }
                        dressUpAdapter.notifyDataSetChanged();
                        // The empty view follows this response's data, not the accumulated list.
                        mRootView.setEmptyVisible(response.getData().isEmpty());
                    }
                });
    }

    private void onDressUpClick(View view, Object item, int position) {
        // The selection shown in the list changes before the server answers. A failed update only
        // shows a toast and does not undo the selection.
        selectedPosition = position;
        dressUpAdapter.refresh(selectedPosition);
        applyDressUp();
    }

    /**
     * 应用装扮
     */
    public void applyDressUp() {
        ListMyDressUpResp data = dressUps.get(selectedPosition);
        mModel.updateDressUp(data.getUserDressUpId(), data.getSeq())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, "装扮成功 ");
                        } else {
                            ToastUtils.showToastText(activity, "装扮失败 ");
                        }
                    }
                });
    }

    public MyDressUpAdapter getAdapter() {
        if (null == dressUpAdapter) {
            dressUpAdapter = new MyDressUpAdapter(activity, dressUps);
            dressUpAdapter.setOnItemClickListener((view, item, position) -> onDressUpClick(view, item, position));
        }
        return dressUpAdapter;
    }
}

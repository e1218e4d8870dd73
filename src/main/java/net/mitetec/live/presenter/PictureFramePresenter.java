/*
 * Drives a list of dress-up items shown in a fragment whose parent is a PersonalGroomFragment. The
 * presenter owns the item list and lazily builds one DressUpAdapter over it. Tapping an owned item
 * dresses or undresses it through the model after a loading dialog. Tapping an unowned item asks
 * the parent fragment to show a preview. Each successful server change makes the parent call
 * fetchDressUpData. In mode 3 dressing needs a slot number, which arrives over the event bus into
 * selectSeq. setMode has to run before getAdapter, because the adapter gets the mode only when it
 * is built.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.user.DressUpWithStatusResp;
import net.mitetec.live.model_contract.model.PictureFrameModel;
import net.mitetec.live.contract.FrameDressUpModel;
import net.mitetec.live.ui.adapter.DressUpAdapter;
import net.mitetec.live.ui.mine.PersonalGroomFragment;
import net.mitetec.live.ui.mine.PictureFrameFragment;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

public class PictureFramePresenter extends BasePresenter<FrameDressUpModel, Object> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoadEngine;
    /**
     * Chooses the tap behaviour in onItemClick: 1 previews with showGroomImage, 2 with
     * showCarImage, 3 with loadNameplate, and in 3 owned items are dressed into a slot.
     */
    private int mode;
    private Activity activity;
    /**
     * This list object is handed to the adapter and is only ever changed in place (clear, addAll),
     * so the adapter's reference to it stays valid.
     */
    private List<DressUpWithStatusResp> dressUpList = new ArrayList<>();
    private DressUpAdapter adapter;

    /**
     * Holds the last int posted on "tag_nameplate_select_seq". It stays 0 until the first event,
     * and 0 blocks dressing an owned item in mode 3.
     */
    private int selectSeq;
    /**
     * Captured once at construction. Later it is cast to PersonalGroomFragment for previews and
     * refetches, so the hosting parent must be of that type.
     */
    private Fragment parentFragment;

    public PictureFramePresenter(PictureFrameModel model, Fragment fragment) {
        // The cast throws ClassCastException unless the fragment is a PictureFrameFragment.
        super(model, (PictureFrameFragment) fragment);
        this.activity = fragment.getActivity();
        this.parentFragment = fragment.getParentFragment();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * getAdapter must have run first, because the adapter is only created there; the list is
     * replaced in place and then redrawn.
     */
    public void refreshDressUpList(List<DressUpWithStatusResp> list) {
        dressUpList.clear();
        dressUpList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(View v, Object item, int position) {
        // The adapter is told the tapped position before any branching, so it sees it for owned
        // and unowned items alike.
        adapter.onDataChanged(position);

        DressUpWithStatusResp up = dressUpList.get(position);
        int userDressUpId = up.getUserDressUpId();
        // A userDressUpId of 0 marks an item the user does not own; any other value is treated as
        // owned and goes to dressUp or undressUp.
        if (userDressUpId != 0) {
            // Owned item: a dressed one is switched directly, otherwise the user confirms first
            if (mode == 3) {
                if (up.isDressed()) {
                    undressUp(userDressUpId, mode);
                } else if (selectSeq == 0) {
                    ToastUtils.showToast(activity, 2131821215);
                } else {
                    DialogUtils.showConfirmMessageDialog(activity, activity.getString(2131821503), activity.getString(2131820599), activity.getString(2131820641),
                            activity.getString(2131820693), new DialogUtils.DialogCallbackAdapter() {
                                @Override
                                public void onDialogConfirm(View v) {
                                    // selectSeq is read when the user confirms, not when they tap,
                                    // so an event that arrives while the dialog is open changes
                                    // the slot that is sent.
                                    dressUp(up.getUserDressUpId(), selectSeq);
                                }
                            });
                }
            } else if (up.isDressed()) {
                // In modes other than 3, a dressed owned item goes to undressUp. A non-dressed
                // one goes through the confirm dialog to dressUp(int).
                undressUp(userDressUpId, mode);
            } else {
                DialogUtils.showConfirmMessageDialog(activity, activity.getString(2131821503), activity.getString(2131820599), activity.getString(2131820641),
                        activity.getString(2131820693), new DialogUtils.DialogCallbackAdapter() {
                            @Override
                            public void onDialogConfirm(View v) {
                                dressUp(up.getUserDressUpId());
                            }
                        });
            }
        } else {
            // Not owned: preview the item in the parent fragment
            if (mode == 1) {
                // Mode 1 uses the SVG image when it is non-empty, and otherwise falls back to the
                // plain image; null counts as empty for TextUtils.isEmpty.
                if (!TextUtils.isEmpty(up.getImageSvg())) {
                    ((PersonalGroomFragment) parentFragment).showGroomImage(up.getImageSvg());
                } else {
                    ((PersonalGroomFragment) parentFragment).showGroomImage(up.getImage());
                }
            }
            if (mode == 2) {
                ((PersonalGroomFragment) parentFragment).showCarImage(up.getImage());
            }
            // The current selectSeq is passed even when it is 0, since an unowned preview does not
            // check for a chosen slot.
            if (mode == 3) {
                ((PersonalGroomFragment) parentFragment).loadNameplate(up.getImage(), selectSeq);
            }
        }
    }

    /**
     * Shows the loading dialog, runs updateDressUp on an io thread and handles the result on the
     * main thread, bound to the view's lifecycle. A non-null successful wrapper shows one toast
     * and makes the parent refetch. A null or failed wrapper shows another toast and does not
     * refetch.
     */
    public void dressUp(int userDressUpId) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.updateDressUp(userDressUpId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Dismissal comes after the error handler has reported the error; without
                        // it the loading dialog would stay on screen after a failed request.
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            ToastUtils.showToast(activity, 2131820756);
                            ((PersonalGroomFragment) parentFragment).fetchDressUpData();
                        } else {
                            ToastUtils.showToast(activity, 2131820755);
                        }
                        // Runs after either toast, so the dialog closes on every delivered
                        // response.
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Same flow as dressUp(int): the same toasts, and on success the same refetch through the
     * parent fragment.
     */
    public void dressUp(int userDressUpId, int selectSeq) {
        DialogUtils.getInstance().showLoading(activity);
        // The selectSeq used here is the parameter, which shadows the field.
        mModel.updateDressUp(userDressUpId, selectSeq)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            ToastUtils.showToast(activity, 2131820756);
                            ((PersonalGroomFragment) parentFragment).fetchDressUpData();
                        } else {
                            ToastUtils.showToast(activity, 2131820755);
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Builds the adapter only once; later calls return the same instance. A mode set after the
     * first call does not reach the adapter.
     */
    public DressUpAdapter getAdapter() {
        if (null == adapter) {
            adapter = new DressUpAdapter(activity, dressUpList, mode);
            // Adapter positions are used directly as indexes into dressUpList.
            adapter.setOnItemClickListener((v, o, position) -> onItemClick(v, o, position));
            adapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, Object data, int position) {
                    // The item is captured when the popup is built, and the popup shows that
                    // item's name and validity.
                    DressUpWithStatusResp resp = dressUpList.get(position);
                    View contentView = View.inflate(activity, 2131493736, null);
                    // The popup closes on an outside touch, wraps its content and drops down from
                    // the long-pressed row.
                    CustomPopupWindow.builder()
                            .contentView(contentView)
                            .parentView(view)
                            .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                                @Override
                                public void initPopupView(View contentView) {
                                    TextView tvName = contentView.findViewById(R.id.tvName);
                                    TextView tvValidity = contentView.findViewById(R.id.tvValidity);

                                    tvName.setText(resp.getName());
                                    String endTime = resp.getEndTime();
                                    // The validity line is a fixed prefix plus endTime, or plus a
                                    // fixed alternate string when endTime is null or empty.
                                    tvValidity.setText(activity.getString(2131820795) + (TextUtils.isEmpty(endTime) ? activity.getString(2131821140) : endTime));
                                }
                            })
                            .isOutsideTouch(true)
                            .isWrap(true)
                            .build()
                            .showAsDropDown(view, 0, 0, Gravity.CENTER_VERTICAL);
                }
            });
        }
        return adapter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The image engine is released once and nulled, so a second onDestroy skips it;
        // errorHandler is dropped too.
        if (imageLoadEngine != null) {
            imageLoadEngine.release();
            imageLoadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * The tag has to match the one the poster uses; the int payload becomes the slot used for mode
     * 3 dressing and previews.
     */
    @Subscriber(tag = "tag_nameplate_select_seq")
    public void onEvent(int code) {
        this.selectSeq = code;
    }


    /**
     * The `mode` parameter shadows the field, and callers pass the field. Its success and failure
     * toasts differ from those of the two dressUp methods.
     */
    public void undressUp(int userDressUpId, int mode) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.undressUp(userDressUpId, mode)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            ToastUtils.showToast(activity, 2131821380);
                            ((PersonalGroomFragment) parentFragment).fetchDressUpData();
                        } else {
                            ToastUtils.showToast(activity, 2131820802);
                        }
                        // Closes the dialog after either toast; the failure path is covered by
                        // onError above.
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }
}

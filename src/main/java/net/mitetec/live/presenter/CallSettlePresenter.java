/*
 * Runs the post-call settlement screen: it loads the settlement order and the other user's profile
 * for display, loads good and bad evaluation tags into two adapters, and submits the user's
 * comment with one chosen tag. Both tag lists share a single selection, held in selectedTag, so
 * picking a tag in either list clears the one picked before. loadEvaluateTags and selectTag notify
 * both adapters, so getTagAdapter(1) and getTagAdapter(2) must both be called before the tags load
 * or a tag is tapped. Submitting with no tag chosen shows a message and sends nothing; a
 * successful submission closes the screen.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.SettlementView;
import net.mitetec.live.contract.SettlementModel;
import net.mitetec.live.entity.call.GetAllEvaluateTagsResp;
import net.mitetec.live.entity.call.SettlementOrderResp;
import net.mitetec.live.entity.call.SysUserEvaluateTag;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.CallSettleModel;
import net.mitetec.live.ui.adapter.EvaluateTagAdapter;
import net.mitetec.live.ui.call.CallSettleActivity;

public class CallSettlePresenter extends BasePresenter<SettlementModel, SettlementView> {
    RxErrorHandler rxErrorHandler;
    private Activity activity;
    private EvaluateTagAdapter goodTagAdapter;
    private EvaluateTagAdapter badTagAdapter;
    /**
     * The single tag chosen across both lists, or null until the user taps one; submitSettlement
     * sends nothing while it is null.
     */
    private SysUserEvaluateTag   selectedTag;
    /**
     * Backing lists of the type 1 and type 2 adapters; loadEvaluateTags appends to them.
     */
    private List<SysUserEvaluateTag> goodTags = new ArrayList<>();
    private List<SysUserEvaluateTag> badTags  = new ArrayList<>();


    /**
     * The activity passed in must be a CallSettleActivity, or this cast throws ClassCastException.
     */
    public CallSettlePresenter(CallSettleModel model, Activity activity) {
        super(model, (CallSettleActivity) activity);
        this.activity = activity;
    }

    /**
     * Clears the flag on the previous tag, makes the tapped tag current and then flips its flag.
     * Tapping the current tag again, e.g. A selected and A tapped, first clears A and then flips
     * it back, so A stays selected and a tap never leaves nothing chosen. A different tag whose
     * flag is clear ends selected.
     */
    private void selectTag(SysUserEvaluateTag tag) {
        if (null != selectedTag) {
            selectedTag.setSelect(false);
            selectedTag = tag;
        } else {
            selectedTag = tag;
        }
        selectedTag.setSelect(!selectedTag.isSelect());
        // Both adapters are refreshed because the old and the new tag may sit in different lists.
        goodTagAdapter.notifyDataSetChanged();
        badTagAdapter.notifyDataSetChanged();
    }

    /**
     * The selected tag is checked first so a submission always carries a tag id.
     */
    public void submitSettlement(String comment) {
        if (null == selectedTag) {
            mRootView.showMessage(CommonUtils.getStringRes(activity, R.string.common_evaluate_should_not_empty));
            return;
        }
        // The tag is sent by its id together with the free-text comment.
        mModel.submitEvaluation(comment, selectedTag.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        if (null != resp && resp.getSuccess()) {
                            ToastUtils.showToast(activity, R.string.call_settlement_submit_success);
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, resp.getErrorMessage());
                        }
                    }
                });

    }

    /**
     * Type 1 gives the good-tag adapter and type 2 the bad-tag adapter; each is built once and
     * reused, and any other type returns null. The type is also handed to the adapter itself.
     */
    public SuperBaseAdapter getTagAdapter(int type) {
        if (1 == type) {
            if (null == goodTagAdapter) {
                goodTagAdapter = new EvaluateTagAdapter(activity, goodTags, type);
                goodTagAdapter.setOnItemChildClickListener(new SuperBaseAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(SuperBaseAdapter adapter,
                                                 View view, int position) {
                        // The position indexes the list this adapter was built on, so a tap picks
                        // the tag from the matching list.
                        SysUserEvaluateTag tag = goodTags.get(position);
                        selectTag(tag);
                    }
                });
            }
            return goodTagAdapter;
        } else if (2 == type) {
            if (null == badTagAdapter) {
                badTagAdapter = new EvaluateTagAdapter(activity, badTags, type);
                badTagAdapter.setOnItemChildClickListener(new SuperBaseAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(SuperBaseAdapter adapter,
                                        View view, int position) {
                        // Same as for the good list, but indexing badTags.
                        SysUserEvaluateTag tag = badTags.get(position);
                        selectTag(tag);
                    }
                });
            }
            return badTagAdapter;
        }
        return null;
    }

    public void loadEvaluateTags() {
        mModel.getEvaluateTags()
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GetAllEvaluateTagsResp>> (rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GetAllEvaluateTagsResp> resp) {
                        if (null == resp || !resp.getSuccess()) return;
                        AppLogger.logInfo("getAllEvaluateTags==>"+resp);
                        // Tags are appended to the existing lists rather than replacing them, and
                        // each adapter is notified after its own list changes.
                        goodTags.addAll(resp.getData().getGood());
                        goodTagAdapter.notifyDataSetChanged();
                        badTags.addAll(resp.getData().getBad());
                        badTagAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fetches the profile for uid and passes it to the view; a missing or failed reply shows
     * nothing.
     */
    public void loadUserDetail(int uid) {
        mModel.getUserDetail(uid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoDetail> resp) {
                        if (null == resp || !resp.getSuccess()) return;
                        AppLogger.logInfo("chatOrderDetail==>"+ resp);
                        mRootView.showUserDetail(resp.getData());
                    }
                });
    }

    /**
     * Uses the same retry policy as the tag request; only a successful reply is passed to the
     * view.
     */
    public void loadSettlementOrder(String orderNumber, int orderId) {
        mModel.getSettlement(orderNumber, orderId)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<SettlementOrderResp>> (rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<SettlementOrderResp> resp) {
                        if (null == resp || !resp.getSuccess()) return;
                        mRootView.showSettlement(resp.getData());
                    }
                });
    }
}

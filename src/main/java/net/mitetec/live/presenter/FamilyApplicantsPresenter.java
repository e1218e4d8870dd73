/*
 * Lists the people applying to a family. loadApplicants fetches the whole list for a family id and
 * replaces the rows of the shared applicants list that backs the adapter. It enables load-more
 * when a batch of ten or more arrives, and afterwards it toggles the empty view.
 * getApplicantAdapter must have been called before an answer arrives, because onNext notifies that
 * adapter directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.ApplicationModel;
import net.mitetec.live.contract.StateView;
import net.mitetec.live.entity.family.FamilyApplyResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.FamilyApplicantsModel;
import net.mitetec.live.ui.adapter.FamilyApplyAdapter;
import net.mitetec.live.ui.mine.FamilyApplicantsListActivity;

public class FamilyApplicantsPresenter extends BasePresenter<ApplicationModel, StateView> {

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureEngine;

    private Activity activity;
    private FamilyApplyAdapter applicantAdapter;

    /**
     * Shared with the adapter and changed in place, so the adapter always draws these rows.
     */
    private List<FamilyApplyResp>  applicants = new ArrayList<>();
    /**
     * Reset to 1 on a refresh and raised once per answer; the request does not send it.
     */
    private int pageIndex = 1;

    public FamilyApplicantsPresenter(FamilyApplicantsModel model, Activity rootView) {
        super(model, (FamilyApplicantsListActivity) rootView);
        this.activity = rootView;
    }

    private void onApplicantClick(View view, Object item, int position) {
        FamilyApplyResp applicant =applicants.get(position);
    }

    /**
     * Shows the empty view exactly when no applicant rows remain.
     */
    private void checkListEmpty() throws Exception {
        mRootView.setEmptyVisible(applicants.isEmpty());
    }

    /**
     * Created on the first call; later calls return the same adapter.
     */
    public FamilyApplyAdapter getApplicantAdapter(){
        if(applicantAdapter==null){
            applicantAdapter = new FamilyApplyAdapter(activity,applicants);
            applicantAdapter.setOnItemClickListener((view, data, position) -> onApplicantClick(view,data,position));
        }
        return applicantAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(pictureEngine!=null){
            pictureEngine.release();
            pictureEngine = null;
        }
        errorHandler = null;
    }

    public void loadApplicants(int familyId,boolean isRefresh) {
        // The endpoint takes no page and answers the whole list, so the rows are cleared when a
        // list arrives, on load-more too; a refresh clears them even without one.
        if(isRefresh){
            pageIndex = 1;
        }
        mModel.loadApplications(familyId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()->checkListEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<FamilyApplyResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<FamilyApplyResp>> msg) {
                        AppLogger.logInfo("listMyDispatchOrder:"+msg);
                        pageIndex++;
                        // && binds tighter than ||, so the rows are cleared on a refresh or
                        // whenever the answer carries a list, even an empty one.
                        if(isRefresh||msg!=null&&msg.getData()!=null){
                            applicants.clear();
                        }
                        boolean hasNext = false;
                        if(msg!=null&&msg.getData()!=null){
                            List<FamilyApplyResp> data =msg.getData();
                            // A batch of 10 or more rows enables load-more: 10 rows gives true and
                            // 7 rows gives false. No list at all keeps it false.
                            hasNext = data.size()>=10;
                            applicants.addAll(data);
                        }
                        mRootView.setLoadMoreEnabled(hasNext);
                        applicantAdapter.notifyDataSetChanged();
                    }
                });

    }

}

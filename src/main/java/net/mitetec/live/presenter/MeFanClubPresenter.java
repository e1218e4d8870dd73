/*
 * Loads the fan-club screen with two chained requests: statistics first, whose real-name flag is
 * saved, then the fans group info. The view receives both through showFansGroup. A successful
 * group response shows its data, error code 5104 shows a null group, and any other failure shows
 * nothing. A failed statistics request ends the chain early with a toast. onDestroy releases the
 * image loader and clears the error handler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.MyFansGroupModel;
import net.mitetec.live.contract.FansGroupView;
import net.mitetec.live.entity.user.MyFansGroupInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.model_contract.model.MeFanClubModel;
import net.mitetec.live.ui.mine.MeFanClubFragment;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;

public class MeFanClubPresenter extends BasePresenter<MyFansGroupModel, FansGroupView> {

    RxErrorHandler rxErrorHandler;
    PictureSelectorLoadEngine imageLoader;
    private Activity activity;
    /**
     * Written only by onStatisticLoaded and read in loadFanClub's onNext; it stays false until a
     * statistic succeeds.
     */
    private boolean realNameVerified;

    public MeFanClubPresenter(MeFanClubModel model, Fragment fragment) {
        super(model, (MeFanClubFragment) fragment);

        // Read once here, so the presenter must be built while the fragment is attached, or the
        // toasts get a null activity.
        this.activity = fragment.getActivity();
    }

    /**
     * A null or failed statistic shows the network-error toast and returns an empty source instead of a
     * second request. On success the flag is stored before that request starts, so onNext can read
     * it. The data must be a MyStatisticResp.
     */
    private ObservableSource onStatisticLoaded(BaseMessageWrapper resp) throws Exception {
        if (resp == null || !resp.getSuccess()) {
            ToastUtils.showToastText(activity, CommonUtils.getStringRes(activity, R.string.internet_error));
            return Observable.empty();
        }
        this.realNameVerified = ((MyStatisticResp)resp.getData()).isRealNameVerified();
        return mModel.getFansGroupInfo();
    }

    public void loadFanClub(){
        mModel.getStatistic()
                .flatMap(this::onStatisticLoaded)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyFansGroupInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyFansGroupInfo> resp) {
                        // Success passes the data, 5104 passes null with the same flag, and any
                        // other response leaves the view untouched.
                        if (resp != null && resp.getSuccess()) {
                            AppLogger.logInfo("chatOrderDetail==>" + resp);
                            mRootView.showFansGroup(realNameVerified, resp.getData());
                        }else if (resp != null && "5104".equals(resp.getErrorCode())){
                            mRootView.showFansGroup(realNameVerified, null);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released and cleared so it is not released a second time.
        if (imageLoader != null){
            imageLoader.release();
            imageLoader = null;
        }
        this.rxErrorHandler = null;
    }
}

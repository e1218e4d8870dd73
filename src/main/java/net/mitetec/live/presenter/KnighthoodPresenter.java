/*
 * Loads the user's nobility details for KnighthoodFragment and turns them into eleven privilege
 * flags that the level adapter highlights. getAdapter builds the LevelAdapter from a fixed array
 * of six integers, and loadNobilityDetail passes the flags to that adapter after showing the
 * detail, so getAdapter must run first. onDestroy releases the injected image engine and drops the
 * error handler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.Arrays;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.NobilityDetailModel;
import net.mitetec.live.contract.NobilityView;
import net.mitetec.live.entity.user.NobilityDetailResp;
import net.mitetec.live.model_contract.model.KnighthoodModel;
import net.mitetec.live.ui.adapter.LevelAdapter;
import net.mitetec.live.ui.mine.KnighthoodFragment;

public class KnighthoodPresenter extends BasePresenter<NobilityDetailModel, NobilityView> {

    @Inject PictureSelectorLoadEngine imageLoadEngine;
    @Inject RxErrorHandler errorHandler;

    /**
     * Taken from the fragment at construction; getActivity returns null if the fragment is not
     * attached yet.
     */
    private Activity activity;

    private Integer[] medalIconResIds = {
            2131821477
            , 2131820622
            , 2131821478
            , 2131820852
            , 2131821479
            , 2131820922
    };

    /**
     * One slot per privilege, in the order loadNobilityDetail fills them; the same array is
     * reused, so each load overwrites all eleven values.
     */
    private boolean[] privilegeFlags = new boolean[11];

    private LevelAdapter adapter;

    public KnighthoodPresenter(KnighthoodModel model, Fragment fragment) {
        // The fragment must be a KnighthoodFragment, which serves as the view; another type throws
        // ClassCastException.
        super(model, (KnighthoodFragment) fragment);
        this.activity = fragment.getActivity();
    }

    public LevelAdapter getAdapter() {
        if (adapter == null) {

            // Arrays.asList wraps the array as a fixed-size list backed by it.
            adapter = new LevelAdapter(activity, Arrays.asList(medalIconResIds));

        }
        return adapter;
    }

    public void loadNobilityDetail() {
        mModel.loadNobilityDetail().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<NobilityDetailResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<NobilityDetailResp> messageWrapper) {

                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            NobilityDetailResp userNobilityDetail = messageWrapper.getData();
                            mRootView.showNobilityDetail(userNobilityDetail);

                            // The index order is what the adapter receives: slot 0 holds
                            // isHasHonorMedal and slot 10 holds isHasMicroColor, following the
                            // getters below.
                            privilegeFlags[0] = userNobilityDetail.isHasHonorMedal();
                            privilegeFlags[1] = userNobilityDetail.isHasSpecGift();
                            privilegeFlags[2] = userNobilityDetail.isHasAvatar();
                            privilegeFlags[3] = userNobilityDetail.isHasHonorUpdBoard();
                            privilegeFlags[4] = userNobilityDetail.isHasSvip();
                            privilegeFlags[5] = userNobilityDetail.isHasInvisibleChat();
                            privilegeFlags[6] = userNobilityDetail.isHasSpecFace();
                            privilegeFlags[7] = userNobilityDetail.isHasSpecCar();
                            privilegeFlags[8] = userNobilityDetail.isHasStopKicked();
                            privilegeFlags[9] = userNobilityDetail.isHasInvisibleBoard();
                            privilegeFlags[10] = userNobilityDetail.isHasMicroColor();

                            adapter.setSelectedFlags(privilegeFlags);

                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the image engine is then released once, and the field is
        // cleared so a second call skips it.
        super.onDestroy();
        if (imageLoadEngine != null) {
            imageLoadEngine.release();
            imageLoadEngine = null;
        }

        errorHandler = null;
    }
}

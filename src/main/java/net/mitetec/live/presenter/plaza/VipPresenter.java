/*
 * Fetches VIP details from the model on an IO thread and delivers them on the main thread, bound
 * to the view's lifecycle. On a successful reply it shows the details and pushes nine privilege
 * flags into the list adapter. getAdapter builds the adapter lazily, but onNext writes to the
 * adapter field directly, so getAdapter must run before a reply arrives. onDestroy releases the
 * image engine and drops the error handler.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.Arrays;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.VipDetailModel;
import net.mitetec.live.contract.VipDetailView;
import net.mitetec.live.entity.user.VipDetailResp;
import net.mitetec.live.model_contract.model.VipModel;
import net.mitetec.live.ui.adapter.VipPrivilegeAdapter;
import net.mitetec.live.ui.mine.VipFragment;

/**
 * Presenter for the VIP detail screen. errorHandler and imageLoadEngine have package access so
 * that VipPresenter_MembersInjector can set them.
 */
public class VipPresenter extends BasePresenter<VipDetailModel, VipDetailView> {
  RxErrorHandler errorHandler;
  PictureSelectorLoadEngine imageLoadEngine;

  private VipPrivilegeAdapter adapter;

  // resource ids of the privilege items
  private Integer[] itemIds = new Integer[]{
      2131821477,
      2131820622,
      2131820853,
      2131820993,
      2131821478,
      2131820548,
  };

  /**
   * Holds one slot per privilege, in the order onNext fills them. The array is reused, so each
   * successful reply overwrites all nine slots before they go to the adapter.
   */
  private boolean[] privilegeFlags = new boolean[] {
     false, false, false, false, false, false, false, false, false
  };

  private Activity activity;

  public VipPresenter(VipModel vipModel, Fragment fragment) {
    // The cast requires the fragment to be a VipFragment. The activity is read once here and later
    // serves as the adapter's context.
    super(vipModel, (VipFragment) fragment);
    this.activity = fragment.getActivity();
  }

  public VipPrivilegeAdapter getAdapter() {
    if (adapter == null) {
      adapter = new VipPrivilegeAdapter(activity, Arrays.asList(itemIds));
    }

    return adapter;
  }

  public void loadVipDetail() {
    mModel.getVipDetail()
        .compose(RxUtils.rxSchedulerIoToMain())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<VipDetailResp>>(errorHandler) {
          @Override
          public void onNext(BaseMessageWrapper<VipDetailResp> messageWrapper) {
            // A null or unsuccessful wrapper is ignored, leaving the view and the flags unchanged.
            // Stream errors go to errorHandler instead.
            if (null != messageWrapper && messageWrapper.getSuccess()) {
              VipDetailResp resp = messageWrapper.getData();
              mRootView.showVipDetail(resp);

              privilegeFlags[0] = resp.isHasHonorMedal();
              privilegeFlags[1] = resp.isHasBirthJoy();
              privilegeFlags[2] = resp.isHasColor();
              privilegeFlags[3] = resp.isHasMsgAggregate();
              privilegeFlags[4] = resp.isHasAvatar();
              privilegeFlags[5] = resp.isHasInvisibleAccess();
              privilegeFlags[6] = resp.isHasInvisibleBoard();
              privilegeFlags[7] = resp.isHasVipNameplateSlot();
              privilegeFlags[8] = resp.isHasInvisibleOnline();

              adapter.setSelection(privilegeFlags);
            }
          }
        });
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check and the reset keep a second onDestroy from releasing the engine twice.
    if (null != imageLoadEngine) {
      imageLoadEngine.release();
      this.imageLoadEngine = null;
    }
    this.errorHandler = null;
  }
}

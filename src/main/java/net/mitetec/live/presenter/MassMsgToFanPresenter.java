/*
 * Binds a MassMsgToFanModel as the model and the activity, cast to MassMsgToFanActivity, as the
 * view; it adds no behaviour of its own.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.model_contract.model.MassMsgToFanModel;
import net.mitetec.live.ui.mine.MassMsgToFanActivity;

public class MassMsgToFanPresenter extends BasePresenter<Object, Object> {

    RxErrorHandler rxErrorHandler;

    public MassMsgToFanPresenter(MassMsgToFanModel model, Activity activity) {
        super(model, (MassMsgToFanActivity) activity);
    }


}

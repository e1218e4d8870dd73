/*
 * A model with no requests. Its protected no-argument constructor passes null to the base class
 * instead of a repository manager, and its ON_PAUSE hook only logs.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class WelfareBagModel extends BaseModel implements IModel {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    protected WelfareBagModel() {
        super(null);
    }
}

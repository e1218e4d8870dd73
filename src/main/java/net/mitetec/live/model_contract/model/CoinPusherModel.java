/*
 * Makes no requests; it only ties the repository manager to BaseModel and logs on pause.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class CoinPusherModel extends BaseModel implements IModel {
    public CoinPusherModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The only behaviour here is a debug log when an observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}

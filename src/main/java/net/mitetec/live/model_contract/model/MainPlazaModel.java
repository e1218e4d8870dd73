/*
 * A model with no data calls; it only logs when a lifecycle it observes pauses.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

public class MainPlazaModel extends BaseModel implements com.jess.arms.mvp.IModel {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    /**
     * Passes null to BaseModel, so this model holds no repository manager.
     */
    protected MainPlazaModel() {
        super(null);
    }
}

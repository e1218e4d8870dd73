/*
 * Holds only a pause hook that logs through Timber. Its protected constructor passes null to
 * BaseModel as the repository manager.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

public class ChatroomEggModel extends BaseModel {
    protected ChatroomEggModel() {
        super(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");

    }
}

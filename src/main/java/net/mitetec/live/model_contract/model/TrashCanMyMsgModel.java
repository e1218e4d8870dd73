/*
 * Holds no requests of its own and implements only the base IModel interface. It passes the
 * repository manager to BaseModel and logs on ON_PAUSE.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

/**
 * 我的发帖model
 */
public class TrashCanMyMsgModel extends BaseModel implements IModel {

    public TrashCanMyMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Logs only. There is nothing here to release.
        timber.log.Timber.d("Release Resource");
    }
}

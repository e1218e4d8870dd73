package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

/**
 * Holds no requests and only reacts to ON_PAUSE.
 */
public class MassMsgToFanModel extends BaseModel implements com.jess.arms.mvp.a {

    public MassMsgToFanModel(l repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}

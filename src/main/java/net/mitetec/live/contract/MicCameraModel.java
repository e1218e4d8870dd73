package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

/**
 * Mic and camera are set by separate requests, each with one flag.
 */
public interface MicCameraModel extends IModel {

    Observable<BaseMessageWrapper> setMicEnabled(boolean enabled);

    Observable<BaseMessageWrapper> setCameraEnabled(boolean enabled);
}

package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * The content is passed as a plain String, and this contract enforces no format on it.
 */
public interface IdeaSubmitModel extends IModel {
    Observable<BaseMessageWrapper> submitIdea(String content);
}

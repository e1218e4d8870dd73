package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores the supplied RxErrorHandler in the errorHandler field of an existing FeedbackPresenter.
 */
public final class FeedbackPresenter_MembersInjector {
  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

/*
 * Sets errorHandler directly on an existing RedDoorsillPresenter; a second call replaces the first
 * value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedDoorsillPresenter_MembersInjector {
  public static void injectErrorHandler(RedDoorsillPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

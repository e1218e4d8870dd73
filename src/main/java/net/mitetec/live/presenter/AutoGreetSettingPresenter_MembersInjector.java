/*
 * Writes errorHandler into an existing AutoGreetSettingPresenter after construction, overwriting
 * any earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AutoGreetSettingPresenter_MembersInjector {
  public static void injectErrorHandler(AutoGreetSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

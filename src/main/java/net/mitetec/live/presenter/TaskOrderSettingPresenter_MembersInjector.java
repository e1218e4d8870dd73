/*
 * Writes errorHandler directly into a constructed TaskOrderSettingPresenter, replacing any handler
 * stored before.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskOrderSettingPresenter_MembersInjector {
  public static void injectErrorHandler(TaskOrderSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

/*
 * Writes errorHandler into an existing CommendSkillPresenter after construction, overwriting any
 * earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommendSkillPresenter_MembersInjector {
  public static void injectErrorHandler(CommendSkillPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

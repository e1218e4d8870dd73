/*
 * Fills two separate fields of an already built SearchResultPresenter. injectImageEngine sets
 * loadEngine from a PictureSelectorLoadEngine, and injectErrorHandler sets errorHandler, so either
 * call may run first.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class SearchResultPresenter_MembersInjector {
    public static void injectImageEngine(SearchResultPresenter instance, PictureSelectorLoadEngine loadEngine) {
        instance.loadEngine = loadEngine;
    }

    public static void injectErrorHandler(SearchResultPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}

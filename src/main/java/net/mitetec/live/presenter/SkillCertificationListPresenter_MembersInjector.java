/*
 * Hands an existing SkillCertificationListPresenter its PictureSelectorLoadEngine, written to
 * pictureEngine, and its RxErrorHandler, written to errorHandler. Because the two setters write
 * separate fields, either can run first.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class SkillCertificationListPresenter_MembersInjector {
    public static void injectImageLoader(SkillCertificationListPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(SkillCertificationListPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}

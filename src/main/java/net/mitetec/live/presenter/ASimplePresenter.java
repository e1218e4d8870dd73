/*
 * Presenter that adds nothing to BasePresenter and uses its no-argument constructor.
 */
package net.mitetec.live.presenter;

import com.jess.arms.mvp.BasePresenter;

public class ASimplePresenter extends BasePresenter{}

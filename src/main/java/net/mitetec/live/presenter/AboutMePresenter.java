/*
 * Presenter that accepts an Activity, ignores it, and adds no behavior.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;

public class AboutMePresenter extends BasePresenter {
    public AboutMePresenter(Activity activity) {
    }
}

/*
 * Builds a new PictureFramePresenter from its model and a Fragment on every call, and caches
 * nothing.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.PictureFrameModel;

public final class PictureFramePresenter_Factory {
    public static PictureFramePresenter createPresenter(PictureFrameModel m, Fragment f) {
        return new PictureFramePresenter(m, f);
    }
}

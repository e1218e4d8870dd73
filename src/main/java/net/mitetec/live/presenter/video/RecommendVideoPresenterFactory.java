package net.mitetec.live.presenter.video;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.RecommendVideoModel;

/**
 * Builds the presenter only. The error handler and load engine remain null until the members
 * injector sets them.
 */
public final class RecommendVideoPresenterFactory implements b<RecommendVideoPresenter> {
  public static RecommendVideoPresenter newInstance(RecommendVideoModel model, Fragment fragment) {
    return new RecommendVideoPresenter(model, fragment);
  }
}

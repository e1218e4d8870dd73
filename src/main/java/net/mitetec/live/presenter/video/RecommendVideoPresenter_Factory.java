/*
 * Creates a RecommendVideoPresenter from its model and host fragment by calling the constructor
 * directly, with no other setup.
 */
package net.mitetec.live.presenter.video;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.RecommendVideoModel;

public final class RecommendVideoPresenter_Factory {
  public static RecommendVideoPresenter newInstance(RecommendVideoModel model, Fragment fragment) {
    return new RecommendVideoPresenter(model, fragment);
  }
}

/*
 * Creates a fresh SklillListPresenter on each create call from a SkillListModel and the Fragment
 * acting as its root view.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.SkillListModel;

public final class SklillListPresenter_Factory {
  public static SklillListPresenter create(SkillListModel model, Fragment fragment) {
    return new SklillListPresenter(model, fragment);
  }
}

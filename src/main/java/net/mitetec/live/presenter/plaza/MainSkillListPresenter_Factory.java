/*
 * Creates a fresh MainSkillListPresenter on each create call from a MainSkillListModel and the
 * Fragment acting as its root view.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MainSkillListModel;

public final class MainSkillListPresenter_Factory {
  public static MainSkillListPresenter create(MainSkillListModel model, Fragment fragment) {
    return new MainSkillListPresenter(model, fragment);
  }
}

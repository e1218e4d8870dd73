package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MyWalletModel;

/**
 * Creates a new MyWalletPresenter from its MyWalletModel and the Fragment passed as its root view,
 * keeping no state.
 */
public final class MyWalletPresenter_Factory {
  public static MyWalletPresenter create(MyWalletModel model, Fragment rootView) {
    return new MyWalletPresenter(model, rootView);
  }
}

/*
 * Creates a fresh DynamicTipGiftlistPresenter on each create call from its DynamicTipGiftlistModel
 * and the Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.DynamicTipGiftlistModel;

public final class DynamicTipGiftlistPresenter_Factory {
  public static DynamicTipGiftlistPresenter create(DynamicTipGiftlistModel model, Activity activity) {
    return new DynamicTipGiftlistPresenter(model, activity);
  }
}

/*
 * Creates a fresh YinLangGoldPresenter from a YinLangGoldModel and an Activity on every call;
 * nothing is cached.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.YinLangGoldModel;

public final class YinLangGoldPresenter_Factory {
  public static YinLangGoldPresenter newInstance(YinLangGoldModel model, Activity activity) {
    return new YinLangGoldPresenter(model, activity);
  }
}

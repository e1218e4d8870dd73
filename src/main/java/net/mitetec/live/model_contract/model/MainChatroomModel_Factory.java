/*
 * Dagger factory that produces MainChatroomModel objects. get pulls an IRepositoryManager from the
 * stored provider and constructs the model through newInstance, so a fresh model is made on every
 * call.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainChatroomModel_Factory implements Factory<MainChatroomModel> {
  private final Provider<IRepositoryManager> provider;

  public MainChatroomModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainChatroomModel_Factory create(Provider<IRepositoryManager> provider) {
    return new MainChatroomModel_Factory(provider);
  }

  public static MainChatroomModel newInstance(IRepositoryManager repositoryManager) {
    return new MainChatroomModel(repositoryManager);
  }

  @Override
  public MainChatroomModel get() {
    return newInstance(provider.get());
  }
}

/*
 * Dagger factory for MainChatroomHBListModel. The static create method stores a provider of
 * IRepositoryManager. Each get call resolves that provider and hands the manager to newInstance,
 * so repeated calls build separate model instances.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainChatroomHBListModel_Factory implements Factory<MainChatroomHBListModel> {
  private final Provider<IRepositoryManager> provider;

  public MainChatroomHBListModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainChatroomHBListModel_Factory create(Provider<IRepositoryManager> provider) {
    return new MainChatroomHBListModel_Factory(provider);
  }

  public static MainChatroomHBListModel newInstance(IRepositoryManager repositoryManager) {
    return new MainChatroomHBListModel(repositoryManager);
  }

  @Override
  public MainChatroomHBListModel get() {
    return newInstance(provider.get());
  }
}

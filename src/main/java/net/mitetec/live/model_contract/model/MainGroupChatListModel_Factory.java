/*
 * Dagger factory for MainGroupChatListModel that holds a provider of IRepositoryManager. Calling
 * get resolves the manager and passes it to newInstance. That method is also usable directly, and
 * it constructs one new model per call.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainGroupChatListModel_Factory implements Factory<MainGroupChatListModel> {
  private final Provider<IRepositoryManager> provider;

  public MainGroupChatListModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainGroupChatListModel_Factory create(Provider<IRepositoryManager> provider) {
    return new MainGroupChatListModel_Factory(provider);
  }

  public static MainGroupChatListModel newInstance(IRepositoryManager repositoryManager) {
    return new MainGroupChatListModel(repositoryManager);
  }

  @Override
  public MainGroupChatListModel get() {
    return newInstance(provider.get());
  }
}

package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The provider is consulted on every get(), so each MainGroupChatListModel gets whatever that
 * provider returns at the time.
 */
public final class MainGroupChatListModelFactory implements Factory<MainGroupChatListModel> {
  private final Provider<IRepositoryManager> provider;

  public MainGroupChatListModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainGroupChatListModelFactory create(Provider<IRepositoryManager> provider) {
    return new MainGroupChatListModelFactory(provider);
  }

  public static MainGroupChatListModel newInstance(IRepositoryManager repositoryManager) {
    return new MainGroupChatListModel(repositoryManager);
  }

  @Override
  public MainGroupChatListModel get() {
    return newInstance(provider.get());
  }
}

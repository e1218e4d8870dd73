package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The only state is the provider. Each get() call yields a separate MainChatroomModel, never a
 * shared one.
 */
public final class MainChatroomModelFactory implements Factory<MainChatroomModel> {
  private final Provider<IRepositoryManager> provider;

  public MainChatroomModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainChatroomModelFactory create(Provider<IRepositoryManager> provider) {
    return new MainChatroomModelFactory(provider);
  }

  public static MainChatroomModel newInstance(IRepositoryManager repositoryManager) {
    return new MainChatroomModel(repositoryManager);
  }

  @Override
  public MainChatroomModel get() {
    return newInstance(provider.get());
  }
}

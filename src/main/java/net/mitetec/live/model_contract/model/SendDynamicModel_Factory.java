/*
 * Hands out SendDynamicModel objects through the Factory interface. create stores a
 * repository-manager provider, get pulls a manager from it, and newInstance passes that manager to
 * the model constructor.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() constructs a fresh SendDynamicModel from the provider's value. The factory keeps no
 * model instance.
 */
public final class SendDynamicModel_Factory implements Factory<SendDynamicModel> {
  private final Provider<IRepositoryManager> provider;

  public SendDynamicModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static SendDynamicModel_Factory create(Provider<IRepositoryManager> provider) {
    return new SendDynamicModel_Factory(provider);
  }

  /**
   * Needs no factory instance, so it can be called with a manager already in hand.
   */
  public static SendDynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new SendDynamicModel(repositoryManager);
  }

  @Override
  public SendDynamicModel get() {
    return newInstance(provider.get());
  }
}

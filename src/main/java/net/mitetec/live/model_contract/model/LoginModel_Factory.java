/*
 * Builds LoginModel objects for Dagger from an IRepositoryManager supplied by a Provider, either
 * through get() or directly through the static newInstance with a manager already in hand.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> provider;

  public LoginModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static LoginModel_Factory create(Provider<IRepositoryManager> provider) {
    return new LoginModel_Factory(provider);
  }

  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }

  @Override
  public LoginModel get() {
    // The provider is queried on every call, so each get() returns a newly constructed LoginModel.
    return newInstance(provider.get());
  }
}

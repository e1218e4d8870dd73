/*
 * Supplies MainOrderModel objects through the Factory interface. create stores a
 * repository-manager provider, and get passes its value to newInstance, which is the one place the
 * model constructor is called.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() never reuses a MainOrderModel. Each call constructs one around the provider's current
 * value.
 */
public final class MainOrderModel_Factory implements Factory<MainOrderModel> {
  private final Provider<IRepositoryManager> provider;

  public MainOrderModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainOrderModel_Factory create(Provider<IRepositoryManager> provider) {
    return new MainOrderModel_Factory(provider);
  }

  /**
   * Can also be called directly by code that already holds a manager, skipping the provider.
   */
  public static MainOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new MainOrderModel(repositoryManager);
  }

  @Override
  public MainOrderModel get() {
    return newInstance(provider.get());
  }
}

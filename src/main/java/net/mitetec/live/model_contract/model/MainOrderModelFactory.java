package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() never reuses a MainOrderModel. Each call constructs one around the provider's current
 * value.
 */
public final class MainOrderModelFactory implements Factory<MainOrderModel> {
  private final Provider<IRepositoryManager> provider;

  public MainOrderModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainOrderModelFactory create(Provider<IRepositoryManager> provider) {
    return new MainOrderModelFactory(provider);
  }

  public static MainOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new MainOrderModel(repositoryManager);
  }

  @Override
  public MainOrderModel get() {
    return newInstance(provider.get());
  }
}

/*
 * Dagger factory that builds a HotMusicSearchModel from an IRepositoryManager. create wraps the
 * provider, and each get call asks that provider for a repository manager and passes it to
 * newInstance, so every get yields a new model.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotMusicSearchModel_Factory implements Factory<HotMusicSearchModel> {
  private final Provider<IRepositoryManager> provider;

  public HotMusicSearchModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static HotMusicSearchModel_Factory create(Provider<IRepositoryManager> provider) {
    return new HotMusicSearchModel_Factory(provider);
  }

  public static HotMusicSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new HotMusicSearchModel(repositoryManager);
  }

  @Override
  public HotMusicSearchModel get() {
    return newInstance(provider.get());
  }
}

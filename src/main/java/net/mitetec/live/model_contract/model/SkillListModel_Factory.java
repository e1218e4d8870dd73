/*
 * Dagger factory for SkillListModel. get obtains an IRepositoryManager from the provider given to
 * create or the constructor, and passes it to newInstance to construct a new model each time.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SkillListModel_Factory implements Factory<SkillListModel> {
  private final Provider<IRepositoryManager> provider;

  public SkillListModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static SkillListModel_Factory create(Provider<IRepositoryManager> provider) {
    return new SkillListModel_Factory(provider);
  }

  public static SkillListModel newInstance(IRepositoryManager repositoryManager) {
    return new SkillListModel(repositoryManager);
  }

  @Override
  public SkillListModel get() {
    return newInstance(provider.get());
  }
}

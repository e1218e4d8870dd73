/*
 * Creates ReportModel instances for Dagger, taking the IRepositoryManager from a stored Provider
 * in get() or from the caller in the static newInstance.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {
  private final Provider<IRepositoryManager> provider;

  public ReportModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static ReportModel_Factory create(Provider<IRepositoryManager> provider) {
    return new ReportModel_Factory(provider);
  }

  public static ReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportModel(repositoryManager);
  }

  @Override
  public ReportModel get() {
    // A fresh manager lookup and a fresh ReportModel are made on each call; this factory caches
    // nothing.
    return newInstance(provider.get());
  }
}

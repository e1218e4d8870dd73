package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * get() delegates to newInstance, so both paths construct ReportModel the same way, one new
 * instance per call.
 */
public final class ReportModelFactory implements b<ReportModel> {
  private final a<l> provider;

  public ReportModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static ReportModelFactory create(a<l> provider) {
    return new ReportModelFactory(provider);
  }

  public static ReportModel newInstance(l repositoryManager) {
    return new ReportModel(repositoryManager);
  }

  @Override
  public ReportModel get() {
    return newInstance(provider.get());
  }
}

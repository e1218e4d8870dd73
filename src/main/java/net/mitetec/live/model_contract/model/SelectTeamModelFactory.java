package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * get() calls the provider every time and wraps the result in a new SelectTeamModel. Nothing is
 * reused.
 */
public final class SelectTeamModelFactory implements b<SelectTeamModel> {
  private final a<l> provider;

  public SelectTeamModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static SelectTeamModelFactory create(a<l> provider) {
    return new SelectTeamModelFactory(provider);
  }

  public static SelectTeamModel newInstance(l repositoryManager) {
    return new SelectTeamModel(repositoryManager);
  }

  @Override
  public SelectTeamModel get() {
    return newInstance(provider.get());
  }
}

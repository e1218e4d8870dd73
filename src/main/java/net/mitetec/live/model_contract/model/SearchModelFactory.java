package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * A new SearchModel is built per get() call. Only the provider is kept, so there is no cached
 * model.
 */
public final class SearchModelFactory implements b<SearchModel> {
  private final a<l> provider;

  public SearchModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static SearchModelFactory create(a<l> provider) {
    return new SearchModelFactory(provider);
  }

  public static SearchModel newInstance(l repositoryManager) {
    return new SearchModel(repositoryManager);
  }

  @Override
  public SearchModel get() {
    return newInstance(provider.get());
  }
}

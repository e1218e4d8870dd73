package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * Every get() call asks the provider again and constructs a new HotMusicSearchModel. This factory
 * never caches an instance.
 */
public final class HotMusicSearchModelFactory implements b<HotMusicSearchModel> {
  private final a<l> provider;

  public HotMusicSearchModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static HotMusicSearchModelFactory create(a<l> provider) {
    return new HotMusicSearchModelFactory(provider);
  }

  public static HotMusicSearchModel newInstance(l repositoryManager) {
    return new HotMusicSearchModel(repositoryManager);
  }

  @Override
  public HotMusicSearchModel get() {
    return newInstance(provider.get());
  }
}

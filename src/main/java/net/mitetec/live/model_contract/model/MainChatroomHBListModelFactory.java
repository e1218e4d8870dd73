package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * newInstance can be called directly with a repository manager. get() does the same using the
 * provider's current value.
 */
public final class MainChatroomHBListModelFactory implements b<MainChatroomHBListModel> {
  private final a<l> provider;

  public MainChatroomHBListModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static MainChatroomHBListModelFactory create(a<l> provider) {
    return new MainChatroomHBListModelFactory(provider);
  }

  public static MainChatroomHBListModel newInstance(l repositoryManager) {
    return new MainChatroomHBListModel(repositoryManager);
  }

  @Override
  public MainChatroomHBListModel get() {
    return newInstance(provider.get());
  }
}

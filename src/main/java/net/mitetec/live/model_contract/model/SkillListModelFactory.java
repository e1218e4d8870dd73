package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * newInstance and get() both construct a new SkillListModel. get() takes the argument from the
 * provider on each call.
 */
public final class SkillListModelFactory implements b<SkillListModel> {
  private final a<l> provider;

  public SkillListModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static SkillListModelFactory create(a<l> provider) {
    return new SkillListModelFactory(provider);
  }

  public static SkillListModel newInstance(l repositoryManager) {
    return new SkillListModel(repositoryManager);
  }

  @Override
  public SkillListModel get() {
    return newInstance(provider.get());
  }
}

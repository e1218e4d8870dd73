package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Each get call asks provider for a repository manager and builds a new ChatroomModel, so no
 * instance is reused here.
 */
public final class ChatroomModelFactory implements e.b.b<ChatroomModel> {
  private final g.a.a<IRepositoryManager> provider;

  public ChatroomModelFactory(g.a.a<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ChatroomModel get() {
    return newInstance(provider.get());
  }

  public static ChatroomModelFactory create(g.a.a<IRepositoryManager> provider) {
    return new ChatroomModelFactory(provider);
  }

  /**
   * Builds the model straight from a given manager, without going through the provider.
   */
  public static ChatroomModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatroomModel(repositoryManager);
  }
}

/*
 * Builds ChatroomModel for Dagger, drawing the repository manager from the held provider each time
 * get() is called.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

public final class ChatroomModel_Factory implements dagger.internal.Factory<ChatroomModel> {
  private final javax.inject.Provider<IRepositoryManager> provider;

  public ChatroomModel_Factory(javax.inject.Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ChatroomModel get() {
    // Each call asks the provider again and returns a new model; nothing here caches the instance.
    return newInstance(provider.get());
  }

  public static ChatroomModel_Factory create(javax.inject.Provider<IRepositoryManager> provider) {
    return new ChatroomModel_Factory(provider);
  }

  public static ChatroomModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatroomModel(repositoryManager);
  }
}

/*
 * Assembles a ChatLinkPreviewRepository from an IHyperLinkWithImageOperationService and a
 * PreviewCacheManager, both drawn from providers at call time. create() stores the module and the
 * two providers. Each get() resolves the link service first and the preview cache manager second,
 * then hands both to the module's provideChatLinkPreviewRepository method. The factory keeps no
 * instance between calls, and a null from the module turns into a NullPointerException.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;

/**
 * Supplies ChatLinkPreviewRepository through BaseCoreModule.provideChatLinkPreviewRepository(),
 * resolving 2 providers on each get().
 */
public final class BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory implements Factory<ChatLinkPreviewRepository> {
  public final BaseCoreModule module;

  /**
   * Queried before previewCacheManagerProvider in get(), so if it throws, the cache manager is
   * never requested.
   */
  public final Provider<IHyperLinkWithImageOperationService> linkServiceProvider;

  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory(BaseCoreModule module,
      Provider<IHyperLinkWithImageOperationService> linkServiceProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.module = module;
    this.linkServiceProvider = linkServiceProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  @Override
  public ChatLinkPreviewRepository get() {
    // Whether two calls share a repository depends only on what the module method returns; this
    // factory adds no caching of its own.
    return Preconditions.checkNotNull(
        module.provideChatLinkPreviewRepository(linkServiceProvider.get(),
            previewCacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory create(BaseCoreModule module,
      Provider<IHyperLinkWithImageOperationService> linkServiceProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory(module, linkServiceProvider,
        previewCacheManagerProvider);
  }

  /**
   * Runs the same module call with ready-made dependencies and the same null check.
   */
  public static ChatLinkPreviewRepository proxyProvideChatLinkPreviewRepository(
      BaseCoreModule instance, IHyperLinkWithImageOperationService linkService,
      PreviewCacheManager previewCacheManager) {
    return Preconditions.checkNotNull(
        instance.provideChatLinkPreviewRepository(linkService, previewCacheManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Holds the Provider for the one injected field of DemoChatPreviewFileView. In injectMembers it
 * writes the value that provider returns into the field through injectPreviewCacheManager,
 * querying the provider again on each call.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;

/**
 * Injects the 1 member of DemoChatPreviewFileView that it marks with @Inject.
 */
public final class DemoChatPreviewFileView_MembersInjector implements MembersInjector<DemoChatPreviewFileView> {
  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public DemoChatPreviewFileView_MembersInjector(
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  public static MembersInjector<DemoChatPreviewFileView> create(
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new DemoChatPreviewFileView_MembersInjector(previewCacheManagerProvider);
  }

  @Override
  public void injectMembers(DemoChatPreviewFileView instance) {
    injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
  }

  public static void injectPreviewCacheManager(DemoChatPreviewFileView instance,
      PreviewCacheManager previewCacheManager) {
    // Writes the public backing field that a Kotlin lateinit var exposes; until this runs, reading
    // that field in the view throws.
    instance.previewCacheManager = previewCacheManager;
  }
}

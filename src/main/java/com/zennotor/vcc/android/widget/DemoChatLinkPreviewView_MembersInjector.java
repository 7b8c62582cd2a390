/*
 * Keeps one Provider per injected field of DemoChatLinkPreviewView. In injectMembers it takes a
 * value from each provider and writes it into the matching field through the static inject
 * helpers. The providers are queried on every injectMembers call, so each view gets what its
 * provider returns at that moment. The static helpers also let a single field be set on its own.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Injects the 3 members of DemoChatLinkPreviewView that it marks with @Inject.
 */
public final class DemoChatLinkPreviewView_MembersInjector implements MembersInjector<DemoChatLinkPreviewView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public DemoChatLinkPreviewView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  public static MembersInjector<DemoChatLinkPreviewView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new DemoChatLinkPreviewView_MembersInjector(styleProvider, textResourcesProvider,
        previewCacheManagerProvider);
  }

  /**
   * Fills the fields in the order style, text resources, preview cache; each provider's get runs
   * just before its field is written.
   */
  @Override
  public void injectMembers(DemoChatLinkPreviewView instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
  }

  public static void injectStyleProvider(DemoChatLinkPreviewView instance,
      IStyleProvider styleProvider) {
    // Assigns the field directly. A Kotlin lateinit var exposes its backing field with the
    // property's own visibility, so the view's public field is written without a setter.
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoChatLinkPreviewView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectPreviewCacheManager(DemoChatLinkPreviewView instance,
      PreviewCacheManager previewCacheManager) {
    instance.previewCacheManager = previewCacheManager;
  }
}

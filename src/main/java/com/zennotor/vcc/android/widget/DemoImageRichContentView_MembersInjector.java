/*
 * Holds one Provider for each of the two injected fields of DemoImageRichContentView. In
 * injectMembers it takes a value from each provider and writes it in through the static helpers.
 * Both providers are asked again on every injectMembers call.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 2 members of DemoImageRichContentView that it marks with @Inject.
 */
public final class DemoImageRichContentView_MembersInjector implements MembersInjector<DemoImageRichContentView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public DemoImageRichContentView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.styleProvider = styleProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  public static MembersInjector<DemoImageRichContentView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new DemoImageRichContentView_MembersInjector(styleProvider, previewCacheManagerProvider);
  }

  @Override
  public void injectMembers(DemoImageRichContentView instance) {
    // Style provider first, then preview cache. The two writes touch different fields, so the
    // order only decides which provider's get runs first.
    injectStyleProvider(instance, styleProvider.get());
    injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
  }

  public static void injectStyleProvider(DemoImageRichContentView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPreviewCacheManager(DemoImageRichContentView instance,
      PreviewCacheManager previewCacheManager) {
    instance.previewCacheManager = previewCacheManager;
  }
}

/*
 * Fills three fields of an ImagePreviewDialogFragment that already exists: a files manager, a
 * style provider and a preview cache manager. The providers are held from construction or
 * create(). injectMembers resolves each with get() and passes the value to a static setter that
 * writes the fragment's field directly. The setters check nothing for null and keep no state, so
 * injecting twice simply overwrites the fields with fresh get() results.
 */
package com.zennotor.vcc.android.view.imageview.fragment;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 3 members of ImagePreviewDialogFragment that it marks with @Inject.
 */
public final class ImagePreviewDialogFragment_MembersInjector implements MembersInjector<ImagePreviewDialogFragment> {
  public final Provider<FilesManager> filesManagerProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public ImagePreviewDialogFragment_MembersInjector(Provider<FilesManager> filesManagerProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.filesManagerProvider = filesManagerProvider;
    this.styleProvider = styleProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  /**
   * Same as calling the constructor. The result is typed as MembersInjector, so callers need not
   * name this class.
   */
  public static MembersInjector<ImagePreviewDialogFragment> create(
      Provider<FilesManager> filesManagerProvider, Provider<IStyleProvider> styleProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new ImagePreviewDialogFragment_MembersInjector(filesManagerProvider, styleProvider,
        previewCacheManagerProvider);
  }

  @Override
  public void injectMembers(ImagePreviewDialogFragment instance) {
    // The order is files manager, then style, then preview cache. A get() that throws leaves the
    // later fields unset.
    injectFilesManager(instance, filesManagerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
  }

  public static void injectFilesManager(ImagePreviewDialogFragment instance,
      FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectStyleProvider(ImagePreviewDialogFragment instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPreviewCacheManager(ImagePreviewDialogFragment instance,
      PreviewCacheManager previewCacheManager) {
    instance.previewCacheManager = previewCacheManager;
  }
}

/*
 * Sets the five injected fields of an existing NewDemoFilesDialog. The injector holds one provider
 * per field. injectMembers asks each provider for a value and writes it through the matching
 * static inject method, in the order the fields are declared here. Each static method assigns one
 * field directly, so it can also be used alone, and create() builds an injector from the same five
 * providers. Direct assignment only compiles if the dialog's fields are not private.
 */
package com.zennotor.vcc.android.dialogs.files;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Injects the 5 members of NewDemoFilesDialog that it marks with @Inject.
 */
public final class NewDemoFilesDialog_MembersInjector implements MembersInjector<NewDemoFilesDialog> {
  public final Provider<FilesPresenter> presenterProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<PdfHelper> pdfHelperProvider;

  public NewDemoFilesDialog_MembersInjector(Provider<FilesPresenter> presenterProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<PdfHelper> pdfHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.styleProvider = styleProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.pdfHelperProvider = pdfHelperProvider;
  }

  public static MembersInjector<NewDemoFilesDialog> create(
      Provider<FilesPresenter> presenterProvider, Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<PdfHelper> pdfHelperProvider) {
    return new NewDemoFilesDialog_MembersInjector(presenterProvider, styleProvider,
        popupRenderingComponentProvider, textResourcesProvider, pdfHelperProvider);
  }

  @Override
  public void injectMembers(NewDemoFilesDialog instance) {
    // A fresh value is fetched from every provider on each call. Injecting the same dialog twice
    // can therefore replace its fields with different objects, depending on how the providers are
    // scoped. A provider that throws leaves the earlier fields set and the later ones untouched.
    injectPresenter(instance, presenterProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
  }

  /**
   * No check is made: whatever value is passed, null included, is stored as the dialog's
   * presenter. The same holds for the other inject methods below.
   */
  public static void injectPresenter(NewDemoFilesDialog instance, FilesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStyleProvider(NewDemoFilesDialog instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPopupRenderingComponent(NewDemoFilesDialog instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectTextResourcesProvider(NewDemoFilesDialog instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectPdfHelper(NewDemoFilesDialog instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }
}

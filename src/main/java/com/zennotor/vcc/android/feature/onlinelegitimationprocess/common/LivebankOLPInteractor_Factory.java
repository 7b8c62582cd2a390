/*
 * Supplies LivebankOLPInteractor to dependency injection. It keeps the eight providers handed in
 * at construction, and on get() it asks each one for its value and passes the values positionally
 * to the interactor constructor. The providers are resolved per get() and not at construction, so
 * each provider's own scoping decides whether two interactors share a service, the file uploader,
 * the image processor or a component. create() is a static shortcut for the constructor with the
 * same argument order.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.fileupload.FileUploader;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;

/**
 * Creates LivebankOLPInteractor objects from 8 providers, resolved on every get().
 */
public final class LivebankOLPInteractor_Factory implements Factory<LivebankOLPInteractor> {
  /**
   * The fields are public and final, so wiring code can read a provider after construction, but no
   * provider can be replaced once the factory exists.
   */
  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider;

  public final Provider<ITermsService> termsAndConditionsServiceProvider;

  public final Provider<FileUploader> fileUploaderProvider;

  public final Provider<ImageProcessor> imageProcessorProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<OLPComponent> olpComponentProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  /**
   * Stores the providers as given and resolves none of them, so building the factory creates no
   * dependencies, and a null argument only fails once get() dereferences it.
   */
  public LivebankOLPInteractor_Factory(Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider,
      Provider<ITermsService> termsAndConditionsServiceProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<ImageProcessor> imageProcessorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<VideoComponent> videoComponentProvider) {
    this.navigatorProvider = navigatorProvider;
    this.onlineLegitimationServiceProvider = onlineLegitimationServiceProvider;
    this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
  }

  @Override
  public LivebankOLPInteractor get() {
    // Resolves the providers in field order at this moment, so a provider that creates a new
    // object per call gives this interactor its own instance.
    return new LivebankOLPInteractor(navigatorProvider.get(),
        onlineLegitimationServiceProvider.get(), termsAndConditionsServiceProvider.get(),
        fileUploaderProvider.get(), imageProcessorProvider.get(),
        clientOperationServiceProvider.get(), olpComponentProvider.get(),
        videoComponentProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a new factory per
   * call.
   */
  public static LivebankOLPInteractor_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider,
      Provider<ITermsService> termsAndConditionsServiceProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<ImageProcessor> imageProcessorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<VideoComponent> videoComponentProvider) {
    return new LivebankOLPInteractor_Factory(navigatorProvider, onlineLegitimationServiceProvider,
        termsAndConditionsServiceProvider, fileUploaderProvider, imageProcessorProvider,
        clientOperationServiceProvider, olpComponentProvider, videoComponentProvider);
  }
}

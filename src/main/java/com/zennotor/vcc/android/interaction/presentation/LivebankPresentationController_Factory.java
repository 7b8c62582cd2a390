/*
 * Builds a LivebankPresentationController by resolving four stored providers at each get() and
 * handing the results to the controller's constructor. The first provider supplies an Observable
 * of PresentationEvent rather than a plain object. The constructor and create only store the
 * providers, so no dependency is created until get() is called.
 */
package com.zennotor.vcc.android.interaction.presentation;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

/**
 * Creates LivebankPresentationController objects from 4 providers, resolved on every get().
 */
public final class LivebankPresentationController_Factory implements Factory<LivebankPresentationController> {
  /**
   * The event stream is bound as a provided value, so each get() asks for the Observable again
   * instead of reusing one captured when the factory was made.
   */
  public final Provider<Observable<PresentationEvent>> presentationEventStreamProvider;

  public final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  public final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  public final Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  public LivebankPresentationController_Factory(
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider) {
    this.presentationEventStreamProvider = presentationEventStreamProvider;
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
    this.vccMediaServicesControllerProvider = vccMediaServicesControllerProvider;
  }

  @Override
  public LivebankPresentationController get() {
    // Arguments are evaluated left to right. An exception from any provider stops the build before
    // the later providers are asked.
    return new LivebankPresentationController(presentationEventStreamProvider.get(),
        annotationPresenterProvider.get(), mediaAvailabilityComponentProvider.get(),
        vccMediaServicesControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Each call creates a new
   * factory.
   */
  public static LivebankPresentationController_Factory create(
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider) {
    return new LivebankPresentationController_Factory(presentationEventStreamProvider,
        annotationPresenterProvider, mediaAvailabilityComponentProvider,
        vccMediaServicesControllerProvider);
  }
}

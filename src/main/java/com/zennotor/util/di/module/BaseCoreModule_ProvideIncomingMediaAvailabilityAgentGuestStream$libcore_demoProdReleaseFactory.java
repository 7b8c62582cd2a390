/*
 * Supplies an Observable of MediaAvailabilityEvent that the module's
 * provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdRelease method derives from a
 * VccMediaServicesController. Each get() resolves the controller from its provider and asks the
 * module for the stream, so every call yields whatever stream object the module returns at that
 * moment. The factory neither subscribes to the stream nor caches it. A null stream is refused
 * with a NullPointerException.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;

/**
 * Supplies Observable through BaseCoreModule.provideIncomingMediaAvailabilityAgentGuestStream(),
 * resolving 1 provider on each get().
 */
public final class BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory implements Factory<Observable<MediaAvailabilityEvent>> {
  public final BaseCoreModule module;

  /**
   * Resolved on each get(). The controller is handed to the module and not kept by this factory.
   */
  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    this.module = module;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
  }

  /**
   * This class makes no subscription; receiving events is left to whoever takes the stream.
   */
  @Override
  public Observable<MediaAvailabilityEvent> get() {
    return Preconditions.checkNotNull(
        module.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdRelease(
            mediaServicesControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    return new BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory(
        module, mediaServicesControllerProvider);
  }

  /**
   * Static form that takes the controller directly, with the same null check.
   */
  public static Observable<MediaAvailabilityEvent> proxyProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdRelease(
      BaseCoreModule instance, VccMediaServicesController mediaServicesController) {
    return Preconditions.checkNotNull(
        instance.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdRelease(
            mediaServicesController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the time synchronizer to the injection graph: create or the constructor wraps two
 * providers in a factory, and each get() pulls a service and an interaction object from them and
 * passes them to the constructor. The class is marked Singleton, but this factory itself never
 * reuses an instance; get() always constructs.
 */
package com.zennotor.vcc.shared.communication.timeSynchronization;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LivebankTimeSynchronizer objects from 2 providers, resolved on every get().
 */
public final class LivebankTimeSynchronizer_Factory implements Factory<LivebankTimeSynchronizer> {
  /**
   * Kept as a Provider rather than an instance, so the value is looked up anew on every get().
   */
  public final Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankTimeSynchronizer_Factory(
      Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.timeSynchronizationServiceProvider = timeSynchronizationServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankTimeSynchronizer get() {
    // Argument order must match the constructor: the synchronisation service first, then the
    // interaction object.
    return new LivebankTimeSynchronizer(timeSynchronizationServiceProvider.get(),
        interactionObjectProvider.get());
  }

  /**
   * Static form of the constructor, taking the same two providers in the same order.
   */
  public static LivebankTimeSynchronizer_Factory create(
      Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankTimeSynchronizer_Factory(timeSynchronizationServiceProvider,
        interactionObjectProvider);
  }
}

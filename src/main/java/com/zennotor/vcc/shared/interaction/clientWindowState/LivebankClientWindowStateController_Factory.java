/*
 * Builds the client window state controller for dependency injection from a client operation
 * service, the interaction object, the lifecycle app state component and a scheduler. The
 * constructor and create only store these providers; get resolves all four and passes them
 * positionally to the controller's constructor.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Scheduler;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LivebankClientWindowStateController objects from 4 providers, resolved on every get().
 */
public final class LivebankClientWindowStateController_Factory implements Factory<LivebankClientWindowStateController> {
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Resolved anew on each get along with the others and handed over as the third argument.
   */
  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  /**
   * The injection graph decides which Scheduler this yields; the factory only forwards it to the
   * controller.
   */
  public final Provider<Scheduler> schedulerProvider;

  public LivebankClientWindowStateController_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<Scheduler> schedulerProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LivebankClientWindowStateController get() {
    // Arguments are resolved left to right, the operation service first; if any provider throws,
    // get fails with no controller built.
    return new LivebankClientWindowStateController(clientOperationServiceProvider.get(),
        interactionObjectProvider.get(), lifecycleAppStateComponentProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order; it calls no provider.
   */
  public static LivebankClientWindowStateController_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LivebankClientWindowStateController_Factory(clientOperationServiceProvider,
        interactionObjectProvider, lifecycleAppStateComponentProvider, schedulerProvider);
  }
}

/*
 * Turns an InteractionStateProvider into an Observable of InteractionObjectState by passing it to
 * BaseCoreModule. get() first resolves the state provider from the injected Provider, then hands
 * it to the module method. Each call repeats both steps, so any sharing of the stream depends on
 * the module or the provider, not on this class. The static proxy skips the Provider and takes the
 * state provider directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

/**
 * Supplies Observable through BaseCoreModule.provideInteractionStateStream(), resolving 1 provider
 * on each get().
 */
public final class BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory implements Factory<Observable<InteractionObjectState>> {
  public final BaseCoreModule module;

  /**
   * Provider of the InteractionStateProvider; it is queried once per get() and its result is not
   * stored beyond the call.
   */
  public final Provider<InteractionStateProvider> interactionStateProviderProvider;

  public BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<InteractionStateProvider> interactionStateProviderProvider) {
    this.module = module;
    this.interactionStateProviderProvider = interactionStateProviderProvider;
  }

  @Override
  public Observable<InteractionObjectState> get() {
    // A null Observable from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInteractionStateStream$libcore_demoProdRelease(
            interactionStateProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<InteractionStateProvider> interactionStateProviderProvider) {
    return new BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory(module,
        interactionStateProviderProvider);
  }

  /**
   * Same module call and null check as get(), for a caller that already has the state provider.
   */
  public static Observable<InteractionObjectState> proxyProvideInteractionStateStream$libcore_demoProdRelease(
      BaseCoreModule instance, InteractionStateProvider interactionStateProvider) {
    return Preconditions.checkNotNull(
        instance.provideInteractionStateStream$libcore_demoProdRelease(interactionStateProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger-style factory for InteractionObject. Unlike a plain factory, it hands over its four
 * dependencies (time, text resources, interaction state and interaction type) as lazy values, not
 * resolved objects. Each get() builds a new InteractionObject.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class InteractionObject_Factory implements Factory<InteractionObject> {
  public final Provider<ITimeProvider> timeProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public InteractionObject_Factory(Provider<ITimeProvider> timeProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    this.timeProvider = timeProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
  }

  public static InteractionObject_Factory create(Provider<ITimeProvider> timeProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    return new InteractionObject_Factory(timeProvider, textResourcesProvider, interactionStateProvider, interactionTypeProvider);
  }

  @Override
  public InteractionObject get() {
    // DoubleCheck.lazy waits to call a provider until the InteractionObject first asks for the
    // value, then keeps that value. New wrappers are made on each get(), so caching is per
    // InteractionObject, and a dependency that is never asked for is never built.
    return new InteractionObject(DoubleCheck.lazy(timeProvider), DoubleCheck.lazy(textResourcesProvider), DoubleCheck.lazy(interactionStateProvider), DoubleCheck.lazy(interactionTypeProvider));
  }
}

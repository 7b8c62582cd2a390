/*
 * Supplies LivebankScreenDebugManager instances for dependency injection, each built from the
 * on-screen debug event Observable taken from the stored provider.
 */
package com.zennotor.vcc.business.onscreendebug;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;

public final class LivebankScreenDebugManager_Factory implements Factory<LivebankScreenDebugManager> {
  public final Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider;

  public LivebankScreenDebugManager_Factory(
      Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider) {
    this.onScreenDebugEventStreamProvider = onScreenDebugEventStreamProvider;
  }

  @Override
  public LivebankScreenDebugManager get() {
    // The provider is queried on every get(), so each new manager receives whatever Observable the
    // provider returns at that moment. A null provider fails here with a NullPointerException.
    return new LivebankScreenDebugManager(onScreenDebugEventStreamProvider.get());
  }

  public static LivebankScreenDebugManager_Factory create(
      Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider) {
    return new LivebankScreenDebugManager_Factory(onScreenDebugEventStreamProvider);
  }
}

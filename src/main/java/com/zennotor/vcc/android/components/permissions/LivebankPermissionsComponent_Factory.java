/*
 * Builds LivebankPermissionsComponent objects around a deferred handle to a SharedPreferences
 * provider.
 */
package com.zennotor.vcc.android.components.permissions;

import android.content.SharedPreferences;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LivebankPermissionsComponent_Factory implements Factory<LivebankPermissionsComponent> {
  public final Provider<SharedPreferences> permissionsPreferencesProvider;

  public LivebankPermissionsComponent_Factory(
      Provider<SharedPreferences> permissionsPreferencesProvider) {
    this.permissionsPreferencesProvider = permissionsPreferencesProvider;
  }

  public static LivebankPermissionsComponent_Factory create(
      Provider<SharedPreferences> permissionsPreferencesProvider) {
    return new LivebankPermissionsComponent_Factory(permissionsPreferencesProvider);
  }

  @Override
  public LivebankPermissionsComponent get() {
    // DoubleCheck.lazy wraps the provider so the preferences are not requested when the component
    // is built, only on first use, and that component then reuses the same value. Each get() call
    // makes a new wrapper.
    return new LivebankPermissionsComponent(DoubleCheck.lazy(permissionsPreferencesProvider));
  }
}

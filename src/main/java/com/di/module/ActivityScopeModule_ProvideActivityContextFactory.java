/*
 * Hands the injection component the Context returned by
 * ActivityScopeModule.provideActivityContext. A null result becomes an immediate exception, with a
 * message read from StringTable, instead of being injected.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import strings.StringTable;

public final class ActivityScopeModule_ProvideActivityContextFactory implements Factory<Context> {
  public final ActivityScopeModule module;

  public ActivityScopeModule_ProvideActivityContextFactory(ActivityScopeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideActivityContext(), StringTable.getString(24223));
  }

  public static ActivityScopeModule_ProvideActivityContextFactory create(ActivityScopeModule module) {
    return new ActivityScopeModule_ProvideActivityContextFactory(module);
  }

  /**
   * Static path for callers that already hold a module instance; it applies the same null check
   * with a separate message entry.
   */
  public static Context proxyProvideActivityContext(ActivityScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), StringTable.getString(24222));
  }
}

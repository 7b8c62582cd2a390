/*
 * Gives the component the Context from FragmentScopeModule.provideActivityContext and fails at
 * once with an exception, whose message comes from StringTable, when the module returns null.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import strings.StringTable;

public final class FragmentScopeModule_ProvideActivityContextFactory implements Factory<Context> {
  public final FragmentScopeModule module;

  public FragmentScopeModule_ProvideActivityContextFactory(FragmentScopeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideActivityContext(), StringTable.getString(6168));
  }

  /**
   * create matches the constructor. The module is stored without a check, so a null module only
   * shows up as an exception at the first get.
   */
  public static FragmentScopeModule_ProvideActivityContextFactory create(FragmentScopeModule module) {
    return new FragmentScopeModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(FragmentScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), StringTable.getString(6167));
  }
}

/*
 * Exposes FragmentModule.provideActivityContext as a Context factory; get and the static proxy
 * both call the module and throw with a StringTable message if it returns null.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import strings.StringTable;

public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  public final FragmentModule module;

  /**
   * The module is fixed at construction, so every get reads the Context from this one
   * FragmentModule instance.
   */
  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideActivityContext(), StringTable.getString(31113));
  }

  public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), StringTable.getString(31112));
  }
}

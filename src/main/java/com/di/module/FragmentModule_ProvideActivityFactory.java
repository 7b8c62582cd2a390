/*
 * Supplies the Activity held by a FragmentModule, rejecting a null with an exception instead of
 * passing it on to injected members.
 */
package com.di.module;

import android.app.Activity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import strings.StringTable;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  public final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(module.provideActivity(), StringTable.getString(27236));
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  /**
   * Static form for callers that already hold the module; it applies the same null check with its
   * own message entry.
   */
  public static Activity proxyProvideActivity(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), StringTable.getString(27235));
  }
}

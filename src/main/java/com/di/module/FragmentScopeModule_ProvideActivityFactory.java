/*
 * Supplies the Activity from FragmentScopeModule.provideActivity to the component, throwing with a
 * StringTable message rather than injecting null.
 */
package com.di.module;

import android.app.Activity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import strings.StringTable;

public final class FragmentScopeModule_ProvideActivityFactory implements Factory<Activity> {
  public final FragmentScopeModule module;

  public FragmentScopeModule_ProvideActivityFactory(FragmentScopeModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // get runs the module method on each call; its message index differs from the proxy's, so the
    // two paths report with separate entries.
    return Preconditions.checkNotNull(module.provideActivity(), StringTable.getString(22473));
  }

  public static FragmentScopeModule_ProvideActivityFactory create(FragmentScopeModule module) {
    return new FragmentScopeModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(FragmentScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), StringTable.getString(22472));
  }
}

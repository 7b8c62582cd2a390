/*
 * Wraps ActivityScopeModule.provideActivity as the component's source of Activity, so any null the
 * module returns fails with an exception carrying a StringTable message.
 */
package com.di.module;

import android.app.Activity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import strings.StringTable;

public final class ActivityScopeModule_ProvideActivityFactory implements Factory<Activity> {
  public final ActivityScopeModule module;

  public ActivityScopeModule_ProvideActivityFactory(ActivityScopeModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // No result is kept: each get asks the module again, and Preconditions.checkNotNull returns a
    // non-null value unchanged.
    return Preconditions.checkNotNull(module.provideActivity(), StringTable.getString(50900));
  }

  public static ActivityScopeModule_ProvideActivityFactory create(ActivityScopeModule module) {
    return new ActivityScopeModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(ActivityScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), StringTable.getString(50899));
  }
}

/*
 * Sets CpuAndMemoryAndGcStatusAsyncTask.systemInfoProvider from a stored provider. injectMembers
 * resolves the provider once per call and hands the value to the static setter, which wiring code
 * can also call directly with a value it already holds.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

/**
 * Injects the 1 member of CpuAndMemoryAndGcStatusAsyncTask that it marks with @Inject.
 */
public final class CpuAndMemoryAndGcStatusAsyncTask_MembersInjector implements MembersInjector<CpuAndMemoryAndGcStatusAsyncTask> {
  public final Provider<IClientSystemInfoProvider> systemInfoProvider;

  public CpuAndMemoryAndGcStatusAsyncTask_MembersInjector(
      Provider<IClientSystemInfoProvider> systemInfoProvider) {
    this.systemInfoProvider = systemInfoProvider;
  }

  public static MembersInjector<CpuAndMemoryAndGcStatusAsyncTask> create(
      Provider<IClientSystemInfoProvider> systemInfoProvider) {
    return new CpuAndMemoryAndGcStatusAsyncTask_MembersInjector(systemInfoProvider);
  }

  @Override
  public void injectMembers(CpuAndMemoryAndGcStatusAsyncTask instance) {
    injectSystemInfoProvider(instance, systemInfoProvider.get());
  }

  public static void injectSystemInfoProvider(CpuAndMemoryAndGcStatusAsyncTask instance,
      IClientSystemInfoProvider systemInfoProvider) {
    // Writes the Kotlin lateinit property through its public backing field; until this runs,
    // reading the property in the task throws UninitializedPropertyAccessException.
    instance.systemInfoProvider = systemInfoProvider;
  }
}

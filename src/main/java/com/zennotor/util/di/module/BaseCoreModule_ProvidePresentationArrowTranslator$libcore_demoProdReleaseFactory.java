/*
 * Supplies a PresentationArrowTranslator from the no-argument BaseCoreModule method. Every get()
 * asks the module again and keeps nothing, and the static proxy does the same on a module passed
 * in.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;

/**
 * Supplies PresentationArrowTranslator through BaseCoreModule.providePresentationArrowTranslator().
 */
public final class BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory implements Factory<PresentationArrowTranslator> {
  /**
   * Sole dependency, fixed at construction.
   */
  public final BaseCoreModule module;

  public BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public PresentationArrowTranslator get() {
    // Whether each call yields a new translator depends on the module alone. A null return throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresentationArrowTranslator$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Static form of get() for a caller holding the module directly.
   */
  public static PresentationArrowTranslator proxyProvidePresentationArrowTranslator$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresentationArrowTranslator$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

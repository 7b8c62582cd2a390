/*
 * Produces the ChatConfig returned by the module's provideChatConfig$libcore_demoProdRelease
 * method. It asks the module again on every get() and refuses a null result by throwing a
 * NullPointerException.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;

/**
 * Supplies ChatConfig through BaseCoreModule.provideChatConfig().
 */
public final class BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory implements Factory<ChatConfig> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * Takes no dependencies, so the result depends only on the module's state at the moment of the
   * call.
   */
  @Override
  public ChatConfig get() {
    return Preconditions.checkNotNull(module.provideChatConfig$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Static form of the same null-checked call, for callers that hold a module but no factory.
   */
  public static ChatConfig proxyProvideChatConfig$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideChatConfig$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a TypingTextWatcher from the chat component and the user inactivity monitor via
 * UiModule.provideTypingTextWatcher. The constructor, or the static create, stores one provider
 * for each. get() resolves the chat component first, then the monitor, and throws
 * NullPointerException if the module returns null. The static proxy makes the same module call
 * with both objects supplied by the caller.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;

import StringResources.StringTable;

public final class UiModule_ProvideTypingTextWatcherFactory implements Factory<TypingTextWatcher> {
  public final UiModule module;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public UiModule_ProvideTypingTextWatcherFactory(
      UiModule module,
      Provider<ChatComponent> chatComponentProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider) {
    this.module = module;
    this.chatComponentProvider = chatComponentProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
  }

  @Override
  public TypingTextWatcher get() {
    // Each get() asks both providers again, so the watcher is built from whatever chat component
    // and monitor they return at that moment.
    return Preconditions.checkNotNull(
        module.provideTypingTextWatcher(
            chatComponentProvider.get(), userInactivityMonitorProvider.get()),
        StringTable.getString(54672));
  }

  public static UiModule_ProvideTypingTextWatcherFactory create(
      UiModule module,
      Provider<ChatComponent> chatComponentProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider) {
    return new UiModule_ProvideTypingTextWatcherFactory(
        module, chatComponentProvider, userInactivityMonitorProvider);
  }

  /**
   * Mirrors get() without using the providers. Its message key differs from the one get() uses.
   */
  public static TypingTextWatcher proxyProvideTypingTextWatcher(
      UiModule instance,
      ChatComponent chatComponent,
      UserInactivityMonitor userInactivityMonitor) {
    return Preconditions.checkNotNull(
        instance.provideTypingTextWatcher(chatComponent, userInactivityMonitor),
        StringTable.getString(54671));
  }
}

/*
 * Sets the text resources provider and the client application configuration on a LogFilesDialog.
 * injectMembers fetches a value from each provider on every call and assigns it through a static
 * setter that writes the public field directly.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class LogFilesDialog_MembersInjector implements MembersInjector<LogFilesDialog> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider;

  public LogFilesDialog_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.clientAppConfigProvider = clientAppConfigProvider;
  }

  public static MembersInjector<LogFilesDialog> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider) {
    return new LogFilesDialog_MembersInjector(textResourcesProvider, clientAppConfigProvider);
  }

  @Override
  public void injectMembers(LogFilesDialog instance) {
    // Both fields must be set before onViewCreated, which reads them when it builds the dialog's
    // header and button texts.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectClientAppConfig(instance, clientAppConfigProvider.get());
  }

  public static void injectTextResourcesProvider(LogFilesDialog instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectClientAppConfig(LogFilesDialog instance,
      IClientApplicationConfigurationProvider clientAppConfig) {
    // No null check: a null configuration is stored as is and only fails later, when the dialog
    // reads it.
    instance.clientAppConfig = clientAppConfig;
  }
}

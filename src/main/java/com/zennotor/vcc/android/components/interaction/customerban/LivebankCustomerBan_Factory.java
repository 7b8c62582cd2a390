/*
 * Supplies LivebankCustomerBan instances by holding four providers and resolving them only inside
 * get. These provide shared-preferences access, the client ban service, the client operation
 * service and a stream of customer ban events. Each get call asks them in that order and passes
 * the values into a new LivebankCustomerBan.
 */
package com.zennotor.vcc.android.components.interaction.customerban;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent;
import com.zennotor.vcc.android.helpers.sharedpref.SharedPrefsProvider;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

public final class LivebankCustomerBan_Factory implements Factory<LivebankCustomerBan> {
  public final Provider<SharedPrefsProvider> sharedPrefsProvider;

  public final Provider<IClientBanService> banServiceProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * Provides the Observable stream object itself, so the ban component receives the stream rather
   * than any single CustomerBanEvent.
   */
  public final Provider<Observable<CustomerBanEvent>> customerBanEventStreamProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public LivebankCustomerBan_Factory(Provider<SharedPrefsProvider> sharedPrefsProvider,
      Provider<IClientBanService> banServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<Observable<CustomerBanEvent>> customerBanEventStreamProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.banServiceProvider = banServiceProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.customerBanEventStreamProvider = customerBanEventStreamProvider;
  }

  public static LivebankCustomerBan_Factory create(
      Provider<SharedPrefsProvider> sharedPrefsProvider,
      Provider<IClientBanService> banServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<Observable<CustomerBanEvent>> customerBanEventStreamProvider) {
    return new LivebankCustomerBan_Factory(sharedPrefsProvider, banServiceProvider, clientOperationServiceProvider, customerBanEventStreamProvider);
  }

  @Override
  public LivebankCustomerBan get() {
    // Arguments are evaluated left to right, so if a provider throws, the providers after it are
    // not asked and no instance is created.
    return new LivebankCustomerBan(sharedPrefsProvider.get(), banServiceProvider.get(), clientOperationServiceProvider.get(), customerBanEventStreamProvider.get());
  }
}

/*
 * Supplies FooterStateProvider objects: create() returns one shared stateless factory, whose get()
 * builds a new FooterStateProvider on every call.
 */
package com.zennotor.vcc.android.view.chat;

import com.ailleron.dagger.internal.Factory;

public final class FooterStateProvider_Factory implements Factory<FooterStateProvider> {
  public static final FooterStateProvider_Factory INSTANCE = new FooterStateProvider_Factory();

  @Override
  public FooterStateProvider get() {
    return new FooterStateProvider();
  }

  public static FooterStateProvider_Factory create() {
    return INSTANCE;
  }
}

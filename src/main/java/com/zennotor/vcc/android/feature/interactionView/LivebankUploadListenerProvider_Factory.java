/*
 * Factory for the upload listener holder, which has no dependencies. A holder returned by get()
 * starts with no listener set, and any sharing is up to the code that caches it.
 */
package com.zennotor.vcc.android.feature.interactionView;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LivebankUploadListenerProvider objects, a new one on every get().
 */
public final class LivebankUploadListenerProvider_Factory implements Factory<LivebankUploadListenerProvider> {
  public LivebankUploadListenerProvider_Factory() {
  }

  @Override
  public LivebankUploadListenerProvider get() {
    return new LivebankUploadListenerProvider();
  }

  public static LivebankUploadListenerProvider_Factory create() {
    return new LivebankUploadListenerProvider_Factory();
  }
}

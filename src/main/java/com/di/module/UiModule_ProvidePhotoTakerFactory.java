/*
 * Creates a PhotoTaker by passing the Android Context from the context provider to
 * UiModule.providePhotoTaker. get() resolves the context on each call, while the static proxy
 * takes the context directly. Both reject a null result.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;

import StringResources.StringTable;

public final class UiModule_ProvidePhotoTakerFactory implements Factory<PhotoTaker> {
  public final UiModule module;

  public final Provider<Context> contextProvider;

  public UiModule_ProvidePhotoTakerFactory(UiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoTaker get() {
    // The context is fetched before the module call. A null helper leads to NullPointerException
    // with the StringTable message.
    return Preconditions.checkNotNull(
        module.providePhotoTaker(contextProvider.get()), StringTable.getString(5398));
  }

  public static UiModule_ProvidePhotoTakerFactory create(
      UiModule module, Provider<Context> contextProvider) {
    return new UiModule_ProvidePhotoTakerFactory(module, contextProvider);
  }

  /**
   * Same as get() with an already-resolved context, except that it uses a different message key.
   */
  public static PhotoTaker proxyProvidePhotoTaker(UiModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePhotoTaker(context), StringTable.getString(5397));
  }
}

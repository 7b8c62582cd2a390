/*
 * Builds the online-legitimation presenter on demand by pulling an interactor and two mappers from
 * their providers and passing them to a UiModule method. The constructor, or the static create,
 * stores the module and the three providers. Each get() resolves all three providers in declared
 * order, calls the module, and throws NullPointerException if the module returns null. The static
 * proxy method makes the same module call with dependencies the caller has already resolved, so it
 * never touches the providers.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;

import StringResources.StringTable;

/**
 * Keeps no presenter of its own, so every get() calls the module method again.
 */
public final class UiModule_ProvideOnlineLegitimationProcessPresenterFactory implements Factory<OLPPresenter> {
  public final UiModule module;

  public final Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider;

  public final Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider;

  public final Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider;

  /**
   * Stores the providers without calling them, so nothing is created until get() runs. A null
   * argument is not rejected here and fails only when get() dereferences it.
   */
  public UiModule_ProvideOnlineLegitimationProcessPresenterFactory(
      UiModule module,
      Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider,
      Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider,
      Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider) {
    this.module = module;
    this.onlineLegitimationProcessInteractorProvider = onlineLegitimationProcessInteractorProvider;
    this.mapperLocalModelToLocalViewStateProvider = mapperLocalModelToLocalViewStateProvider;
    this.mapperLocalViewStateToLocalModelProvider = mapperLocalViewStateToLocalModelProvider;
  }

  @Override
  public OLPPresenter get() {
    // Java evaluates arguments left to right, so the interactor is obtained before either mapper.
    // The StringTable message is also looked up on every call, even when the result is non-null. A
    // null from the module raises NullPointerException carrying that message.
    return Preconditions.checkNotNull(
        module.provideOnlineLegitimationProcessPresenter(
            onlineLegitimationProcessInteractorProvider.get(),
            mapperLocalModelToLocalViewStateProvider.get(),
            mapperLocalViewStateToLocalModelProvider.get()),
        StringTable.getString(49887));
  }

  /**
   * Does the same as calling the constructor and adds no checks or caching.
   */
  public static UiModule_ProvideOnlineLegitimationProcessPresenterFactory create(
      UiModule module,
      Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider,
      Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider,
      Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider) {
    return new UiModule_ProvideOnlineLegitimationProcessPresenterFactory(module, onlineLegitimationProcessInteractorProvider, mapperLocalModelToLocalViewStateProvider, mapperLocalViewStateToLocalModelProvider);
  }

  /**
   * Builds the presenter directly from a module and already-resolved dependencies. The null check
   * matches get() but reports a different StringTable key.
   */
  public static OLPPresenter proxyProvideOnlineLegitimationProcessPresenter(
      UiModule instance,
      OLPInteractor onlineLegitimationProcessInteractor,
      LocalModelToLocalViewStateMapper mapperLocalModelToLocalViewState,
      LocalViewStateToLocalModelMapper mapperLocalViewStateToLocalModel) {
    return Preconditions.checkNotNull(
        instance.provideOnlineLegitimationProcessPresenter(onlineLegitimationProcessInteractor, mapperLocalModelToLocalViewState, mapperLocalViewStateToLocalModel),
        StringTable.getString(49886));
  }
}

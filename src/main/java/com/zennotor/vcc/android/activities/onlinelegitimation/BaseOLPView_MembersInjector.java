/*
 * Sets the presenter field of a BaseOLPView. injectMembers resolves the held Provider on every
 * call and passes the result to injectPresenter, which assigns the field directly. That method can
 * also be called on its own with a presenter already in hand; no null check is made.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;

/**
 * Injects the 1 member of BaseOLPView that it marks with @Inject.
 */
public final class BaseOLPView_MembersInjector implements MembersInjector<BaseOLPView> {
  public final Provider<OLPPresenter> presenterProvider;

  public BaseOLPView_MembersInjector(Provider<OLPPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseOLPView> create(Provider<OLPPresenter> presenterProvider) {
    return new BaseOLPView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseOLPView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseOLPView instance, OLPPresenter presenter) {
    instance.presenter = presenter;
  }
}

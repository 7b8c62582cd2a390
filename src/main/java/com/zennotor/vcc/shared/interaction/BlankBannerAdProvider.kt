/*
 * Singleton banner provider that always reports no banner: nothing is available, there is no ad to
 * fetch, image times are zero and change handlers are never called, so callers show and rotate
 * nothing.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import n.n_2

/**
 * Banner ad provider that provides no ads; every call only logs and returns an empty result.
 */
@Singleton
class BlankBannerAdProvider @Inject constructor(
  private val interactionEventAggregator: IInteractionEventAggregator,
  clientOperationService: IClientOperationService,
  clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
  sessionObject: ISessionObject
) :
  IBannerAdProvider {
  /**
   * Logs at error level, unlike the warning-level logs in every other method.
   */
  override fun initialize() {
    Timber.e(
      n_2.a(87)
    )
  }

  /**
   * Null tells the caller there is no ad to display.
   */
  override fun getBannerAd(): BannerAdData? {
    Timber.w(n_2.a(84))
    return null
  }

  /**
   * Zero seconds per image, matching the zero returned in milliseconds.
   */
  override fun getTimeForSingleImageInSeconds(): Int {
    Timber.w(n_2.a(86))
    return 0
  }

  override fun getTimeForSingleImageInMilliseconds(): Int {
    Timber.w(n_2.a(85))
    return 0
  }

  /**
   * False for every interaction type, null included.
   */
  override fun isBannerAdAvailable(interactionType: InteractionType?): Boolean {
    Timber.w(n_2.a(88))
    return false
  }

  /**
   * The handler is neither stored nor invoked, so no change notification is ever delivered.
   */
  override fun registerForBannerAdChange(handler: Action0?) {
    Timber.w(n_2.a(89))
  }
}

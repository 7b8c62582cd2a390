/*
 * Timber error logger passed to doOnError when the historical survey download fails.
 */
package com.zennotor.vcc.android.components.initializing.networking

import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import n.n_2

object HistoricalSurveyErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t, n_2.a(2831))
    }
}

/*
 * Exposes a reactive Subject through which online legitimation events can be both emitted and
 * observed.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

import com.ailleron.reactivex.subjects.Subject
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent

interface OlpEventListener {
    val eventListener: Subject<OnlineLegitimationEvent>
}

package com.zennotor.vcc.android.webrtc

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber

/**
 * Keeps the remote video state last announced by the agent in an offer or a change-state message
 * (true when the agent's video is paused) and lets others follow it.
 */
class WebRtcVideoStateHelper {
    private val statusSubject = BehaviorSubject.createDefault(false)

    var status: Boolean
        get() = statusSubject.value ?: false
        set(value) {
            Timber.d("remote video paused: $value")
            statusSubject.onNext(value)
        }

    val statusStream: Observable<Boolean>
        get() = statusSubject.distinctUntilChanged()
}

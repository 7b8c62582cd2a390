package com.zennotor.vcc.android.components.initializing.interactionmediaavailability

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single

/**
 * Follows whether the consultants' (host and guest) video is available and whether all video is
 * ready again after a presentation.
 */
interface InteractionMediaAvailabilityComponent {

    /**
     * The latest host video readiness, or the first one to come.
     */
    val agentHostVideoReady: Single<Boolean>

    /**
     * The latest guest video readiness, or the first one to come.
     */
    val agentGuestVideoReady: Single<Boolean>

    /**
     * Emits whether the host and guest video are available and no presentation is running.
     */
    val getAllVideoAfterPresentationReadyStream: Observable<Boolean>

    fun subscribeEvents()

    fun clearEvents()
}

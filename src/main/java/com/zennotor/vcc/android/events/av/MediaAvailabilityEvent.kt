package com.zennotor.vcc.android.events.av

import com.zennotor.vcc.android.business.ServicesType

/**
 * A consultant's incoming audio or video became available (running) or unavailable.
 */
data class MediaAvailabilityEvent(val serviceType: ServicesType, val available: Boolean)

package com.zennotor.vcc.android.events.onlinelegitimation

/**
 * Base of the online legitimation events that carry their kind as a type.
 */
open class GsbOnlineLegitimationEvent(val type: Type) {
    enum class Type {
        ONLINE_LEGITIMATION_FINISHED_PROCESS
    }
}

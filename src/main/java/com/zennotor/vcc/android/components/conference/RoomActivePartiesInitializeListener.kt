package com.zennotor.vcc.android.components.conference

/**
 * Told once the parties active in the conference room are first known.
 */
interface RoomActivePartiesInitializeListener {
    fun roomActivePartiesInitialized()
}

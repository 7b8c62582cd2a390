package com.zennotor.vcc.android

/**
 * Releases what an interaction left behind (connections, media, statistics, callbacks).
 */
interface ICleanupManager {
    fun cleanup()
}

package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.ailleron.reactivex.Completable
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener

/**
 * Provide possiblity to establish new, fresh connection with server
 */
interface SessionInitializer {
    /**
     * Creates new fresh session
     */
    fun createSession(forceNewSession:Boolean, flowStream: Completable): Completable

    /**
     * Adds listener to resources downloaded event
     */
    fun addResourcesDownloadedListener(listener: VccResourcesListener)

    /**
     * Remove listener from resources downloaded event
     */
    fun removeResourcesDownloadedListener(listener: VccResourcesListener)

    fun close()
}

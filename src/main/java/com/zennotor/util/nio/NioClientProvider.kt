/*
 * Holds the singleton NioClient, starts its selector loop on a new thread from the injected
 * ThreadFactory, and passes shutDown through to the client.
 */
package com.zennotor.util.nio

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import java.util.concurrent.ThreadFactory

@Singleton
class NioClientProvider

@Inject
constructor(
    /**
     * Client for network operations.
     */
    val nioClient: NioClient,

    private val threadFactory: ThreadFactory
) {

    /**
     * Starts listening.
     */
    fun startNioClient() {
        // run() stays in its loop until shutDown, so it needs its own thread.
        threadFactory.newThread(nioClient)
            .start()

    }

    /**
     * Stops listening.
     */
    fun shutDown() {
        nioClient.shutDown()
    }
}

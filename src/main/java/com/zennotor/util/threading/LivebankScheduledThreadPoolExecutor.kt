/*
 * Scheduled thread pool that traces the outcome of each task and logs any failure as an error. Its
 * constructors pass straight through to ScheduledThreadPoolExecutor.
 */
package com.zennotor.util.threading

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.logging.TraceLog

import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory

import strings.StringTable

class LivebankScheduledThreadPoolExecutor : ScheduledThreadPoolExecutor {

    constructor(corePoolSize: Int) : super(corePoolSize) {

    }

    constructor(corePoolSize: Int, threadFactory: ThreadFactory) : super(corePoolSize, threadFactory) {}

    constructor(corePoolSize: Int, handler: RejectedExecutionHandler) : super(corePoolSize, handler) {}

    constructor(corePoolSize: Int, threadFactory: ThreadFactory, handler: RejectedExecutionHandler) : super(corePoolSize, threadFactory, handler) {}

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        // The trace shows the throwable's message, or a fixed text when there is no throwable or
        // it has no message.
        TraceLog.trace(StringTable.get(22868) + (t?.message ?: StringTable.get(22869)))
        var throwable: Throwable? = t
        if (throwable == null) {
            // Exceptions of completed futures are only visible through get()
            try {
                // Tasks from submit or schedule run inside futures that catch their own
                // exceptions, so t arrives null. Calling get on a finished future rethrows the
                // failure wrapped in ExecutionException, and a cancelled one throws
                // CancellationException. Both are caught here and logged.
                if (r is Future<*>) {
                    if (r.isDone) {
                        r.get()
                    }
                }
            } catch (e: Exception) {
                throwable = e
            }

        }

        throwable?.let {
            Timber.e(it, StringTable.get(22870))
        }
    }
}

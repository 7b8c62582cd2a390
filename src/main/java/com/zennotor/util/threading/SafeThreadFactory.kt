package com.zennotor.util.threading

/**
 * Creates SafeThreads that all hand their uncaught throwables to the same listener.
 */
class SafeThreadFactory(private val throwableListener: ThrowableListener) : ISafeThreadFactory {

    override fun newThread(runnable: Runnable): Thread = SafeThread(runnable, throwableListener)

    override fun getThreadThrowableListener(): ThrowableListener = throwableListener
}

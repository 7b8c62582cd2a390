package com.zennotor.util.threading

/**
 * Receives throwables that escaped a worker thread (see SafeThread) or were reported by code that
 * runs on one. internalThrowableInfo keeps the last throwable handled, so callers can check later
 * what went wrong (for example whether it was a timeout).
 */
interface ThrowableListener {
    var internalThrowableInfo: Throwable?

    fun handle(throwable: Throwable)

    /**
     * @param withExit whether the application should end after handling the throwable
     */
    fun handle(throwable: Throwable, withExit: Boolean)
}

package com.zennotor.util.threading

import java.util.concurrent.ThreadFactory

/**
 * Thread factory whose threads report uncaught throwables to one listener.
 */
interface ISafeThreadFactory : ThreadFactory {
    fun getThreadThrowableListener(): ThrowableListener
}

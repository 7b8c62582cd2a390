package com.zennotor.util.threading

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import strings.StringTable

/**
 * Each instance gets a random UUID id unless one is given.
 */
open class SyncObject @JvmOverloads constructor(internal val id: String = UUID.randomUUID().toString()) {
    /**
     * Reentrant: the owning thread may lock again and must unlock once per successful lock.
     */
    private var reentrantLock: ReentrantLock = ReentrantLock()
    /**
     * Holds a placeholder until CriticalSection records a thread after its first successful lock.
     */
    internal var threadId: String = StringTable.get(25445)

    /**
     * Tries to lock if no timeout passed. If timeout passed, tries to wait for unlock till timeout passes.
     *
     * @param timeout operation timeout (in milliseconds)
     * @return true if locked, false if timed out
     * @throws InterruptedException
     */
    @Throws(InterruptedException::class)
    open fun tryLock(timeout: Long): Boolean {
        return reentrantLock.tryLock(timeout, TimeUnit.MILLISECONDS)
    }

    /**
     * Unlocks previously locked (currently LOCKED).
     *
     * @throws IllegalMonitorStateException if it is not possible, e.g. lock was not previously obtained
     */
    fun unlock() {
        reentrantLock.unlock()
    }
}

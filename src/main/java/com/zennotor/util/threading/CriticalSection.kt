/*
 * Wraps a SyncObject so that lock and unlock come in pairs. lock waits up to the timeout and, on
 * success, records the calling thread's id. unlock releases only if this instance's last lock
 * succeeded.
 */
package com.zennotor.util.threading

import com.ailleron.timber.log.Timber

import strings.StringTable

class CriticalSection @JvmOverloads constructor(private val syncObject: SyncObject, private val timeout: Long = 60000L) {
    private var lockWasTaken: Boolean = false

    fun lock(): Boolean {
        try {
            // A timed-out wait throws LockAquireTimeoutException. An interrupted wait is logged
            // and returns false.
            lockWasTaken = syncObject.tryLock(timeout)
            if (lockWasTaken) {
                syncObject.threadId = currentThreadId()
                return true
            } else {
                throw LockAquireTimeoutException(syncObject, timeout)
            }
        } catch (e: InterruptedException) {
            Timber.w(e, StringTable.get(22643))
            return false
        }

    }

    private fun currentThreadId(): String {
        return Thread.currentThread().id.toString()
    }

    fun unlock() {
        // The flag turns a repeated unlock, or one after a failed lock, into a no-op.
        if (lockWasTaken) {
            lockWasTaken = false
            syncObject.unlock()
        }
    }
}

/*
 * Exception whose message names the sync object id, the timeout and the recorded thread id.
 */
package com.zennotor.util.threading

import strings.StringTable

class LockAquireTimeoutException(syncObject: SyncObject, timeout: Long) : Exception(StringTable.get(14193) + syncObject.id + StringTable.get(14194) + timeout + StringTable.get(14195) + syncObject.threadId)

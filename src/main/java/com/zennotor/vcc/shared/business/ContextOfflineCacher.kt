package com.zennotor.vcc.shared.business

import android.content.Context

/**
 * Keeps data of type T across app runs in the app's private storage, one cache per user.
 */
interface ContextOfflineCacher<T> {
    /**
     * The data held in memory.
     */
    var savedIdFilesPathMap: T

    /**
     * Name of the cache file for the user with the given hash.
     */
    fun buildOfflineCacheFilename(userHashSuffix: String): String

    /**
     * Reads the cache of the current user into memory.
     */
    fun fetchFromCache(context: Context): List<T>?

    /**
     * Writes the data in memory to the cache of the current user.
     */
    fun persistToCache(context: Context): Boolean

    fun encryptData(data: T): T

    fun decryptData(data: T): T
}

/*
 * Loads two native libraries as one Completable on the IO scheduler. Nothing loads until it is
 * subscribed. Both loads are subscribed together and may run in parallel, so the result completes
 * when both finish and errors if either load fails.
 */
package com.zennotor.vcc.android.helpers

import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import StringResources.StringTable

object NativeLibsLoader {
    private fun loadLibraryAsynch(name: String): Completable {
        // The debug log is written only after a successful load.
        return Completable.fromAction { System.loadLibrary(name) }
            .doOnComplete { Timber.d("${StringTable.get(41171)}$name") }
            .subscribeOn(Schedulers.io())
    }

    fun loadLibs(): Completable {
        return loadLibraryAsynch(StringTable.get(21266)).mergeWith(loadLibraryAsynch(StringTable.get(21267)))
    }
}

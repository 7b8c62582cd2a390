/*
 * Timber tree that writes entries passing the base filters to Android logcat, splitting long
 * messages first. proceed splits and pushes pieces into a subject whose subscriber calls the
 * matching Log method on the io scheduler; close disposes that subscription.
 */
package com.zennotor.vcc.android.logging

import android.util.Log
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.PublishSubject
import com.zennotor.util.extensions.subscribeWithDefaults
import n.n_2

class LogcatTree : BaseLiveBankTree(LogcatFormatter()) {

    override var treeName: String = n_2.a(23756)

    private val logSubject: PublishSubject<TimberLog> = PublishSubject.create()

    init {
        logSubject
            .flatMapCompletable {
                printLog(it)
                    .subscribeOn(Schedulers.io())
            }
            .subscribeWithDefaults()
            .also { logDisposable = it }
    }

    override fun proceed(log: TimberLog) {
        super.proceed(log)
        chunkLog(log)
    }

    private fun chunkLog(log: TimberLog) {
        // A null message emits nothing; an empty one yields one empty chunk and is emitted
        // unchanged.
        log.message?.chunkedSimple(MAX_LOG_LENGTH)
            ?.let {
                // Example: a 9000-character message becomes pieces of 4000, 4000 and 1000 tagged
                // tag[0] to tag[2], each carrying the throwable.
                if (it.size > 1) {
                    for ((i, message) in it.withIndex()) {
                        logSubject.onNext(TimberLog(log.priority, "${log.tag}[$i]", message, log.throwable))
                    }
                } else {
                    logSubject.onNext(log)
                }
            }
    }

    private fun printLog(log: TimberLog): Completable {
        return Completable.fromCallable {
            // Priorities outside the six Android levels go to Log.wtf.
            when (log.priority) {
                Log.ASSERT -> Log.wtf(log.tag, log.message, log.throwable)
                Log.DEBUG -> Log.d(log.tag, log.message, log.throwable)
                Log.ERROR -> Log.e(log.tag, log.message, log.throwable)
                Log.INFO -> Log.i(log.tag, log.message, log.throwable)
                Log.VERBOSE -> Log.v(log.tag, log.message, log.throwable)
                Log.WARN -> Log.w(log.tag, log.message, log.throwable)
                else -> Log.wtf(log.tag, log.message, log.throwable)
            }
        }
    }
}

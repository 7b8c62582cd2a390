/*
 * Shows each record passed to proceed as a long toast and also reports it through Log.wtf, running
 * both on the looper of the given handler. proceed pushes records into a PublishSubject. The
 * subscription made in init turns each record into a Completable scheduled on that looper, and its
 * disposable is stored in the inherited logDisposable.
 */
package com.zennotor.vcc.android.logging

import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.Toast
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.subjects.PublishSubject
import com.zennotor.util.extensions.subscribeWithDefaults
import n.n_2

class WtfTree(private val context: Context, private val androidHandler: Handler) : LiveBankTree() {
    override var treeName: String = n_2.a(52708)

    private val logSubject: PublishSubject<TimberLog> = PublishSubject.create()

    override fun proceed(log: TimberLog) {
        super.proceed(log)

        logSubject.onNext(log)
    }

    init {
        val logDisposable = logSubject
            .flatMapCompletable { log ->
                Completable.fromCallable { showLog(log) }
                    .subscribeOn(AndroidSchedulers.from(androidHandler.looper))
            }

            .subscribeWithDefaults()

        this.logDisposable = logDisposable
    }

    private fun showLog(log: TimberLog) {
        Toast.makeText(context, log.message, Toast.LENGTH_LONG).show()
        // Depending on system settings, Log.wtf can terminate the process; the toast is requested
        // first.
        Log.wtf(log.tag, log.message, log.throwable)
    }

}

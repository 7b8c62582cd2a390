/*
 * Timber tree that appends each entry passing the base filters to one file in the app's files
 * directory. proceed pushes the entry into a subject whose subscriber writes it on the io
 * scheduler; close disposes that subscription.
 */
package com.zennotor.vcc.android.logging

import android.content.Context
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.reactivex.schedulers.Schedulers
import n.n_2
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileTree(
    private val context: Context,
    dateFormat: DateFormat = SimpleDateFormat(FILENAME_DATETIME_FORMAT, Locale.getDefault())
) : LiveBankTree() {

    override var treeName: String = n_2.a(1184)

    /**
     * The name is fixed at construction from the current date, so one tree instance writes one
     * file.
     */
    private val fileName = dateFormat.format(Date()) + n_2.a(1185)

    private val logSubject: PublishSubject<TimberLog> = PublishSubject.create()

    init {
        logSubject
            .flatMapCompletable {
                saveLog(it)
                    .subscribeOn(Schedulers.io())
            }
            .subscribe()
            .also { logDisposable = it }
    }

    override fun proceed(log: TimberLog) {
        super.proceed(log)
        logSubject.onNext(log)
    }

    private fun saveLog(log: TimberLog): Completable {
        return Completable.fromCallable {
            // createNewFile does nothing for an existing file; writes append the message bytes,
            // and any exception is printed and swallowed so later saves keep running.
            try {
                val file = File(context.filesDir, fileName)
                file.createNewFile()
                if (file.exists()) {
                    FileOutputStream(file, true).use { stream -> stream.write(log.message?.toByteArray()) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

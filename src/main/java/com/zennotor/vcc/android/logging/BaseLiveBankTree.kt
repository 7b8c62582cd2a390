/*
 * Timber tree base that formats each message immediately but queues it until init has run on a
 * planted tree, then drains the queue through permission, level and count filters into proceed.
 * Subclasses supply treeName, must assign logDisposable before close is called, and need to call
 * super in proceed so the count limit holds.
 */
package com.zennotor.vcc.android.logging

import android.util.Log.ASSERT
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.LoggerLevel
import n.n_2
import java.io.Closeable
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.logging.Level
import java.util.logging.LogRecord

abstract class BaseLiveBankTree(private val formatter: TimberFormatter = LiveBankFormatter()) :
    Timber.DebugTree(), Closeable {

    private var allow = false
    private var initialized = false
    private var isPlanted = false
    private var logProcessedCount: Int = 0

    private var maxLogCount = 0

    /**
     * Holds formatted entries until processing is possible; entries leave the queue by poll
     * whether or not they then pass the filters.
     */
    private var bufferedLogs: BlockingQueue<TimberLog> = LinkedBlockingQueue()

    private var level = Integer.MAX_VALUE

    lateinit var logDisposable: Disposable

    private fun addToBuffer(log: TimberLog) = bufferedLogs.add(log)

    private fun clearBuffer() {
        val iterator = bufferedLogs.iterator()
        while (iterator.hasNext()) {
            processLog(iterator.next())
        }
    }

    abstract val treeName: String

    private fun formatLog(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?
    ): TimberLog {
        // LogRecord stamps the current time and thread id, which the formatter reads for its date
        // and thread parts; the level text comes from asString, not from the record's Level.
        return LogRecord(Level.ALL, message).let {
            TimberLog(
                priority,
                tag,
                formatter.format(asString(priority), tag, it, throwable),
                throwable
            )
        }
    }

    // Buffered logs are drained only once the tree has been initialized.
    private fun processIfPossible() {
        // Before init, entries stay queued; afterwards each call drains everything queued so far,
        // oldest first.
        if (!initialized) return
        do {
            val log = bufferedLogs.poll()
                ?.apply(this@BaseLiveBankTree::processLog)
        } while (log != null)
    }

    private fun processLog(log: TimberLog) {
        // Example: after init(WARN, true, 10), a DEBUG entry (3 < 5) is dropped, while ERROR
        // entries pass until ten have reached proceed; allow false drops everything.
        if (!allow) return
        if (log.priority < level) return
        if (logProcessedCount >= maxLogCount) return
        proceed(log)

    }

    fun asLoggerLevel(priority: Int): LoggerLevel? =
        when (priority) {
            VERBOSE -> LoggerLevel.Verbose
            DEBUG -> LoggerLevel.Debug
            INFO -> LoggerLevel.Info
            WARN -> LoggerLevel.Warning
            ERROR -> LoggerLevel.Error
            ASSERT -> LoggerLevel.Fatal
            else -> LoggerLevel.None
        }

    override fun close() {
        logDisposable.dispose()
    }

    fun init(level: Int, allow: Boolean, maxLogCount: Int = Integer.MAX_VALUE) {

        // Calling init on an unplanted tree changes nothing, so queued entries wait for a later
        // init.
        if (!isPlanted) return

        this.level = level
        this.allow = allow
        this.maxLogCount = maxLogCount
        initialized = true
        processIfPossible()
    }

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        addToBuffer(formatLog(priority, tag, message, t))
        processIfPossible()
    }

    open fun onPlant() {
        isPlanted = true
    }

    open fun onUproot() {
        isPlanted = false
    }

    open fun proceed(log: TimberLog) {
        logProcessedCount += 1
    }

    fun asString(priority: Int): String =
        when (priority) {
            VERBOSE -> n_2.a(41098)
            DEBUG -> n_2.a(41097)
            INFO -> n_2.a(41096)
            WARN -> n_2.a(41095)
            ERROR -> n_2.a(41094)
            ASSERT -> n_2.a(41093)
            else -> n_2.a(41092)
        }
}

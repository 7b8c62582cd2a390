/*
 * Sends each log record to a remote log service under a new random request id, and holds records
 * back while the network is reported down. proceed converts the record, then send either pushes it
 * into a PublishSubject or appends it to pendingLogs. Both steps run under a lock on that list.
 * When connectivity returns, the held records are replayed in their original order and the list is
 * cleared. A single subscription made in init runs each upload on the io scheduler and turns a
 * failure into completion, so a failed record is dropped and not retried. The tree registers with
 * the connectivity provider when planted and unregisters when uprooted.
 */
package com.zennotor.vcc.android.logging

import android.util.Log
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.util.Action2
import com.zennotor.util.extensions.getThrowableInfo
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.rest.LogInfoDTO
import com.zennotor.vcc.shared.communication.service.ILogService
import n.n_2
import java.util.UUID

class RemoteTree(val logService: ILogService, private val connectivityProvider: ConnectivityProvider) : LiveBankTree(),
    ConnectivityAvailabilityListener {
    override var treeName: String = n_2.a(13852)

    /**
     * Optional callback that receives the request id and the exact text sent for every record;
     * while it is null, nobody is notified.
     */
    var exceptionCaller: Action2<UUID, String>? = null

    /**
     * Starts true, so records go out at once until the provider reports that connectivity is lost.
     */
    private var sendingLogsToServerAvailableByNetwork: Boolean = true
    private var pendingLogs: MutableList<LogInfoDTO> = mutableListOf()

    private val logSubject: PublishSubject<LogInfoDTO> = PublishSubject.create()

    override fun notifyConnectionAvailable() {
        // send locks the same list, so no record can be appended after the replay has started;
        // once the flag is true inside the lock, later records skip the buffer.
        synchronized(pendingLogs) {
            sendingLogsToServerAvailableByNetwork = true
            for (log in pendingLogs) {
                logSubject.onNext(log)
            }
            pendingLogs.clear()
        }
    }

    override fun notifyConnectionUnavailable() {
        sendingLogsToServerAvailableByNetwork = false
    }

    override fun onPlant() {
        super.onPlant()
        connectivityProvider.addConnectivityAvailabilityListener(this)
    }

    override fun onUproot() {
        super.onUproot()
        connectivityProvider.removeConnectivityAvailabilityListener(this)
    }

    override fun proceed(log: TimberLog) {
        super.proceed(log)

        // A fresh id for each record links the remote entry to the exceptionCaller notification,
        // which gets the same id.
        val requestId = UUID.randomUUID()
        // The record is converted before it is sent or buffered, so a buffered record already
        // carries its id and text.
        val logInfoDTO = convertLog(log, requestId)
        send(logInfoDTO)

        notifySystemAboutRemoteLog(logInfoDTO, requestId)
    }

    init {
        // flatMapCompletable lets uploads run concurrently. onErrorComplete stops one failing
        // upload from ending the subscription, which would silently stop all later sends.
        val logDisposable = logSubject
            .flatMapCompletable { log ->
                sendLogToService(log)
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
            }
            .subscribeWithDefaults()

        this.logDisposable = logDisposable
    }

    private fun convertLog(log: TimberLog, requestId: UUID): LogInfoDTO {
        val logInfoDTO = LogInfoDTO()
        logInfoDTO.level = asLoggerLevel(log.priority)
        // logData is a fixed prefix, then the request id, a colon and the message; a null message
        // is written as "null" by the string template.
        logInfoDTO.logData = "${n_2.a(13854)}$requestId:${log.message}"

        return logInfoDTO
    }

    private fun notifySystemAboutRemoteLog(logInfoDTO: LogInfoDTO, requestId: UUID) {
        exceptionCaller?.call(requestId, logInfoDTO.logData)
    }

    private fun send(logInfoDTO: LogInfoDTO) {
        synchronized(pendingLogs) {
            if (sendingLogsToServerAvailableByNetwork) {
                logSubject.onNext(logInfoDTO)
            } else {
                pendingLogs.add(logInfoDTO)
            }
        }
    }

    private fun sendLogToService(logInfoDTO: LogInfoDTO): Completable {
        // Completes on the service's success callback and errors on its failure callback; the
        // subscription in init then turns that error into completion.
        return Completable.create { emitter ->
            logService.log(
                logInfoDTO,
                {
                    if (emitter.isDisposed) {
                    }
                    Log.d(n_2.a(22536), n_2.a(22537))
                    emitter.onComplete()
                },
                { e ->
                    Log.e(n_2.a(22372), n_2.a(22373))

                    // If building the throwable info itself throws, that exception is emitted in
                    // place of the service's error.
                    try {
                        Log.e(n_2.a(22374), n_2.a(22375) + e.getThrowableInfo())
                        emitter.onError(e)
                    } catch (ex: Throwable) {
                        Log.e(n_2.a(22372), n_2.a(22376))
                        emitter.onError(ex)
                    }
                })
        }
    }
}

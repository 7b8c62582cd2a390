/*
 * Forwards file-upload lifecycle events to registered FileUploadListener objects. It subscribes
 * once to the started, progress, finished and failed streams of FileUploadEventsProvider. Each
 * event is logged and passed to every attached listener on the Android main thread. Listeners join
 * and leave through attach/detach. Cancellation goes to the upload manager only when the given id
 * matches one of its current transfers.
 */
package com.zennotor.vcc.android.components.chat.sending

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import StringResources.StringTable

/**
 * The injector provides one instance, so each event stream gets one subscription and each listener
 * gets one callback per event.
 */
@Singleton
class LiveBankFilesSendingComponent @Inject constructor(fileUploadEventsProvider: FileUploadEventsProvider, private val uploadManager: VccCobrowsingFileUploadManager):
    FilesSendingComponent {

    /**
     * Callbacks reach listeners in the order they were attached. Attaching the same listener twice
     * makes it receive every event twice. Detaching removes one occurrence.
     */
    private val sentFilesListener: MutableList<FileUploadListener> = mutableListOf()

    /**
     * observeOn(mainThread) makes every listener callback run on the Android main thread, whatever
     * thread the provider emits on.
     */
    init {
        fileUploadEventsProvider.fileUploadStartedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadStarted)
        fileUploadEventsProvider.fileUploadProgressEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadProgress)
        fileUploadEventsProvider.fileUploadFinishedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadFinished)
        fileUploadEventsProvider.fileUploadFailedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadFailed)
    }

    /**
     * The loop walks the list directly. Listeners must not attach or detach from inside a
     * callback, because a change to an ArrayList during iteration throws
     * ConcurrentModificationException.
     */
    private fun notifyFilesListeners(block: (FileUploadListener) -> Unit) {
        for (listener in sentFilesListener) {
            block(listener)
        }
    }

    private fun onFileAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        Timber.d(StringTable.get(51233) + event)
    }

    /**
     * Each handler logs the event and then relays it unchanged to the listener method of the same
     * kind.
     */
    private fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.d(StringTable.get(51234) + event)
        notifyFilesListeners { listener: FileUploadListener -> listener.onFileUploadFailed(event) }
    }

    private fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.d(StringTable.get(51235) + event)
        notifyFilesListeners { listener: FileUploadListener -> listener.onFileUploadFinished(event) }
    }

    private fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.d(StringTable.get(51236) + event)
        notifyFilesListeners { listener: FileUploadListener -> listener.onFileUploadProgress(event) }
    }

    private fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.d(StringTable.get(51237) + event)
        notifyFilesListeners { listener: FileUploadListener -> listener.onFileUploadStarted(event) }
    }

    override fun attachSendingFilesListener(listener: FileUploadListener) {
        sentFilesListener.add(listener)
    }

    /**
     * If no current transfer has this fileId, the call does nothing.
     */
    override fun cancelFileUpload(fileId: String) {
        // The manager's cancel stops its current upload, so it runs only when that is this file.
        if (uploadManager.currentTransfers.any { it.fileInfo.fileId == fileId }) uploadManager.cancel()
    }

    /**
     * Detaching a listener that was never attached does nothing.
     */
    override fun detachSendingFilesListener(listener: FileUploadListener) {
        sentFilesListener.remove(listener)
    }
}

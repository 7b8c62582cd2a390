/*
 * Relays file download events to chat code. At construction the component subscribes to five event
 * streams from the FileDownloadEventsProvider, and each stream goes to its own private handler.
 * Each handler logs the event and passes it to every attached FileDownloadListener. A started
 * event is also turned into a FILE_DOWNLOAD_STARTED action for every NewActionInChatListener.
 * Callers manage both listener lists through the attach and detach methods, which change the lists
 * in place.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider
import java.util.ArrayList
import StringResources.StringTable
import unnamed.withTag

@Singleton
class LiveBankFilesReceivingComponent @Inject constructor(fileDownloadEventsProvider: FileDownloadEventsProvider) : FilesReceivingComponent {
    @JvmField
    val receivedFilesListeners: MutableList<FileDownloadListener> = ArrayList()
    @JvmField
    val newActionInChatListeners: MutableList<NewActionInChatListener> = ArrayList()
    /**
     * Runs the given call on each action listener in the order they were added. When the list is
     * empty, nothing happens.
     */
    private fun notifyActionListeners(actionTypeStrategy: (NewActionInChatListener) -> Unit) {
        newActionInChatListeners.forEach { callback: NewActionInChatListener -> actionTypeStrategy.invoke(callback) }
    }

    /**
     * Works like notifyActionListeners but for file listeners. Each handler below passes a lambda
     * that names the one callback to invoke.
     */
    private fun notifyFilesListeners(actionTypeStrategy: (FileDownloadListener) -> Unit) {
        receivedFilesListeners.forEach { callback: FileDownloadListener -> actionTypeStrategy.invoke(callback) }
    }

    private fun onFileAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        Timber.d(StringTable.get(23361) + event)
        notifyFilesListeners { it.onFileDownloadAddedToQueue(event) }
    }

    private fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
        Timber.d(StringTable.get(23362) + event)
        notifyFilesListeners { it.onFileDownloadFailed(event) }
    }

    private fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
        Timber.d(StringTable.get(23363) + event)
        notifyFilesListeners { it.onFileDownloadFinished(event) }
    }

    private fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
        Timber.d(StringTable.get(23364) + event)
        notifyFilesListeners { it.onFileDownloadProgress(event) }
    }

    /**
     * This is the only event that also reaches action listeners, and it does so after all file
     * listeners have been called.
     */
    private fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        Timber.d(StringTable.get(23365) + event)
        notifyFilesListeners { it.onFileDownloadStarted(event) }
        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED) }
    }

    /**
     * Attaching the same listener twice adds a second entry, so that listener then receives every
     * event twice.
     */
    override fun attachChatFilesListener(chatFilesListener: FileDownloadListener) {
        receivedFilesListeners.add(chatFilesListener)
        Timber.d(StringTable.get(23367) + chatFilesListener + StringTable.get(23368) + receivedFilesListeners)
    }

    override fun attachNewActionInChatListener(callback: NewActionInChatListener) {
        newActionInChatListeners.add(callback)
        Timber.d(StringTable.get(23370) + callback + StringTable.get(23371) + newActionInChatListeners)
    }

    /**
     * ArrayList.remove drops only the first equal entry, so a listener attached twice still gets
     * events after one detach. Detaching a listener that was never attached changes nothing.
     */
    override fun detachChatFilesListener(chatFilesListener: FileDownloadListener) {
        receivedFilesListeners.remove(chatFilesListener)
        Timber.d(StringTable.get(23373) + chatFilesListener + StringTable.get(23374) + receivedFilesListeners)
    }

    override fun detachNewActionInChatListener(callback: NewActionInChatListener) {
        newActionInChatListeners.remove(callback)
        Timber.d(StringTable.get(23376) + callback + StringTable.get(23377) + newActionInChatListeners)
    }

    /**
     * The subscriptions are made once, during construction, so events flow before any listener is
     * attached. Events that arrive while a list is empty reach no one.
     */
    init {
        Timber.d(StringTable.get(23359))
        // Every stream gets the same tag before it is subscribed. Each onNext routes the event to
        // the handler that matches its type.
        fileDownloadEventsProvider.fileDownloadStartedEventStream
                .withTag(StringTable.get(23360))
                .subscribeWithDefaults(onNext = { event: FileDownloadStartedEvent -> onFileDownloadStarted(event) })
        fileDownloadEventsProvider.fileDownloadProgressEventStream
                .withTag(StringTable.get(23360))
                .subscribeWithDefaults(onNext = { event: FileDownloadProgressEvent -> onFileDownloadProgress(event) })
        fileDownloadEventsProvider.fileDownloadFinishedEventStream
                .withTag(StringTable.get(23360))
                .subscribeWithDefaults(onNext = { event: FileDownloadFinishedEvent -> onFileDownloadFinished(event) })
        fileDownloadEventsProvider.fileDownloadFailedEventStream
                .withTag(StringTable.get(23360))
                .subscribeWithDefaults(onNext = { event: FileDownloadFailedEvent -> onFileDownloadFailed(event) })
        fileDownloadEventsProvider.fileDownloadAddedToQueueEventStream
                .withTag(StringTable.get(23360))
                .subscribeWithDefaults(onNext = { event: FileDownloadAddedToQueueEvent -> onFileAddedToQueue(event) })
    }
}

/*
 * Callback contract for download stages, from queueing through progress to finish or failure, each
 * handed its own event object.
 */
package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

interface FileDownloadListener {

    fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent)

    fun onFileDownloadStarted(event: FileDownloadStartedEvent)

    fun onFileDownloadProgress(event: FileDownloadProgressEvent)

    fun onFileDownloadFinished(event: FileDownloadFinishedEvent)

    /**
     * Unlike the other callbacks, the failure event can hold a null transfer event and a null
     * throwable, so implementations must handle both.
     */
    fun onFileDownloadFailed(event: FileDownloadFailedEvent)
}

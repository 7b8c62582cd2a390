/*
 * Empty implementation of the download callbacks, so a subclass can override only the stages it
 * cares about.
 */
package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

/**
 * Open so it can be extended; each override below returns Unit and ignores its event.
 */
open class SimpleChatFileDownloadListener : FileDownloadListener {
    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) = Unit
    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) = Unit
    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) = Unit
    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) = Unit
    /**
     * Failures are ignored as well, so a subclass that omits this override silently drops download
     * errors.
     */
    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) = Unit
}

/*
 * Callback contract for upload stages (started, progress, finished and failed), each handed its
 * own event object; unlike downloads, there is no queued stage.
 */
package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent

/**
 * Every method is abstract, so each implementation must handle all four stages.
 */
interface FileUploadListener {

    fun onFileUploadStarted(event: FileUploadStartedEvent)

    fun onFileUploadProgress(event: FileUploadProgressEvent)

    fun onFileUploadFinished(event: FileUploadFinishedEvent)

    fun onFileUploadFailed(event: FileUploadFailedEvent)
}

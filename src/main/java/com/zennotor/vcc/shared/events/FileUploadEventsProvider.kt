/*
 * Exposes one Observable per stage of a chat file upload: started, progress, finished and failed.
 * Unlike the download provider, uploads have no added-to-queue stream here.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent

/**
 * Streams of the chat file upload life cycle.
 */
interface FileUploadEventsProvider {
  val fileUploadStartedEventStream: Observable<FileUploadStartedEvent>
  val fileUploadProgressEventStream: Observable<FileUploadProgressEvent>
  val fileUploadFinishedEventStream: Observable<FileUploadFinishedEvent>
  val fileUploadFailedEventStream: Observable<FileUploadFailedEvent>
}

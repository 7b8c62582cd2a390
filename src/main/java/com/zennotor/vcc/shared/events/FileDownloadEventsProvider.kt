/*
 * Exposes one Observable per stage of a chat file download, so a subscriber listens only to the
 * stages it needs: added to queue, started, progress, finished and failed. Each stream carries its
 * own event type, and this interface gives no ordering across streams.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

/**
 * Streams of the chat file download life cycle.
 */
interface FileDownloadEventsProvider {
  val fileDownloadStartedEventStream: Observable<FileDownloadStartedEvent>
  val fileDownloadProgressEventStream: Observable<FileDownloadProgressEvent>
  val fileDownloadFinishedEventStream: Observable<FileDownloadFinishedEvent>
  val fileDownloadFailedEventStream: Observable<FileDownloadFailedEvent>
  val fileDownloadAddedToQueueEventStream: Observable<FileDownloadAddedToQueueEvent>
}

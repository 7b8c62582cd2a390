/*
 * Exposes one Observable per transmission event type as a read-only property. A subscriber that
 * tracks a transmission from start to end combines the started, progress and finished streams, and
 * watches the antivirus stream for errors from that check.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent

/**
 * Streams of file transmissions announced by the server: start, progress, finish and antivirus errors.
 */
interface FileTransmissionEventsProvider {
  val sendFileStartedEventStream: Observable<SendFileStartedEvent>
  val fileTransmissionFinishedEventStream: Observable<FileTransmissionFinishedEvent>
  val fileTransmissionProgressChangedEventStream: Observable<FileTransmissionProgressChangedEvent>
  val errorFromAntivirusCheckerEventStream: Observable<ErrorFromAntivirusCheckerEvent>
}

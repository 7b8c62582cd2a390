/*
 * Reports the current progress of one transmission, identified by its UUID.
 */
package com.zennotor.vcc.android.events.files

import java.util.UUID

class FileTransmissionProgressChangedEvent(val transmissionId: UUID, val currentProgress: Int)

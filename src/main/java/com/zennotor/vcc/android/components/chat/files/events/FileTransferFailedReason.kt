package com.zennotor.vcc.android.components.chat.files.events

/**
 * Why a file upload or download stopped before it finished.
 */
enum class FileTransferFailedReason {
    CANCELLED,
    ERRORED
}

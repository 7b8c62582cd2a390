/*
 * A narrower contract that exposes only file-download and new-action listener registration. Its
 * signatures match the corresponding pairs in ChatReceivingComponent, so one class can satisfy
 * both interfaces with the same methods.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener

interface FilesReceivingComponent {
    fun attachChatFilesListener(listener: FileDownloadListener)
    fun detachChatFilesListener(listener: FileDownloadListener)

    fun attachNewActionInChatListener(listener: NewActionInChatListener)
    fun detachNewActionInChatListener(listener: NewActionInChatListener)
}

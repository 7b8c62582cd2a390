package com.zennotor.vcc.android.components.chat.files.callbacks

/**
 * Listens to both directions of chat file transfer: downloads of consultant files and uploads of
 * customer files.
 */
interface ChatFileTransferListener : FileDownloadListener, FileUploadListener

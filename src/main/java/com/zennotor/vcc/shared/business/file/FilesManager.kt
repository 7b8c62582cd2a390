package com.zennotor.vcc.shared.business.file

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

/**
 * Keeps track of the [LiveBankFile]s that are uploaded and downloaded
 */
interface FilesManager {
    companion object {
        // Number of additional files to load into the chat list history; 0 means none.
        const val ADDITIONAL_FILES_COUNT = 0
    }

    /**
     * notifyFilesUpdated signals a change to the file lists, while notifyFileProgress names a
     * single item by id so a listener can refresh just that entry.
     */
    interface FileTransferListener {
        fun notifyFilesUpdated()
        fun notifyFileProgress(id: String)
    }

    /**
     * Two separate callbacks: one for whether the file request is active, one for whether its
     * notification is active, so the two states can differ.
     */
    interface FileRequestChangedListener {
        fun onFileRequestChanged(isActive: Boolean)
        fun onFileRequestNotificationChanged(isActive: Boolean)
    }

    /**
     * flag to indicate if operator request upload [LiveBankFile]
     */
    var uploadFileRequest: Boolean

    /**
     * flag to indicate if uploading already started
     */
    var uploadFileStarted: Boolean

    /**
     * flag to indicate if a new [LiveBankFile] was received
     */
    var newFileReceived: Boolean

    /**
     * flag is set to true when upload request is received
     */
    var newUploadFileRequestReceived: Boolean

    /**
     * currently downloading file
     */
    var newFileReceiving: Boolean

    /**
     * updates file path
     *
     * @param id - file id
     * @param path - file path
     */
    fun updateFilePath(id: String, path: String)

    /**
     * Mark a [LiveBankFile] as signed or unsigned
     */
    fun setFileSigned(fileId: String, signed: Boolean)

    /**
     * List of [LiveBankFile] downloaded from operator
     */
    fun getDownloadedFiles(): List<LiveBankFile>

    /**
     * if there are any [LiveBankFile] downloaded
     */
    fun hasDownloadedFiles(): Boolean

    /**
     * List of [LiveBankFile] uploaded by customer
     */
    fun getUploadedFiles(): List<LiveBankFile>

    /**
     * List of all [LiveBankFile]
     */
    fun getFiles(): List<LiveBankFile>

    /**
     * if there are any [LiveBankFile] uploaded
     */
    fun hasUploadedFiles(): Boolean

    fun parseHistoryMessages(messages: List<ChatMessage>)

    /**
     * Callers that omit numberOfFiles ask for five; every implementation keeps this default, since
     * a Kotlin override may not declare its own.
     */
    fun getAdditionalHistoryFiles(numberOfFiles: Int = 5): Single<Boolean>

    /**
     * Each listener type has its own attach and detach pair, so a listener registered for both
     * must be detached from both.
     */
    fun attachFilesTransferListener(listener: FileTransferListener): Boolean

    fun detachFilesTransferListener(listener: FileTransferListener): Boolean

    fun attachFileRequestReceivedListener(listener: FileRequestChangedListener): Boolean

    fun detachFileRequestReceivedListener(listener: FileRequestChangedListener): Boolean

    fun cancelFileUpload(fileId: String)
}

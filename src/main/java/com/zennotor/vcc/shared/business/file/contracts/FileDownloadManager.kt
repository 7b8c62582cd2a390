package com.zennotor.vcc.shared.business.file.contracts

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
import com.zennotor.vcc.shared.business.ContextOfflineCacher
import com.zennotor.vcc.shared.business.file.OnFileDownloadStepListener
import com.zennotor.vcc.shared.business.file.VccFileTransmitter
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import java.io.File
import java.util.HashMap

/**
 * Adds a map of file ids to saved paths, exposed below as savedIdFilesPathMap, to the offline
 * cache contract.
 */
interface FileDownloadManager : ContextOfflineCacher<HashMap<String, String>> {

    /**
     * Only this overload carries the isFileHistorical flag. The other two take no such flag.
     */
    fun addToDownloadQueue(dto: SendFileStartedDtoEvent, isFileHistorical: Boolean)
    fun addToDownloadQueue(dto: UploadFileFinishedEvent)
    fun addToDownloadQueue(dto: SendFileStartedDtoEvent)

    /**
     * The result is nullable, so callers must handle the case where no file is returned for the
     * attachment.
     */
    fun getFile(chatMessageAttachment: ChatMessage): File?

    fun getFileFromServer(fileId: String): File?
    fun getFileFromServer(chatMessageAttachment: ChatMessage): File?

    fun getCurrentTransfers(): List<VccFileTransmitter>

    /**
     * Lets callers check for active transfers before calling stop or deleteSavedFiles.
     */
    fun hasTransferingFiles(): Boolean
    fun getFileFromServerAsync(livebankFile: LiveBankFile)

    /**
     * Returns the saved files.
     *
     * @return the saved files
     */
    fun getSavedFiles(): List<File>?

    /**
     * Removes expired files.
     */
    fun cleanExpiredFiles(): Boolean

    fun deleteSavedFiles()

    /**
     * Returns the saved file with the given id.
     * @param fileId id of the file
     * @return file
     */
    fun getSavedFile(fileId: String): File?

    /**
     * Returns the map of saved file ids and paths.
     *
     * @return ids and paths of files.
     */
    override var savedIdFilesPathMap: HashMap<String, String>

    fun getFileCount(): Int

    fun hasFiles(): Boolean

    fun getFileIdByPath(path: String): String?

    fun addOnFileDownloadStepListener(listener: OnFileDownloadStepListener)

    fun stop()

    fun printSavedFiles()

    fun clearListeners()
}

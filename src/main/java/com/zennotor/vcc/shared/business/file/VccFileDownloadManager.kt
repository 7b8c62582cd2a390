package com.zennotor.vcc.shared.business.file

import android.content.Context
import android.util.Base64
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.mapToFileTransferEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executors
import strings.StringTable

/**
 * Class oparates on a downloads queue. Downloads and stores files sent to chat between client and consultant
 */
@Singleton
class VccFileDownloadManager @Inject constructor(
    private val context: Context,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val clientConfigurationProvider: IClientApplicationConfigurationProvider,
    private val clientOperationService: IClientOperationService,
    private val chatComponent: ChatComponent,
    private val interactionConfig:InteractionConfig,
    addToDownloadQueueSendFileStartedDTOStream: Observable<SendFileStartedDtoEvent>,
    addToDownloadQueueUploadFileFinishedEventStream: Observable<UploadFileFinishedEvent>,
    private val playbackRateEventsProvider : PlaybackRateEventsProvider,
    private val filesManager:FilesManager,
    private val customerFileDownloadService: ICustomerFileDownloadService
) : FileDownloadManager {

    /**
     * Transfer queue. Transfers are attempted from index 0
     */
    private val transferQueue = ArrayDeque<VccFileDownloader>()

    /**
     * Currently downloading transfer
     */
    private var currentTransfer: VccFileDownloader? = null

    /**
     * Contains map of file paths and their ids for saved files
     */
    private var savedFilesPathIdMap = HashMap<String,String>()

    /**
     * Contains map of file ids and their paths for saved files
     */
    override var savedIdFilesPathMap = HashMap<String,String>()

    /**
     * Determines if downloader is in a stopped state
     */
    private var isStopped = false

    /**
     * Files transmission speed object used to calculate download speed
     */
    private var fileTransmissionSpeed: FileTransmissionSpeed? = null

    /**
     * Thread executor
     */
    internal var executor = Executors.newSingleThreadExecutor()

    @Suppress("SpellCheckingInspection")
    private val OFFLINE_CACHE_FILENAME_BASE = StringTable.a(49817)

    @Suppress("SpellCheckingInspection")
    private val OFFLINE_CACHE_SHAREDPREFERENCES_NAME = StringTable.a(49818)


    /**
     * Listeners notified about the steps of file downloads
     */
    private val onFileDownloadStepListeners:MutableList<OnFileDownloadStepListener> = mutableListOf<OnFileDownloadStepListener>()

    init {
        // The path-to-id map starts empty. Entries arrive only through fetchFromCache or from
        // finished downloads, so files already on disk cannot be found by id until the cache has
        // been fetched.
        savedFilesPathIdMap = HashMap()
        printSavedFiles()
        // Both event streams are observed on the main thread, so enqueueing triggered by these
        // events always happens there.
        addToDownloadQueueSendFileStartedDTOStream.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                addToDownloadQueueSendFileStarted(it)
            }
        addToDownloadQueueUploadFileFinishedEventStream.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            addToDownloadQueueUploadFileFinishedEventStream(it)
        }

    }

    /**
     * Callback from [addToDownloadQueueSendFileStartedDTOStream]
     */
    private fun addToDownloadQueueSendFileStarted(event:SendFileStartedDtoEvent){
        Timber.d(StringTable.a(49821) + event)
        addToDownloadQueue(event)
    }

    /**
     * Callback from [addToDownloadQueueUploadFileFinishedEventStream]
     */
    private fun addToDownloadQueueUploadFileFinishedEventStream(event:UploadFileFinishedEvent){
        Timber.d(StringTable.a(49822) + event)
        addToDownloadQueue(event)
    }

    /**
     * Checks the fileId of the passed [chatMessageAttachment] against fileIds of the current transfers and returns true if the fileId is already/still in the queue
     */
    private fun checkFileIdInQueue(chatMessageAttachment: ChatMessage):Boolean{
        Timber.d(StringTable.a(49823),chatMessageAttachment.id,chatMessageAttachment.fileId,chatMessageAttachment.fileIdServer)
        for (vccFileDownloader in getCurrentTransfers()){
            Timber.d(StringTable.a(49825),vccFileDownloader.transmissionId,vccFileDownloader.fileInfo.fileId)
            // The match is on fileId, not on the chat message id.
            if(vccFileDownloader.fileInfo.fileId == chatMessageAttachment.fileId)
            {
                Timber.d(StringTable.a(49826))
                return true
            }
        }
        return false
    }

    /**
     * Construct sendfilestarteddto based of the [chatMessageAttachment] passed
     */
    private fun constructSendFileStartedDTO(chatMessageAttachment: ChatMessage):SendFileStartedDtoEvent{
        Timber.d(StringTable.a(49827),chatMessageAttachment)

        val sendFileStartedDTO = SendFileStartedDTO()
        sendFileStartedDTO.fileId = chatMessageAttachment.fileId
        sendFileStartedDTO.size = chatMessageAttachment.fileSize
        sendFileStartedDTO.extension = chatMessageAttachment.fileExtension
        sendFileStartedDTO.fullName = chatMessageAttachment.text
        sendFileStartedDTO.name = chatMessageAttachment.text
        // The 1000L literal makes the product a Long, so large second values cannot overflow Int.
        // For example, 1700000000 s becomes 1700000000000 ms.
        sendFileStartedDTO.sendDate = Date(chatMessageAttachment.unixTimestamp * 1000L)//converted to miliseconds because unix
        return SendFileStartedDtoEvent(sendFileStartedDTO, null, chatMessageAttachment.source)
    }

    /**
     * Deletes the passed [fileToDelete]
     * Returns: True if the [fileToDelete] has been successfully deleted, false if the file left on disk
     */
    private fun deleteFile(fileToDelete:File?):Boolean {
        var isSuccessDelete = false
            // A null file yields false without touching the disk.
            fileToDelete?.apply{isSuccessDelete = fileToDelete.delete()}
        return isSuccessDelete
    }

    /**
     * Deletes the every file passed in the [filesToDelete]
     */
    private fun deleteFiles(filesToDelete: Array<File>) {
        for (file in filesToDelete) {
            deleteFile(file)
        }
    }

    /**
     * Finds the chat message with FileId matching the [fileId] passed
     */
    private fun findChatMessagebyFileId(fileId:String): ChatMessage? {
        // When several messages share a fileId, the first one in chat order is used.
        return chatComponent.getChatMessages().firstOrNull {it.fileId == fileId}
    }

    /**
     * Get the directory where files should be saved
     * @return Directory path
     */
    private fun getDownloadDirectory(): File {
        // The folder lives in app-private storage and is created on demand, so callers do not need
        // to create it first.
        val downloadDirectory = File(context.filesDir, StringTable.a(49830))
        if (!downloadDirectory.exists()) {
            downloadDirectory.mkdirs()
        }
        return downloadDirectory
    }

    /**
     * Notifys all listeners with the [notifyListener] action
     */
    private fun notifyListeners(notifyListener: (OnFileDownloadStepListener) -> Unit) {
        for (listener in onFileDownloadStepListeners) {
            notifyListener(listener)
        }
    }

    /**
     * Saves file in the download directory under a name that is not taken yet
     * @param fileInfo File info (Name, size, path, etc.)
     * @param fileByte Bytes of transferred file
     * @return Path of saved file
     */
    private fun saveFile(fileInfo: FileTransmissionInfo, fileByte: ByteArray): String {
        var fileName = ""
        var number = 1
        lateinit var file: File
        do {
            // The first candidate carries no number, and later candidates append 2, 3 and so on.
            // The loop stops at the first name that does not exist yet, so an existing file is
            // never overwritten.
            fileName = fileInfo.name + (if (number > 1) StringTable.a(49832) + number else StringTable.a(49831)) + fileInfo.extension
            // File(...).name keeps only the last path component, so a name that contains
            // separators still lands directly in the download directory.
            fileName = File(fileName).name
            file = File(getDownloadDirectory(),fileName)
            number++
        } while (file.exists())

        try {
            FileOutputStream(file).use { outFile ->
                outFile.write(fileByte)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Timber.d(StringTable.a(49833) + file.path)
        return file.path

    }

    /**
     * Proceeds to the handling of the next item in the download queue
     */
    private fun startDownloadingNextFile() {
        //If we are already downloading a file
        if (currentTransfer != null) {
            return
        }
        // poll returns null on an empty queue. In that case nothing starts and currentTransfer
        // stays null.
        currentTransfer = transferQueue.poll()
        if (currentTransfer != null) {
            // The single-thread executor runs transmissions one after another in submission order.
            // currentTransfer also guarantees that only one is in progress at a time.
            executor.submit { currentTransfer!!.startTransmission() }
            //We started new download. Notify listeners
            notifyListeners {
                // Listeners are notified after the transmission is submitted and receive the
                // transfer that has just become current.
                it.onStartDownloadingNextFile(this.currentTransfer)
                Timber.d(StringTable.a(39877))
            }
        }
    }


    /**
     * Adds new listener that is notified about the steps of file downloads
     */
    override fun addOnFileDownloadStepListener(listener: OnFileDownloadStepListener) {
        onFileDownloadStepListeners.add(listener)
    }

    /**
     * Adds the file described by [sendFileStartedDtoEvent] to the download queue
     */
    override fun addToDownloadQueue(sendFileStartedDtoEvent: SendFileStartedDtoEvent) {
        Timber.d(StringTable.a(49836),sendFileStartedDtoEvent)
        if (fileTransmissionSpeed == null) {
            val fileTransmissionChunkSize = clientConfigurationProvider.fileTransmissionConfiguration?.fileTransmissionChunkSizes
            fileTransmissionSpeed = FileTransmissionSpeed(fileTransmissionChunkSize)

        }
        val fileDownloader: VccFileDownloader = MyVccFileDownloader(sendFileStartedDtoEvent)
        addToDownloadQueue(fileDownloader, sendFileStartedDtoEvent)
    }


    /**
     * Builds filename for offline cache
     */
    override fun buildOfflineCacheFilename(userHashSuffix: String): String {
        val byte = userHashSuffix.toByteArray()
        // URL_SAFE uses '-' and '_' instead of '+' and '/', so the hash can never add a path
        // separator to the preferences file name. NO_WRAP keeps it on one line. For example, "ab?"
        // encodes to "YWI_" instead of "YWI/". Padding '=' may still appear.
        val base64coded = Base64.encode(byte,Base64.URL_SAFE or Base64.NO_WRAP)
        return OFFLINE_CACHE_FILENAME_BASE+OFFLINE_CACHE_SHAREDPREFERENCES_NAME+String(base64coded, Charsets.UTF_8)
    }

    /**
     * Removes expired file
     */
    @Suppress("SpellCheckingInspection")
    override fun cleanExpiredFiles():Boolean {
        val messages = chatComponent.getChatMessages()

        var isSuccess = false

        for(counter in 0 until messages.size){
            // Only messages that carry a fileId and are marked expired are considered.
            if(messages[counter].fileId != null && messages[counter].isFileExpired){

                val deleteFile = getSavedFile(messages[counter].fileId!!)
                // The returned value is the result of the last expired file handled. It is false
                // when no message is expired or when the last file was not found on disk.
                isSuccess = deleteFile(deleteFile)
            }
        }
        return isSuccess
    }

    /**
     * Removes all registered listeners
     */
    override fun clearListeners() {
        onFileDownloadStepListeners.clear()
    }

    /**
     * Deletes downloaded files in app's storage
     */
    override fun deleteSavedFiles() {
        getSavedFiles()?.apply { forEach { it.delete() } }
    }

    override fun fetchFromCache(context: Context):List<HashMap<String,String>>? {

        val userHash = interactionConfig.getUserHash()
        // The name is built from the same user hash as in persistToCache, so each user reads back
        // only their own entries.
        val sharedPreferences = context.getSharedPreferences(buildOfflineCacheFilename(userHash ?: ""), Context.MODE_PRIVATE)
        val allEntries = sharedPreferences.all
        for((key,value) in allEntries.entries){
            // Each stored value is converted to its string form before it is put into
            // savedFilesPathIdMap.
            savedFilesPathIdMap.put(key,"$value")
        }
        return null
    }

    /**
     * Get all current transfers: the queued ones followed by the one that is currently being downloaded
     */
    override fun getCurrentTransfers():List<VccFileTransmitter>{
        // The queued transfers come first in polling order, and the running transfer is last.
        val transfers = ArrayList<VccFileTransmitter>(transferQueue)
        if (currentTransfer != null) {
            transfers.add(currentTransfer!!)
        }
        return transfers
    }

    /**
     * Returns the downloaded file that is a match of the fileId in the [chatMessageAttachment].
     */
    override fun getFile(chatMessageAttachment: ChatMessage): File? {

        Timber.d(StringTable.a(49853),chatMessageAttachment)

        // A file that is still queued or downloading returns null before the disk is checked.
        if(checkFileIdInQueue(chatMessageAttachment))
        {
            Timber.w(StringTable.a(49854))
            return null
        }
        if(chatMessageAttachment.fileId == null){
            Timber.w(StringTable.a(49855))
            return null
        }
        val savedFile = getSavedFile(chatMessageAttachment.fileId!!)
        Timber.d(StringTable.a(49857),savedFile)
        if(savedFile != null)
        {
            Timber.w(StringTable.a(49858))
            return savedFile
        }
        Timber.d(StringTable.a(49859),chatMessageAttachment)
        // A file not found on disk is queued again as historical. The call itself returns null,
        // and the file is reported later through onDownloadFileFinished.
        return getFileFromServer(chatMessageAttachment)
    }

    /**
     * Returns the number of current transfers and saved files
     */
    override fun getFileCount():Int{
        // getSavedFiles falls back to an empty list, so this !! never throws.
        return getCurrentTransfers().size + getSavedFiles()!!.size
    }

    /**
     * Gets the file from server
     */
    override fun getFileFromServer(chatMessageAttachment: ChatMessage):File? {
        Timber.d(StringTable.a(49861),chatMessageAttachment)

        if(chatMessageAttachment.fileId == null){
            Timber.w(StringTable.a(49862))
            return null
        }
        Timber.d(StringTable.a(49863))
        addToDownloadQueue(constructSendFileStartedDTO(chatMessageAttachment),true)
        // The result is always null here. The downloaded file is delivered asynchronously to the
        // listeners.
        return null
    }

    /**
     * Queues the [livebankFile] for download as a historical file
     */
    override fun getFileFromServerAsync(livebankFile: LiveBankFile) {
        Timber.d(StringTable.a(49867),livebankFile)
        addToDownloadQueue(constructSendFileStartedDTO(livebankFile),true)
    }

    /**
     * Gets fileId by its path
     */
    override fun getFileIdByPath(filePath: String): String? {

        return savedFilesPathIdMap.get(filePath)
    }

    /**
     * Gets saved file by its fileId
     */
    override fun getSavedFile(fileId: String):File? {
        val fileList = getDownloadDirectory().listFiles()
        for( i in 0 until fileList.size){
            val fileDownloadDirectory =  fileList[i]
            val fileKeyWithVariableName = fileDownloadDirectory.getPath()
            val fileIdObtainedFromFileKey = savedFilesPathIdMap.get(fileKeyWithVariableName)
            // The match relies on listFiles returning paths in the same form saveFile produced.
            // Both are built from File(getDownloadDirectory(), name).
            if(fileIdObtainedFromFileKey != null && fileId.contentEquals(fileIdObtainedFromFileKey))
            {
                return fileList[i]
            }
        }
        return null
    }

    /**
     * Gets saved files
     */
    override fun getSavedFiles():List<File>? {
        val savedFiles = getDownloadDirectory().listFiles()
        return savedFiles?.asList() ?: emptyList()
    }

    /**
     * Method that check if there are files in the file manager
     */
    override fun hasFiles(): Boolean {
        return getFileCount() > 0
    }

    /**
     * Method that check if any file on the transfer list is running
     */
    override fun hasTransferingFiles(): Boolean {
        return if (getCurrentTransfers().isEmpty())
            false
        else
            getCurrentTransfers().any { it.isRunning }
    }

    override fun persistToCache(context: Context):Boolean {
        val userHash = interactionConfig.getUserHash()
        val sharedPreferences = context.getSharedPreferences(buildOfflineCacheFilename(userHash ?: ""), Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        for((key,value) in savedFilesPathIdMap){
            editor.putString(key,value)
        }
        editor.apply()
        return true
    }

    override fun stop() {
        Timber.d(StringTable.a(49875))
        isStopped = true
        for(fileDownloader in transferQueue)
        {
            fileDownloader.stop()
        }
        currentTransfer?.stop()
    }

    override fun addToDownloadQueue(uploadFileFinishedEvent: UploadFileFinishedEvent) {
        // An upload-finished event is turned into a non-historical download of the uploaded file.
        addToDownloadQueue(constructSendFileStartedDTO(uploadFileFinishedEvent))
    }

    /**
     * Gets file from server
     */
    override fun getFileFromServer(fileId: String): File? {

        val chatMessageAttachment = findChatMessagebyFileId(fileId)
        return if (chatMessageAttachment != null) {
            getFileFromServer(chatMessageAttachment)
        } else {
            Timber.w(StringTable.a(49865) + fileId)
            null
        }
    }

    /**
     * Adds the file described by [sendFileStartedDtoEvent] to the download queue
     * @param [isFileHistorical] Determines if the downloader should be marked as downloading a historical file
     */
    override fun addToDownloadQueue(sendFileStartedDtoEvent: SendFileStartedDtoEvent, isFileHistorical: Boolean) {
        Timber.d(StringTable.a(49839),sendFileStartedDtoEvent,isFileHistorical)

        // If it's not a historical message then add it normally
        if (!isFileHistorical) {
            addToDownloadQueue(sendFileStartedDtoEvent)
        }
        // If it IS historical message then mark the downloader as historical before adding it to the queue
        else {
            if (fileTransmissionSpeed == null) {
                val fileTransmissionChunkSize = clientConfigurationProvider.fileTransmissionConfiguration?.fileTransmissionChunkSizes
                fileTransmissionSpeed = FileTransmissionSpeed(fileTransmissionChunkSize)

            }
            val fileDownloader: VccFileDownloader = MyVccFileDownloader(sendFileStartedDtoEvent)
            fileDownloader.setFileIsHistorical()
            addToDownloadQueue(fileDownloader, sendFileStartedDtoEvent)
        }
    }

    /**
     * Constructs the SendFileStartedDTO instance from LiveBankFile
     */
    private fun constructSendFileStartedDTO(liveBankFile: LiveBankFile):SendFileStartedDtoEvent{
        Timber.d(StringTable.a(49829),liveBankFile)

        val sendFileStartedDTO = SendFileStartedDTO()
        sendFileStartedDTO.fileId = liveBankFile.fileId
        // Integer division truncates. 1536 bytes gives 1, and anything under 1024 gives 0.
        sendFileStartedDTO.sizeInKb = liveBankFile.size / 1024
        sendFileStartedDTO.size = liveBankFile.size
        sendFileStartedDTO.extension = liveBankFile.extension
        sendFileStartedDTO.fullName = liveBankFile.fileName
        sendFileStartedDTO.name = liveBankFile.fileName
        // Here the timestamp is passed to Date unchanged, so it is taken as milliseconds, unlike
        // the seconds value on chat messages.
        sendFileStartedDTO.sendDate = Date(liveBankFile.timestamp)
        return SendFileStartedDtoEvent(sendFileStartedDTO, null, liveBankFile.source)
    }

    /**
     * Constructs the SendFileStartedDto Instance from UploadFileFinishedEvent
     */
    private fun constructSendFileStartedDTO(uploadFileFinishedEvent: UploadFileFinishedEvent):SendFileStartedDtoEvent{
        Timber.d(StringTable.a(49828),uploadFileFinishedEvent)

        val sendFileStartedDTO = SendFileStartedDTO()
        // prepareDto and finishedDto must both be non-null, otherwise these !! accesses throw
        // NullPointerException.
        sendFileStartedDTO.fileId = uploadFileFinishedEvent.prepareDto!!.fileId
        sendFileStartedDTO.sizeInKb = uploadFileFinishedEvent.prepareDto!!.size / 1024
        sendFileStartedDTO.size = uploadFileFinishedEvent.prepareDto!!.size
        sendFileStartedDTO.extension = uploadFileFinishedEvent.prepareDto!!.extension
        sendFileStartedDTO.fullName = uploadFileFinishedEvent.prepareDto!!.name
        sendFileStartedDTO.name = uploadFileFinishedEvent.prepareDto!!.name
        sendFileStartedDTO.sendDate = Date()
        sendFileStartedDTO.externalId = uploadFileFinishedEvent.finishedDto!!.externalId

        return SendFileStartedDtoEvent(
            sendFileStartedDTO,
            null,
            if (uploadFileFinishedEvent.prepareDto!!.uploadFileType == UploadFileType.OwnConsultantFile)
                ChatMessageSource.ConsultantAttachment
            else
                ChatMessageSource.ClientAttachment
        )
    }

    /**
     * Adds transfer to download queue. If no transfer is running it will immediately start the next download
     * In case a queued transfer that is being sent back has the same transmission id or the same data, it will not be added
     */
    private fun addToDownloadQueue(fileDownloader: VccFileDownloader, sendFileStartedDtoEvent: SendFileStartedDtoEvent) {
        //get the queued downloads that are being sent back
        val transfersBeingReturned = transferQueue.filter { it.fileInfo.isSendingBack }

        val fileContainedInCurrentTransfers =
            transfersBeingReturned.isNotEmpty() && transfersBeingReturned.any { it.transmissionId == fileDownloader.transmissionId || Arrays.equals(it.bytes, fileDownloader.bytes)}
        if(! fileContainedInCurrentTransfers){
            transferQueue.add(fileDownloader)
            // The queued event is only published when the downloader was really added.
            interactionEventAggregator.publish(FileDownloadAddedToQueueEvent(sendFileStartedDtoEvent.mapToFileTransferEvent(sendFileStartedDtoEvent.callbackMetaData?.senderPublicId)))
        }
        // The start is attempted even when the downloader was skipped, so an idle queue still
        // picks up any pending entry.
        if(currentTransfer == null)
            startDownloadingNextFile()
    }

    /**
     * Downloader that saves the downloaded file and starts the next download in the queue when it finishes
     */
    inner class MyVccFileDownloader(dtoEvent: SendFileStartedDtoEvent) : VccFileDownloader(
        interactionEventAggregator,
        playbackRateEventsProvider,
        dtoEvent,
        fileTransmissionSpeed,
        clientOperationService,
        clientConfigurationProvider.fileTransmissionConfiguration,
        customerFileDownloadService
    ) {
        override fun onFinished(fileTransmissionResult: FileTransmissionResult) {

            currentTransfer = null

            // Only save received file when it is successfully downloaded without error
            if (fileTransmissionResult.sendFinished != FileTransmissionFinishedResult.Error && fileTransmissionResult.sendFinished != FileTransmissionFinishedResult.Cancelled) {
                // The saved path replaces fileInfo.path before the maps and filesManager receive
                // it.
                fileInfo.path = this@VccFileDownloadManager.saveFile(fileInfo, bytes)
                // Both maps are filled with the same pair so a lookup works in either direction.
                // getSavedFile only finds a file on disk through this path-to-id entry, and the
                // key is the File.path returned by saveFile.
                savedFilesPathIdMap[fileInfo.path] = fileInfo.fileId
                savedIdFilesPathMap[fileInfo.fileId] = fileInfo.path
                filesManager.updateFilePath(fileInfo.fileId,fileInfo.path)
            }
            // This event is published for every result, not only for the results that were saved.
            interactionEventAggregator.publish(FileTransmissionFinishedEvent(fileTransmissionResult))

            notifyListeners {
                it.onDownloadFileFinished(fileInfo)
                Timber.d(StringTable.a(7245))
            }
            startDownloadingNextFile()
        }

    }

    /**
     * Returns [data] unchanged
     */
    override fun encryptData(data: HashMap<String, String>): HashMap<String, String> {
        return data
    }

    /**
     * Returns [data] unchanged
     */
    override fun decryptData(data: HashMap<String, String>): HashMap<String, String> {
        return data
    }

    /**
     * Does nothing
     */
    override fun printSavedFiles() {
    }
}

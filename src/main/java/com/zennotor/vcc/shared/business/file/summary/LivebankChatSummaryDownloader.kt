/*
 * Gathers the files for a chat summary. It requests a PDF summary for the current party from the
 * interaction summary service and writes the returned bytes into summaryDir. It then emits that
 * file's absolute path first, followed by the paths from filesManager.getDownloadedFiles(). The
 * callback-based service call is wrapped in Single.create, so success and failure flow through one
 * reactive chain.
 */
package com.zennotor.vcc.shared.business.file.summary

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import n.n_2
import java.io.File
import java.io.FileOutputStream

class LivebankChatSummaryDownloader @Inject constructor(private val interactionSummaryService: IInteractionSummaryService,
                                                        private val interactionObject: IInteractionObject,
                                                        private val filesManager: FilesManager,
                                                        @param:Named("summary_file_dir") private val summaryDir: File) : ChatSummaryDownloader {

    /**
     * The request and the disk write run only when the returned Single is subscribed. A failed PDF
     * request fails the whole Single, so no downloaded-file paths are emitted either.
     */
    override fun getChatSummaryFiles(): Single<List<String>> {
        summaryDir.deleteOnExit()
        return getChatHistoryFile()
                .map { mutableListOf(it) }
                .map { files ->
                    files.addAll(filesManager.getDownloadedFiles()
                            .map { file -> file.path })
                    return@map files
                }
    }

    override fun clear() {
        // deleteRecursively removes the directory together with its contents, and it reports the
        // outcome through its Boolean result.
        summaryDir.deleteRecursively()
    }

    // Returns chat history file path
    private fun getChatHistoryFile(): Single<String> = Single
            .create<ByteArray> { emitter ->
                interactionSummaryService.getPdfSummary(
                        GetPdfSummaryRequest().apply { this.partyId = interactionObject.partyId },
                        {
                            Timber.d(n_2.a(32266) + it.pdfFile)
                            emitter.onSuccess(it.pdfFile)
                        },
                        {
                            Timber.e(it, n_2.a(32252) + it)
                            emitter.onError(it)
                        })
            }
            .flatMap { savePDFFile(it) }
            .doOnSuccess { Timber.d(n_2.a(36003) + it) }

    // Saves chat history on disk
    private fun saveFile(bytes: ByteArray): File = File(summaryDir, n_2.a(30333))
            .apply { FileOutputStream(this).use { it.write(bytes); it.flush() } }

    /**
     * fromCallable defers the write until subscription and turns an IOException from
     * FileOutputStream into onError. The same file name is used on every call, so each write
     * replaces the previous summary.
     */
    private fun savePDFFile(bytes: ByteArray): Single<String> = Single
            .fromCallable { saveFile(bytes).absolutePath }

    companion object {
        // Set when the class is initialized
        @JvmField
        val PDF_FILE_NAME: String? = null

        init {
            n_2.a(LivebankChatSummaryDownloader::class.java, 988)
        }
    }
}

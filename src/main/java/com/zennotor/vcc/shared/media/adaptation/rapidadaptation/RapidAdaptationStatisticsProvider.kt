/*
 * Collects the latest media-quality snapshots pushed during a call and, on request, uploads them
 * as a zip archive through the log service. The push methods store a snapshot only while the
 * client configuration enables sending logs; otherwise the earlier value stays. sendStatistics
 * turns every snapshot into one JSON object right away. prepareLogInfo then does the file work
 * inside a Single when it is subscribed: it writes the JSON to a file, zips it, and reads the zip
 * bytes. sendMediaStatsInfo chains the upload, and the Single completes from the log service's
 * success or failure callback.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.ailleron.dagger.Lazy
import com.ailleron.gson.Gson
import com.ailleron.gson.JsonElement
import com.ailleron.gson.JsonObject
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionLogDto
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ILogService
import strings.StringTable

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@Singleton
class RapidAdaptationStatisticsProvider @Inject constructor(
    @Named("file_dir") private val filesDir: Lazy<File>,
    private val logService: ILogService,
    @Named("gson_pretty") private val gson: Lazy<Gson>,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
) : IRapidAdaptationStatistics {

    /**
     * Each of these holds the last snapshot pushed and is replaced as a whole by its push method.
     * They start as default instances, so sendStatistics always has an object to serialize.
     */
    var videoQualityMetrics = VideoQualityMetrics()
    var audioQualityMetrics = AudioQualityMetrics()
    var transportQualityMetrics = TransportQualityMetrics()
    var performanceMetrics = PerformanceMetrics()
    /**
     * Unlike the other fields, this one accumulates: pushHistogram appends to it instead of
     * replacing it.
     */
    var adaptationStatistics = AdaptationStatistics()

    var webRtcReceiverMetrics = LivebankWebRtcReceiverMetrics()
    var webRtcSenderMetrics = LivebankWebRtcSenderMetrics()

    /**
     * Built once on first use, which also defers filesDir.get() until then. prepareLogInfo creates
     * this directory and deletes it again as a whole.
     */
    private val rapidAdaptationStatisticsDirectoryPath by lazy {
        buildString {
            append(filesDir.get().absolutePath)
            append(File.separator)
            append(StringTable.decode(17893))
        }
    }

    /**
     * Returns null when Gson throws, so one snapshot that fails to serialize does not abort the
     * report. JsonObject.add then stores that key as a JSON null.
     */
    private fun getJson(src: Any): JsonElement? {
        return try {
            gson.get().toJsonTree(src)
        } catch (e: Exception) {
            Timber.e(StringTable.decode(16443) + e)
            null
        }
    }

    private fun isSendingLogsEnabled() = clientApplicationConfigurationProvider.isSendingLogsEnabled

    /**
     * Any exception in the file work is logged and swallowed. The Single still emits an
     * InteractionLogDto, just without log data.
     */
    private fun prepareLogInfo(gsonString: String): Single<InteractionLogDto> {
        return Single.fromCallable {
            val file = File(rapidAdaptationStatisticsDirectoryPath)
            var byteArray: ByteArray? = null
            try {
                // Must run before the stats and zip files are created, because each successful run
                // removes the whole directory at the end.
                file.mkdirs()
                val newZipFile = File(rapidAdaptationStatisticsDirectoryPath, StringTable.decode(6531))
                val myOutput: OutputStream = FileOutputStream(newZipFile)
                val out = ZipOutputStream(BufferedOutputStream(myOutput))
                try {
                    val data = ByteArray(ZIP_BUFFER)

                    val statsFileName = File(file, StringTable.decode(6532))
                    // Opened in append mode. If an earlier run failed before the directory was
                    // deleted, its text stays in the file and the new JSON follows it.
                    FileWriter(statsFileName, true).use { writer ->
                        writer.append(gsonString)
                        writer.flush()
                    }

                    val sourceFileList = mutableListOf(statsFileName)
                    lastTimberLogs()?.let { logFiles ->
                        sourceFileList.addAll(logFiles)
                    }

                    // Each source becomes a zip entry named by its bare file name. A repeated name
                    // makes putNextEntry throw, which ends in the data-less DTO.
                    for (source in sourceFileList) {
                        val inputStream = FileInputStream(source)
                        val sourceFile = BufferedInputStream(inputStream, ZIP_BUFFER)
                        try {
                            val entry = ZipEntry(source.name)
                            out.putNextEntry(entry)
                            var count: Int
                            // read returns -1 at end of file, otherwise the number of bytes read.
                            // Only that many bytes are written. A 2500-byte file, for example, is
                            // copied as 1024, 1024 and 452.
                            while (sourceFile.read(data, 0, ZIP_BUFFER).also { count = it } != -1) {
                                out.write(data, 0, count)
                            }
                        } finally {
                            sourceFile.close()
                        }
                    }
                } finally {
                    // Closing finishes the archive. It has to happen before readBytes below, or
                    // the bytes read would be an incomplete zip.
                    out.close()
                }
                byteArray = newZipFile.readBytes()
                // Runs only after the zip is held in memory. An earlier failure leaves the
                // directory in place.
                file.deleteRecursively()
            } catch (e: Exception) {
                Timber.e(StringTable.decode(6533))
            }

            val dto = InteractionLogDto()
            byteArray?.let {
                dto.setLogData(byteArray)
            }
            dto
        }
    }

    /**
     * flatMap starts the upload only after the archive has been prepared. The inner Single ends in
     * exactly one of the two log-service callbacks.
     */
    private fun sendMediaStatsInfo(gsonString: String): Single<Boolean> {
        return prepareLogInfo(gsonString).flatMap { dto ->
            Single.create<Boolean> { emitter ->
                if (emitter.isDisposed) {
                    return@create
                }
                logService.logInteraction(dto, {
                    Timber.d(StringTable.decode(42798))
                    emitter.onSuccess(true)
                }, { exception ->
                    Timber.e(exception, StringTable.decode(42770))
                    emitter.onError(exception)
                })
            }
        }
    }

    override fun pushAudioQualityMetrics(audioQualityMetrics: AudioQualityMetrics) {
        // The configuration is read on every push, so switching logging off stops updates at once
        // and keeps the previous snapshot.
        if (!isSendingLogsEnabled()) return
        this.audioQualityMetrics = audioQualityMetrics
    }

    override fun pushHistogram(entry: Histogram) {
        if (!isSendingLogsEnabled()) return
        this.adaptationStatistics.pushHistogram(entry)
    }

    override fun pushPerformanceMetrics(performanceMetrics: PerformanceMetrics) {
        if (!isSendingLogsEnabled()) return
        this.performanceMetrics = performanceMetrics
    }

    override fun pushTransportQualityMetrics(transportQualityMetrics: TransportQualityMetrics) {
        if (!isSendingLogsEnabled()) return
        this.transportQualityMetrics = transportQualityMetrics
    }

    override fun pushVideoQualityMetrics(videoQualityMetrics: VideoQualityMetrics) {
        if (!isSendingLogsEnabled()) return
        this.videoQualityMetrics = videoQualityMetrics
    }

    override fun pushWebrtcReceiverMetrics(webRtcReceiverMetrics: WebRtcReceiverMetrics) {
        if (!isSendingLogsEnabled()) return
        // Callers must pass the Livebank implementation; any other WebRtcReceiverMetrics fails
        // this cast with ClassCastException.
        this.webRtcReceiverMetrics = webRtcReceiverMetrics as LivebankWebRtcReceiverMetrics
    }

    override fun pushWebrtcSenderMetrics(webRtcSenderMetrics: WebRtcSenderMetrics) {
        if (!isSendingLogsEnabled()) return
        this.webRtcSenderMetrics = webRtcSenderMetrics as LivebankWebRtcSenderMetrics
    }

    /**
     * Not gated by the logging flag. The JSON is built at call time, so it reflects the snapshots
     * at that moment, not at subscription. If building fails, a fixed fallback string is sent
     * instead.
     */
    override fun sendStatistics(): Single<Boolean> {
        Timber.d(StringTable.decode(16452))
        val gsonBody = try {
            val jsonObject = JsonObject()

            val jsonVideoMetrics = getJson(videoQualityMetrics)

            val jsonAudioMetrics = getJson(audioQualityMetrics)

            val jsonTransportMetrics = getJson(transportQualityMetrics)

            val jsonPerformanceMetrics = getJson(performanceMetrics)

            val jsonAdaptationStatistics = getJson(adaptationStatistics)

            val jsonReceiverStatistics = getJson(webRtcReceiverMetrics)

            val jsonSenderStatistics = getJson(webRtcSenderMetrics)

            jsonObject.add(StringTable.decode(16453), jsonVideoMetrics)

            jsonObject.add(StringTable.decode(16454), jsonAudioMetrics)

            jsonObject.add(StringTable.decode(16455), jsonTransportMetrics)

            jsonObject.add(StringTable.decode(16456), jsonPerformanceMetrics)

            jsonObject.add(StringTable.decode(16457), jsonAdaptationStatistics)

            jsonObject.add(StringTable.decode(16458), jsonReceiverStatistics)

            jsonObject.add(StringTable.decode(16459), jsonSenderStatistics)

            gson.get().toJson(jsonObject)
        } catch (e: Exception) {
            Timber.e(e, StringTable.decode(16461))
            StringTable.decode(16462)
        }
        return sendMediaStatsInfo(gsonBody)
    }

    private fun lastTimberLogs(): Array<File>? {
        return emptyArray()
    }
}

const val SEND_TIMBER_LOGS_ENABLED = false
/**
 * Chunk size in bytes, used both for the copy array and for the input buffer.
 */
const val ZIP_BUFFER = 1024

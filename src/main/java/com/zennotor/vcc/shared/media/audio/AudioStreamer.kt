/*
 * Captures the microphone and streams it over the audio media channel. start opens a stream
 * control on the channel, or resumes the kept one after a pause, and starts a thread that reads
 * the AudioRecord and hands each chunk to the control. pause ends that thread but keeps the record
 * and the control; stop also releases the record and ends the stream. All three lock a section on
 * the same object, and what each does depends on the current state.
 */
package com.zennotor.vcc.shared.media.audio

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.ailleron.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.concurrent.ThreadFactory

/**
 * Sends the microphone on the audio channel when WebRTC is not used: an AudioRecord is read in
 * chunks on a thread of the thread factory while Streaming, and each chunk goes out with its
 * capture time; start, pause and stop are announced with control frames.
 */
class AudioStreamer(
    context: Context,
    private val mediaChannelsAggregator: MediaChannelsAggregator,
    private val threadFactory: ThreadFactory,
    private val audioEncodingSettingsFactory: IAudioEncodingSettingsFactory,
    private val audioStreamControlFactory: IAudioStreamControlFactory,
    private val dataContractSerializer: DataContractSerializer,
    private val interactionObject: IInteractionObject,
    permissionsComponent: PermissionsComponent
) : BaseAudioStreamer(context, permissionsComponent) {

    private val stateSyncObject = SyncObject("AudioStreamer")
    /**
     * Kept across a pause, so a resumed stream continues its chunk numbering. stop sets it to
     * null, so the next start opens a new stream.
     */
    private var streamControl: AudioStreamControl? = null
    /**
     * Kept across a pause and reused by startRecording; only stop releases it.
     */
    private var audioRecord: AudioRecord? = null
    private var recordingThread: Thread? = null

    /**
     * Read by the recording loop on its own thread; volatile so the loop sees the false that
     * stopRecording writes.
     */
    @Volatile
    private var recording = false

    override fun initAudioChannel() {
        if (mediaChannelsAggregator.audioChannel == null) Timber.w("no audio channel yet")
    }

    override fun start(senderMode: SenderMode) {
        super.start(senderMode)
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            notifyAudioState(ServicesState.RUNNING, false, senderMode)
            when {
                state == StreamState.Streaming -> return
                // The control check is needed because pause also moves to Paused from Stopped or
                // NotStarted, with no control. That case falls through and opens a new stream.
                state == StreamState.Paused && streamControl != null -> streamControl?.sendStreamState(StreamState.Streaming)
                else -> {
                    // A missing channel throws here; the catch below then reports the audio as
                    // stopped, right after it was reported running.
                    val channel = mediaChannelsAggregator.audioChannel ?: throw IllegalStateException("no audio channel")
                    streamControl = audioStreamControlFactory.create(channel).also { it.sendStartOfStream() }
                }
            }
            startRecording()
            changeState(StreamState.Streaming)
        } catch (e: Exception) {
            notifyAudioState(ServicesState.STOPPED, false, senderMode)
            Timber.e(e, "audio streaming not started")
        } finally {
            section.unlock()
        }
    }

    override fun pause(pausedManually: Boolean) {
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            notifyAudioState(ServicesState.PAUSED, pausedManually, senderMode)
            // Only a running stream has a thread to end and a pause to announce. The state still
            // becomes Paused in every case.
            if (state == StreamState.Streaming) {
                stopRecording()
                streamControl?.sendStreamState(StreamState.Paused)
            }
            changeState(StreamState.Paused)
        } catch (e: Exception) {
            Timber.e(e, "audio streaming not paused")
        } finally {
            section.unlock()
        }
    }

    override fun stop() {
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            // Repeated stops do nothing, so end of stream is sent at most once per control.
            if (state == StreamState.Stopped) return
            stopRecording()
            releaseRecord()
            if (!interactionObject.isInteractionAboutFinishing()) streamControl?.sendEndOfStream()
            streamControl = null
            changeState(StreamState.Stopped)
            notifyAudioState(ServicesState.STOPPED, false, senderMode)
        } catch (e: Exception) {
            Timber.e(e, "audio streaming not stopped")
        } finally {
            section.unlock()
        }
    }

    override fun close() {
        stop()
        super.close()
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        val settings = audioEncodingSettingsFactory.createSettings()
        // The buffer holds at least four chunks and never less than the platform minimum. For
        // example, 640-byte chunks give 2560 bytes unless getMinBufferSize asks for more.
        val record = audioRecord ?: AudioRecord(
            MediaRecorder.AudioSource.VOICE_COMMUNICATION,
            settings.sampleRate,
            if (settings.channels == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            maxOf(
                AudioRecord.getMinBufferSize(
                    settings.sampleRate,
                    if (settings.channels == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
                ),
                settings.bytesPerChunk * 4
            )
        ).also { audioRecord = it }
        record.startRecording()
        recording = true
        // Taken once, so the loop keeps sending to this control even after stop sets the field to
        // null.
        val control = streamControl
        recordingThread = threadFactory.newThread {
            val chunk = ByteArray(settings.bytesPerChunk)
            val startedAt = System.currentTimeMillis()
            var sentMs = 0L
            while (recording) {
                val read = record.read(chunk, 0, chunk.size)
                // A read of zero bytes retries. A negative result is an error code: it is logged
                // and ends the thread.
                if (read <= 0) {
                    if (read < 0) Timber.e("microphone read failed: $read")
                    if (read < 0) break
                    continue
                }
                control?.sendChunk(chunk, read, startedAt + sentMs)
                // Adds the duration of the bytes read, at 2 bytes per sample per channel. For
                // example, 640 bytes at 16000 Hz mono gives 640 * 1000 / 32000 = 20 ms, so the
                // next chunk is stamped 20 ms later. Integer division drops any remainder.
                sentMs += read * 1000L / (settings.sampleRate * settings.channels * 2)
            }
        }.also { it.start() }
    }

    private fun stopRecording() {
        // Cleared first, so the loop exits after its current read.
        recording = false
        audioRecord?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                Timber.w("microphone not stopped: $e")
            }
        }
        // Waits at most JOIN_TIMEOUT_MS; the field is then cleared whether or not the thread has
        // ended.
        recordingThread?.join(JOIN_TIMEOUT_MS)
        recordingThread = null
    }

    private fun releaseRecord() {
        audioRecord?.release()
        audioRecord = null
    }

    companion object {
        const val JOIN_TIMEOUT_MS = 500L
    }
}

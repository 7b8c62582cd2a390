/*
 * Every change to the decoder, the track and the playing state goes through one lock, while calls
 * to the video synchronization stay outside it. configure swaps the decoder and the track
 * together. start and newSample create a track when none exists, and close drops it so the next
 * start builds a new one. Samples are written only while Streaming; in any other state they are
 * dropped, not buffered.
 */
package com.zennotor.vcc.shared.media.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic

/**
 * Plays an agent's audio received on the audio channel through an AudioTrack: the stream's
 * encoding parameters choose the decoder and the track format, the samples are written while the
 * player is Streaming, and each played sample's time stamp is handed to the video synchronization.
 */
class AudioPlayer(
    private val audioManager: AudioManager,
    private val audioDecoderFactory: IAudioDecoderFactory,
    private val mediaBufferingConfiguration: IMediaBufferingConfiguration,
    private val timeProvider: ITimeProvider,
    videoSynchronizationLogic: IVideoSynchronizationLogic
) : BaseAudioPlayer(videoSynchronizationLogic) {

    private val lock = Any()
    /**
     * Built from null parameters, the first decoder uses the default PCM settings, so samples can
     * be decoded before configure runs.
     */
    private var decoder: IAudioDecoder = audioDecoderFactory.createDecoder(null)
    private var audioTrack: AudioTrack? = null
    private var lastSampleReceivedAtMs = 0L

    override fun configure(encodingParams: EncodingParamsDTO?) {
        synchronized(lock) {
            decoder = audioDecoderFactory.createDecoder(encodingParams)
            // The old track is released before the new one is built in the new format. A fresh
            // track does not play by itself, hence the restart when the player is already
            // Streaming.
            releaseTrack()
            audioTrack = createTrack(decoder.settings)
            if (state == StreamState.Streaming) audioTrack?.play()
        }
    }

    override fun newSample(sample: MediaSample?) {
        sample ?: return
        synchronized(lock) {
            // This return leaves newSample itself, so a dropped sample also skips the
            // synchronization call below.
            if (state != StreamState.Streaming) return
            val track = audioTrack ?: createTrack(decoder.settings).also {
                audioTrack = it
                it.play()
            }
            val pcm = decoder.decode(sample.data.remaining)
            // In stream mode, the short-array write blocks until the track takes the data, and the
            // lock is held meanwhile, so pause, stop and configure wait for it.
            track.write(pcm, 0, pcm.size)
            lastSampleReceivedAtMs = timeProvider.msSinceZeroHour
        }
        if (!mediaBufferingConfiguration.isAvSynchronizationDisabled) {
            videoSynchronizationLogic.onAudioPlayed(sample.timestamp)
        }
    }

    override fun startImpl() {
        super.startImpl()
        synchronized(lock) {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            val track = audioTrack ?: createTrack(decoder.settings).also { audioTrack = it }
            track.play()
            // Setting Streaming is what lets newSample write samples.
            state = StreamState.Streaming
        }
    }

    override fun pauseImpl() {
        synchronized(lock) {
            audioTrack?.pause()
            state = StreamState.Paused
        }
    }

    override fun stopImpl() {
        super.stopImpl()
        synchronized(lock) {
            audioTrack?.let {
                // Flush discards queued data only on a paused or stopped track, so pause comes
                // first; the track is kept for the next start.
                it.pause()
                it.flush()
            }
        }
        // Clears the synchronization after the audio is flushed; StreamPlayerBase.stop then marks
        // the player Stopped.
        videoSynchronizationLogic.reset()
    }

    override fun close() {
        synchronized(lock) {
            releaseTrack()
        }
    }

    private fun releaseTrack() {
        audioTrack?.let {
            // AudioTrack.stop throws IllegalStateException on a track that never initialized;
            // catching it lets release still run.
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                Timber.w("audio track not stopped: $e")
            }
            it.release()
        }
        audioTrack = null
    }

    /**
     * The track's buffer holds the configured buffering time (at least the platform minimum).
     */
    private fun createTrack(settings: AudioEncodingSettings): AudioTrack {
        // Exactly two channels means stereo; any other count plays as mono.
        val channelMask = if (settings.channels == 2) AudioFormat.CHANNEL_OUT_STEREO else AudioFormat.CHANNEL_OUT_MONO
        val minimum = AudioTrack.getMinBufferSize(settings.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT)
        // Two bytes per sample match ENCODING_PCM_16BIT. Example: 16000 Hz mono with 200 plus 100
        // ms of buffering gives 16000*1*2*300/1000 = 9600 bytes, which is used unless the platform
        // minimum is larger.
        val buffering = settings.sampleRate * settings.channels * 2 *
            (mediaBufferingConfiguration.mediaBuffersLengthTcpMilliseconds + mediaBufferingConfiguration.additionalBufferingTimeMilliseconds) / 1000
        return AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(settings.sampleRate)
                    .setChannelMask(channelMask)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .build()
            )
            .setBufferSizeInBytes(maxOf(minimum, buffering))
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
    }
}

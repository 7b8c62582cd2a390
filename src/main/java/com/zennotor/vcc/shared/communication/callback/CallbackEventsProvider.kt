package com.zennotor.vcc.shared.communication.callback

import com.ailleron.timber.log.Timber
import com.zennotor.util.nio.DataListener
import com.zennotor.util.serializationstream.ReadableStream
import com.zennotor.util.serializationstream.SerializationStream
import com.zennotor.vcc.android.rest.CallbackDTO
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import java.nio.charset.StandardCharsets

/**
 * Reads the callback frames of the callback channel: each frame is a CallbackDTO in JSON (UTF-8),
 * whose SerializedArgument is the JSON of the action's argument. Frames are dispatched in the
 * order they arrive; a frame whose sequence number is not above the last one dispatched (a frame
 * resent after a reconnect) is dropped.
 */
abstract class CallbackEventsProvider(private val dataSerializer: DataContractSerializer) : ICallbackEventsProvider {

    abstract var callbackChannel: IChannel?

    private val dispatchLock = Any()

    private var lastSequenceNo: Long = -1

    /**
     * Publishes the event that matches the callback's action.
     */
    abstract fun dispatchEvent(callbackDto: CallbackDTO)

    /**
     * Creates the callback channel, gives it the listener and starts it.
     */
    abstract fun initializeCallbackChannel(dataListener: DataListener)

    protected fun <T> deserializeArgument(type: Class<T>, callbackDto: CallbackDTO): T =
        dataSerializer.deserialize(callbackDto.serializedArgument, type)

    override fun initializeCallback() {
        synchronized(dispatchLock) { lastSequenceNo = -1 }
        initializeCallbackChannel(DataListener { onCallbackData(it) })
    }

    private fun onCallbackData(data: ReadableStream) {
        val json = String(readAll(data), StandardCharsets.UTF_8)
        val callbackDto = try {
            dataSerializer.deserialize(json, CallbackDTO::class.java)
        } catch (e: Exception) {
            Timber.e(e, "Unreadable callback frame %s", json)
            return
        }
        synchronized(dispatchLock) {
            val sequenceNo = callbackDto.sequenceNo
            if (sequenceNo != null) {
                if (sequenceNo <= lastSequenceNo) {
                    Timber.w("Callback %s already dispatched (last %d)", callbackDto, lastSequenceNo)
                    return
                }
                lastSequenceNo = sequenceNo
            }
            try {
                dispatchEvent(callbackDto)
            } catch (e: Exception) {
                Timber.e(e, "Dispatching callback %s failed", callbackDto)
            }
        }
    }

    override fun close() {
        val channel = callbackChannel
        callbackChannel = null
        channel?.close()
    }

    companion object {
        /**
         * The unread bytes of the stream.
         */
        @JvmStatic
        fun readAll(data: ReadableStream): ByteArray =
            if (data is SerializationStream) data.toByteArray()
            else ByteArray(data.remaining()) { data.getByte() }
    }
}

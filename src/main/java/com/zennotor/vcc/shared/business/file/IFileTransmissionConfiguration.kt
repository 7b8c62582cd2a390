package com.zennotor.vcc.shared.business.file

/**
 * Chunking of file transfers, as set by the server.
 */
interface IFileTransmissionConfiguration {
    /**
     * Minimum time between two reductions of the chunk size, in milliseconds.
     */
    val fileTransmissionChunkSizeReductionThrottleTimeMs: Int

    /**
     * The chunk sizes to use, from the largest to the smallest; a transfer moves to the next one
     * after errors.
     */
    val fileTransmissionChunkSizes: IntArray

    /**
     * Number of failed chunks after which the transfer fails.
     */
    val fileTransmissionErrorThreshold: Int

    /**
     * Minimum time between two chunks, in milliseconds.
     */
    val fileTransmissionMinimumIntervalMs: Int
}

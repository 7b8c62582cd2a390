package com.zennotor.vcc.shared.business.file

/**
 * The chunk size of file transmissions, shared by the transmissions of one manager: it starts at
 * the first (largest) configured size and moves to the next smaller one after failed chunks, at
 * most once per throttle time.
 */
class FileTransmissionSpeed(chunkSizes: IntArray?) {

    private val sizes: IntArray =
        chunkSizes?.filter { it > 0 }?.sortedDescending()?.toIntArray()?.takeIf { it.isNotEmpty() }
            ?: intArrayOf(DEFAULT_CHUNK_SIZE)

    private var index = 0
    private var lastReductionTime = 0L

    val chunkSize: Int
        @Synchronized get() = sizes[index]

    /**
     * Moves to the next smaller chunk size, unless the last reduction happened less than
     * throttleTimeMs ago or the smallest size is in use. Returns true when the size changed.
     */
    @Synchronized
    fun reduce(throttleTimeMs: Int): Boolean {
        val now = System.currentTimeMillis()
        if (index >= sizes.size - 1 || now - lastReductionTime < throttleTimeMs) {
            return false
        }
        index++
        lastReductionTime = now
        return true
    }

    /**
     * Back to the largest chunk size.
     */
    @Synchronized
    fun reset() {
        index = 0
        lastReductionTime = 0L
    }

    override fun toString(): String = "FileTransmissionSpeed(chunkSize=$chunkSize, sizes=${sizes.contentToString()})"

    companion object {
        const val DEFAULT_CHUNK_SIZE = 64 * 1024
    }
}

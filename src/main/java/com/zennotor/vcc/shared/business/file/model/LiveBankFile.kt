/*
 * Models one file in transfer as a snapshot of its state (queued, transferring, finished, canceled
 * or historical), with one subclass of the sealed base per state so a `when` over them can be
 * exhaustive. Every subclass forwards the same eight values to the base, and only Transfer adds a
 * progress value. The path and signed fields stay mutable, and the rest are fixed at construction.
 */
package com.zennotor.vcc.shared.business.file.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import n.n_2
import java.io.Serializable

/**
 * Canceled passes its arguments by position, so its call must follow this order (path before type)
 * even though its own parameters list type before path.
 */
sealed class LiveBankFile(val fileId: String,
                          val fileName: String,
                          val extension: String,
                          val size: Int,
                          var path: String,
                          val type: Type,
                          val timestamp: Long,
                          val source: ChatMessageSource) : Serializable {

    /**
     * No constructor sets this, so it starts false in every state and callers must set it after
     * creation.
     */
    var signed: Boolean = false

    enum class Type {
        DOWNLOAD,
        UPLOAD
    }

    /**
     * Integer division truncates the value. 1_572_864 bytes takes the first branch and gives 1,
     * 1_500 gives 1 from the second branch, and any size under 1_024 gives 0.
     */
    fun sizeAsString(): String {
        return if (size >= 1_024 * 1_024) {
            (size / (1_024 * 1_024)).toString() + n_2.a(50849)
        } else {
            (size / 1_024).toString() + n_2.a(50850)
        }
    }

    /**
     * Starts with the runtime simple name, so the text names the concrete state (for example
     * Finished), and it leaves out signed and progress.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(this.javaClass.simpleName)
                .append(n_2.a(50851))
                .append(source)
                .append(n_2.a(50852))
                .append(fileId)
                .append(n_2.a(50853))
                .append(fileName)
                .append(n_2.a(50854))
                .append(extension)
                .append(n_2.a(50855))
                .append(size)
            .append(n_2.a(50856))
        builder.append(path).append(',').append(n_2.a(50857))

        builder.append(type)
                .append(n_2.a(50858))
                .append(timestamp)

        return builder.toString()
    }

    /**
     * The only state that carries progress, and the value is stored as given with no range check.
     */
    class Transfer(fileId: String,
                   fileName: String,
                   extension: String,
                   size: Int,
                   type: Type,
                   path: String,
                   timestamp: Long,
                   source: ChatMessageSource,
                   val progress: Float) : LiveBankFile(fileId = fileId, fileName = fileName, extension = extension, size = size, path = path, type = type, timestamp = timestamp, source = source)

    class Finished(fileId: String,
                   fileName: String,
                   extension: String,
                   size: Int,
                   type: Type,
                   path: String,
                   source: ChatMessageSource,
                   timestamp: Long) : LiveBankFile(fileId = fileId, fileName = fileName, extension = extension, size = size, path = path, type = type, timestamp = timestamp, source = source)

    class InQueue(fileId: String,
                  fileName: String,
                  extension: String,
                  size: Int,
                  type: Type,
                  path: String,
                  source: ChatMessageSource,
                  timestamp: Long) : LiveBankFile(fileId = fileId, fileName = fileName, extension = extension, size = size, path = path, type = type, timestamp = timestamp, source = source)

    class Canceled(fileId: String,
                   fileName: String,
                   extension: String,
                   size: Int,
                   type: Type,
                   path: String,
                   source: ChatMessageSource,
                   timestamp: Long) : LiveBankFile(fileId, fileName, extension , size, path, type, timestamp, source)

    class Historical(fileId: String,
                     fileName: String,
                     extension: String,
                     size: Int,
                     type: Type,
                     path: String,
                     source: ChatMessageSource,
                     timestamp: Long) : LiveBankFile(fileId = fileId, fileName = fileName, extension = extension, size = size, path = path, type = type, timestamp = timestamp, source = source)
}

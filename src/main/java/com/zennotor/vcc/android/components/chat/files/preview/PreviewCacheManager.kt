package com.zennotor.vcc.android.components.chat.files.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * Keeps image previews (file previews, link previews, rich content images) as files in the
 * application cache directory. A saved preview is known by the file name savePreview returns.
 */
class PreviewCacheManager @Inject constructor(private val context: Context) {

    private val previewDirectory: File
        get() = File(context.cacheDir, PREVIEW_DIRECTORY).apply { if (!exists()) mkdirs() }

    /**
     * Writes the bytes to a new cache file and returns its name.
     */
    fun savePreview(bytes: ByteArray): String {
        val fileName = UUID.randomUUID().toString()
        File(previewDirectory, fileName).writeBytes(bytes)
        return fileName
    }

    /**
     * Decodes the cached preview of the given name, or null when there is none.
     */
    fun loadPreview(fileName: String): Bitmap? {
        val file = File(previewDirectory, fileName)
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    /**
     * Removes every cached preview, e.g. when the interaction is closed.
     */
    fun deleteFiles() {
        val directory = File(context.cacheDir, PREVIEW_DIRECTORY)
        if (directory.exists() && !directory.deleteRecursively()) {
            Timber.w("Not all cached previews could be deleted")
        }
    }

    companion object {
        private const val PREVIEW_DIRECTORY = "previews"

        private val SUPPORTED_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

        /**
         * True for the image extensions a preview can be shown for; a leading dot is ignored.
         */
        @JvmStatic
        fun isSupportedExtension(extension: String?): Boolean =
            extension != null && extension.trimStart('.').lowercase(Locale.ROOT) in SUPPORTED_EXTENSIONS
    }
}

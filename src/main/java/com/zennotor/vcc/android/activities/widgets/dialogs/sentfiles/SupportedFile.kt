package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles

import java.util.Locale

/**
 * File types the app opens itself (image preview, PDF viewer), by file extension.
 */
enum class SupportedFile(vararg val extensions: String) {
    JPEG("jpg", "jpeg"),
    PNG("png"),
    PDF("pdf");

    companion object {
        /**
         * Extension with or without the leading dot, in any case; null for any other type.
         */
        @JvmStatic
        fun of(extension: String?): SupportedFile? {
            val normalized = extension?.trim()?.removePrefix(".")?.lowercase(Locale.ROOT) ?: return null
            return values().firstOrNull { normalized in it.extensions }
        }
    }
}

/*
 * Opens a local file in another app through a FileProvider content URI and an intent. The intent's
 * action and MIME type come from the string table. If no activity can handle the intent, a short
 * toast is shown instead.
 */
package com.zennotor.vcc.android.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import StringResources.StringTable

open class PdfHelper {
    open fun openPdfFile(context: Context, path: String) {
        val file = File(path)
        val intent = Intent(StringTable.get(49340))
        // The authority is the package name plus a suffix. getUriForFile throws
        // IllegalArgumentException for files outside the provider's configured paths, and this
        // call sits outside the try.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.applicationContext.packageName + StringTable.get(49342), file), StringTable.get(49343))
        // The read grant lets the receiving app open the content URI, and NO_HISTORY keeps its
        // activity off the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, StringTable.get(49344), Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Describes a file picked on the customer side: its uri, an optional open stream, its mime type,
 * its extension and whether it is a picture.
 */
package com.zennotor.vcc.android.events.files

import android.net.Uri
import StringResources.StringTable
import unnamed.TextBuilder
import java.io.FileInputStream

data class CustomerFileEvent(val uri: Uri,
                             val inputStream: FileInputStream?,
                             val mimeType: String,
                             val extension: String,
                             val isPictureFile: Boolean) {

    /**
     * Set after construction and declared outside the constructor, so data-class equals, hashCode
     * and copy ignore this and fileId.
     */
    var isSendingBack: Boolean = false
    var fileId: String? = null

    /**
     * A null stream makes the event empty even when the other fields are filled.
     */
    val isEmpty: Boolean
        get() = inputStream == null

    override fun toString(): String = TextBuilder.appendAndBuild(TextBuilder.begin(StringTable.lookup(51088)).append(uri).append(StringTable.lookup(51089)).append(inputStream).append(StringTable.lookup(51090))
            .append(mimeType).append(StringTable.lookup(51091)).append(extension).append(StringTable.lookup(51092)),
            isPictureFile, StringTable.lookup(51093))
}

/*
 * Represents a consultant-side file action as an immutable event whose only payload is one of five
 * action kinds.
 */
package com.zennotor.vcc.android.events.files

import StringResources.StringTable
import unnamed.TextBuilder

data class ConsultantFileEvent(val type: Type) {
    enum class Type {
        PERMISSION,
        TAKEPHOTO,
        FINISH,
        CANCEL,
        ERROR
    }

    /**
     * Places the type between two strings looked up from the table.
     */
    override fun toString() = TextBuilder.begin(StringTable.lookup(4701)).append(type).append(StringTable.lookup(4702)).toString()
}

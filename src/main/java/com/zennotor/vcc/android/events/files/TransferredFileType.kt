/*
 * Separates the two transfer directions: files going up and files coming down.
 */
package com.zennotor.vcc.android.events.files

enum class TransferredFileType {
    UPLOADS,
    DOWNLOADS
}

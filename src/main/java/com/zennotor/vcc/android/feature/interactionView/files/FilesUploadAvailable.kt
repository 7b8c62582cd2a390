/*
 * Files model reporting whether file upload is available; toString embeds the flag.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import n.n_2

data class FilesUploadAvailable(
        val available: Boolean
) : FilesModel {

    override fun toString(): String {
        return n_2.a(36589) + available + n_2.a(36590)
    }
}

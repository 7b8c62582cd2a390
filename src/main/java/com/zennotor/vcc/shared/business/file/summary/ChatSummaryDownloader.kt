package com.zennotor.vcc.shared.business.file.summary

import com.ailleron.reactivex.Single

/**
 * The Single emits the whole list of paths once, or an error.
 */
interface ChatSummaryDownloader {
    /**
     * Returns paths of the chat summary files.
     *
     * @return paths of the files
     */
    fun getChatSummaryFiles(): Single<List<String>>

    /**
     * Clears saved summary files.
     */
    fun clear()
}

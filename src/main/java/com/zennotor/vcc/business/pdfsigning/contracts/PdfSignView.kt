package com.zennotor.vcc.business.pdfsigning.contracts

import com.zennotor.vcc.android.architecture.LegacyView

/**
 * Screen of a PDF sent for signing: the signed PDF's upload and the customer's refusal.
 */
interface PdfSignView : LegacyView {
    fun onPdfUploadStarted()
    fun onPdfUploadProgressUpdate(progress: Int)
    fun onPdfUploadFinished()
    fun onPdfRejected()
    fun onError(message: String)
}

/*
 * Callbacks for the close and camera buttons of the document verification view.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification

interface OLPDocumentVerificationViewDelegate {
    fun onDocumentVerificationCloseButtonClicked()
    fun onDocumentVerificationCameraButtonClicked()
}

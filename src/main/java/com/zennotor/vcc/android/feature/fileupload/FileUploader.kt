package com.zennotor.vcc.android.feature.fileupload

import com.ailleron.reactivex.Observable

/**
 * Uploads a file to the server in chunks.
 */
interface FileUploader {
    /**
     * Callback form: onSuccess gets the upload progress in percent after each sent chunk, onError
     * the failure that stopped the upload.
     */
    fun upload(file: UploadFileModel, onSuccess: (progressPercent: Float) -> Unit, onError: (throwable: Throwable) -> Unit)

    /**
     * Emits the upload progress in percent after each sent chunk and completes when the upload is
     * finished.
     */
    fun upload(file: UploadFileModel): Observable<Float>
}

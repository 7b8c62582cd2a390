/*
 * Callbacks for what the user does with a photo already taken; only acceptance carries the photo
 * bytes.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

interface OLPTakenPhotoDelegate {

    fun onPhotoTakenAccepted(photo: ByteArray)

    fun onPhotoTakenCancelUploadPhoto()

    fun onPhotoTakenRetake()

    fun onPhotoTakenClose()
}

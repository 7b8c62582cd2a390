/*
 * Sealed set of error kinds with five fieldless singletons and one class built from a
 * TakePictureFailureType, so a when over it can be exhaustive.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType

internal sealed class OLPErrorType {
    object OLPErrorTakingPhotoCancelNetworkRequestFailed : OLPErrorType()
    object OLPErrorTakingPhotoUploadChunkNetworkRequestFailed : OLPErrorType()
    object OLPErrorTermsAndConditionsNetworkUploadFailed : OLPErrorType()
    object OLPErrorBeginTransferProcessAcceptedFailed : OLPErrorType()
    object OLPErrorBeginTransferProcessDeniedFailed : OLPErrorType()
    /**
     * As a plain class, each instance is a separate object compared by identity.
     */
    class OLPErrorTakingPhotoInternalDeviceFailure(type: TakePictureFailureType) : OLPErrorType()
}

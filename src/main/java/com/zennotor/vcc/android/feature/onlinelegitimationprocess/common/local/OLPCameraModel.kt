/*
 * Internal data class implementing OLPModel that holds a single OLPTakePhotoType value.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

internal data class OLPCameraModel(
    val takePhotoType: OLPTakePhotoType
) : OLPModel

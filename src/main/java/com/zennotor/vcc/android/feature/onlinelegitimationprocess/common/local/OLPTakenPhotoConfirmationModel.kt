/*
 * Pairs raw photo bytes with their type; as a plain class, equality is by reference.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

internal class OLPTakenPhotoConfirmationModel(
    val photoTaken: ByteArray,
    val photoTakenType: OLPTakePhotoType
) : OLPModel

package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

/**
 * Singleton with no payload; every reference is the same instance.
 */
internal object OLPBeginTransferProcessModel : OLPModel

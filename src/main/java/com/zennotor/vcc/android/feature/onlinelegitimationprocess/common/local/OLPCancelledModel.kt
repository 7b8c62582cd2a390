/*
 * Internal singleton OLPModel with no fields, so one shared instance carries it.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

internal object OLPCancelledModel : OLPModel

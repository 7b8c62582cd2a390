/*
 * Single shared instance that carries no data; equality is identity.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

internal object OLPIdleModel : OLPModel

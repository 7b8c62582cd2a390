/*
 * Internal stateless OLPModel singleton with no fields, one instance for every use.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

internal object OLPFinishedModel : OLPModel

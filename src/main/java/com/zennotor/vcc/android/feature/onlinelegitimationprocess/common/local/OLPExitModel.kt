/*
 * Internal stateless OLPModel singleton with no fields, shared by all references.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

internal object OLPExitModel : OLPModel

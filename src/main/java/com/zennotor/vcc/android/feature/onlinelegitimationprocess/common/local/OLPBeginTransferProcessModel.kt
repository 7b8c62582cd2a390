/*
 * Stateless singleton implementing OLPModel, so every reference shares one instance.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

object OLPBeginTransferProcessModel : OLPModel

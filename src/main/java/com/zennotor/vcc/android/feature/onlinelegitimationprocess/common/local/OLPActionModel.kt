package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

/**
 * Model that triggers a one-off effect on the view instead of a new view state.
 */
interface OLPActionModel : OLPModel

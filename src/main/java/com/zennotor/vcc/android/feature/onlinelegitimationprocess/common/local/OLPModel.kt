package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Model of the online legitimation process published by the OLP interactor.
 */
interface OLPModel : Model

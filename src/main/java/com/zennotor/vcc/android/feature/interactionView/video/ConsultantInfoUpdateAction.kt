package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Updates information about consultant title and name.
 */
data class ConsultantInfoUpdateAction(val name: String, val title: String) : VideoActionModel

/*
 * Action published with the consultant name and title to show.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

internal data class ConsultantInfoUpdateAction(
    val name: String,
    val title: String
): PresentationActionModel

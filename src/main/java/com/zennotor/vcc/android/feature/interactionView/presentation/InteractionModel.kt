/*
 * Presentation model carrying only the current interaction type.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.rest.InteractionType

internal data class InteractionModel(val interactionType: InteractionType): PresentationModel

/*
 * Model telling the view which annotation tool mode is active.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

internal data class Editor(val buttonsToolMode: PresentationButtonsToolMode) : PresentationModel

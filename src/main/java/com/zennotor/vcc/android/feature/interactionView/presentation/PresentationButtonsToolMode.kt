/*
 * Annotation tool modes; each tool button toggles back to Cursor.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

enum class PresentationButtonsToolMode {
    Cursor,
    Eraser,
    Highlighter,
    Arrow
}

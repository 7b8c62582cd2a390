package com.zennotor.vcc.android.components.survey

/**
 * The thematic group surveys are asked for (the entry the interaction was started from).
 */
interface ThematicGroup {
    val name: String
}

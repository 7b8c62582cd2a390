/*
 * Reports whether initializing an interaction with media succeeded.
 */
package com.zennotor.vcc.android.events.interaction.initialization

import strings.StringTable
import unnamed.TextBuilder

/**
 * Because success is a var, equals and hashCode follow any later change to it.
 */
data class InteractionInitializedWithMediaEvent(var success: Boolean) {
    override
    fun toString(): String = TextBuilder.appendAndBuild(
            TextBuilder.newBuilder(StringTable.get(3241)), success, StringTable.get(3242))

}

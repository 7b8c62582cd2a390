/*
 * Separates Default and Specific avatar kinds as two sealed subclasses that carry no data, so only
 * the class matters.
 */
package com.zennotor.vcc.shared.interaction.avatars

import StringResources.StringTable

sealed class AvatarType {

    /**
     * Equality depends only on runtime class, so any two Specific instances are equal, and a
     * Specific is never equal to a Default.
     */
    override fun equals(other: Any?): Boolean {
        return other is AvatarType && javaClass == other.javaClass
    }

    class Specific : AvatarType() {
        override fun toString(): String = StringBuilder(StringTable.get(39201))
            .append(Specific::class.java.simpleName)
            .append(super.toString())
            .append(']')
            .toString()
    }

    class Default : AvatarType() {
        override fun toString(): String = StringBuilder(StringTable.get(48119))
            .append(Default::class.java.simpleName)
            .append(super.toString())
            .append(']')
            .toString()
    }
}

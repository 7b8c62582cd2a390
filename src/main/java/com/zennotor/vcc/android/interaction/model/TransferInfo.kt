/*
 * Describes a move of one subject from one interaction type to another, with flags for whether
 * audio and video go along. Equality, hashing and the text form all cover the five properties in
 * declaration order.
 */
package com.zennotor.vcc.android.interaction.model

import com.zennotor.vcc.android.rest.InteractionType

import n.n_2

data class TransferInfo(
    val oldInteractionType: InteractionType,
    val newInteractionType: InteractionType,
    val subjectId: String,
    val withAudio: Boolean,
    val withVideo: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferInfo) return false

        if (oldInteractionType != other.oldInteractionType) return false
        if (newInteractionType != other.newInteractionType) return false
        if (subjectId != other.subjectId) return false
        if (withAudio != other.withAudio) return false
        if (withVideo != other.withVideo) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, so two values that differ only in
     * withVideo have hashes that differ by exactly one.
     */
    override fun hashCode(): Int {
        var result = oldInteractionType.hashCode()
        result = 31 * result + newInteractionType.hashCode()
        result = 31 * result + subjectId.hashCode()
        // Booleans contribute 1 or 0
        result = 31 * result + (if (withAudio) 1 else 0)
        result = 31 * result + (if (withVideo) 1 else 0)
        return result
    }

    /**
     * Appends each property after its own n_2.a piece, then closes with one more piece.
     */
    override fun toString(): String {
        return buildString {
            append(n_2.a(30190)).append(oldInteractionType)
            append(n_2.a(30191)).append(newInteractionType)
            append(n_2.a(30192)).append(subjectId)
            append(n_2.a(30193)).append(withAudio)
            append(n_2.a(30194)).append(withVideo)
            append(n_2.a(30195))
        }
    }
}

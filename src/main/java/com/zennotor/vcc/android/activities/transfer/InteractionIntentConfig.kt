/*
 * Holds the settings passed to the main interaction screen: transfer, audio and video recording,
 * speaker, camera facing and requested permissions. The nested Builder collects them through
 * chainable setters. Its build() goes through the secondary constructor, which copies the
 * builder's values. toBundle writes one entry per field under keys taken from StringTable.
 * toString gives a readable dump of the same fields.
 */
package com.zennotor.vcc.android.activities.transfer

import android.os.Bundle
import StringResources.StringTable
import unnamed.TextBuilder
import java.util.Arrays

/**
 * The permissions array reference is stored as given, so later changes to the caller's array show
 * through here.
 */
class InteractionIntentConfig(val transfer:Boolean,
                              val enableAudioRecording:Boolean,
                              val enableVideoRecording:Boolean,
                              val speakerEnabled:Boolean,
                              val isFrontCamera:Boolean,
                              val askedPermissions:Array<String>) {

    /**
     * Boolean values are copied at build time, so changing the builder afterwards does not alter a
     * built config.
     */
    constructor(builder:Builder) : this(builder.transfer,
            builder.enableAudioRecording,
            builder.enableVideoRecording,
            builder.speakerEnabled,
            builder.isFrontCamera,
            builder.askedPermissions)

    /**
     * Six entries, one per field; anything reading the bundle must use the same StringTable ids.
     */
    fun toBundle():Bundle {
        val bundle = Bundle()
        bundle.apply {
            putBoolean(StringTable.get(40202), transfer)
            putBoolean(StringTable.get(40203), enableAudioRecording)
            putBoolean(StringTable.get(40204), enableVideoRecording)
            putBoolean(StringTable.get(40205), speakerEnabled)
            putStringArray(StringTable.get(40206), askedPermissions)
            putBoolean(StringTable.get(40207), isFrontCamera)
        }
        return bundle
    }

    /**
     * Arrays.toString renders the array contents rather than its identity, so an empty array
     * appears as "[]".
     */
    override fun toString(): String = TextBuilder.create(StringTable.get(40208))
            .append(transfer)
            .append(StringTable.get(40209))
            .append(enableAudioRecording)
            .append(StringTable.get(40210))
            .append(enableVideoRecording)
            .append(StringTable.get(40211))
            .append(speakerEnabled)
            .append(StringTable.get(40212))
            .append(isFrontCamera)
            .append(StringTable.get(40213))
            .append(Arrays.toString(askedPermissions))
            .append(')')
            .toString()


    /**
     * Any setter not called leaves its field at false, or at an empty permissions array.
     */
    class Builder {
        var transfer:Boolean = false
        var enableAudioRecording:Boolean = false
        var enableVideoRecording:Boolean = false
        var speakerEnabled:Boolean = false
        var isFrontCamera:Boolean = false
        var askedPermissions:Array<String> = emptyArray()

        // Each setter returns this builder through apply, so calls can be chained in any order.
        fun setTransfer(transfer:Boolean) = apply {
            this.transfer = transfer
        }

        fun setEnableAudioRecording(enableAudioRecording:Boolean) = apply {
            this.enableAudioRecording = enableAudioRecording
        }

        fun setEnableVideoRecording(enableVideoRecording:Boolean) = apply {
            this.enableVideoRecording = enableVideoRecording
        }

        fun setSpeakerEnabled(speakerEnabled:Boolean) = apply {
            this.speakerEnabled = speakerEnabled
        }

        fun setIsFrontCamera(isFrontCamera:Boolean) = apply {
            this.isFrontCamera = isFrontCamera
        }

        fun setAskedPermissions(askedPermissions:Array<String>) = apply {
            this.askedPermissions = askedPermissions
        }

        fun build() = InteractionIntentConfig(this)
    }
}

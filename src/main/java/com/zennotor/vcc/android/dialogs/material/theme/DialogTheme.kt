/*
 * Holds a dialog's colors and per-part themes as immutable data, next to a builder DSL.
 * dialogTheme makes a DialogThemeBuilder from a FastCustomizationConfig and runs the caller's
 * block on it. Inside that block, each extension creates a new inner theme object bound to that
 * builder, configures it and stores it in the builder's matching property.
 */
package com.zennotor.vcc.android.dialogs.material.theme

import androidx.annotation.ColorInt
import com.zennotor.util.OpenClass
import strings.StringTable
import unnamed.TextBuilder
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

@OpenClass
data class DialogTheme(
    @ColorInt val backgroundColor: Int,
    @ColorInt val titleColor: Int,
    @ColorInt val messageColor: Int,
    val positiveButtonTheme: DialogThemeBuilder.ButtonTheme,
    val negativeButtonTheme: DialogThemeBuilder.ButtonTheme,
    val neutralButtonTheme: DialogThemeBuilder.ButtonTheme,
    val inputTheme: DialogThemeBuilder.InputTheme,
    val listItemTheme: DialogThemeBuilder.ListItemTheme
) {
    override fun toString(): String {
        // Same pattern as other toString methods: fixed StringTable pieces by index alternate with
        // each property, button themes first, list item theme last.
        return TextBuilder.newBuilder(StringTable.get(53557)).append(backgroundColor)
            .append(StringTable.get(53558)).append(titleColor)
            .append(StringTable.get(53559)).append(messageColor)
            .append(StringTable.get(53560)).append(positiveButtonTheme)
            .append(StringTable.get(53561)).append(negativeButtonTheme)
            .append(StringTable.get(53562)).append(neutralButtonTheme)
            .append(StringTable.get(53563)).append(inputTheme)
            .append(StringTable.get(53564)).append(listItemTheme)
            .append(StringTable.get(53565))
            .toString()
    }
}

/**
 * The block defaults to empty, so dialogTheme(config) returns the builder with only what the
 * constructor sets. It returns the builder, not a DialogTheme.
 */
inline fun dialogTheme(config: FastCustomizationConfig, builder: DialogThemeBuilder.() -> Unit = {}): DialogThemeBuilder = DialogThemeBuilder(config).apply(builder)

/**
 * ButtonTheme is created as an inner instance of this builder. Calling this twice replaces the
 * earlier theme instead of merging, and the call returns Unit.
 */
inline fun DialogThemeBuilder.positiveButtonTheme(builder: DialogThemeBuilder.ButtonTheme.() -> Unit) = this.ButtonTheme().apply(builder).let { positiveButtonTheme = it }

inline fun DialogThemeBuilder.negativeButtonTheme(builder: DialogThemeBuilder.ButtonTheme.() -> Unit) = this.ButtonTheme().apply(builder).let { negativeButtonTheme = it }

inline fun DialogThemeBuilder.neutralButtonTheme(builder: DialogThemeBuilder.ButtonTheme.() -> Unit) = this.ButtonTheme().apply(builder).let { neutralButtonTheme = it }

/**
 * Works like the button variants, replacing any list item theme set earlier.
 */
inline fun DialogThemeBuilder.listItemTheme(builder: DialogThemeBuilder.ListItemTheme.() -> Unit) = this.ListItemTheme().apply(builder).let { listItemTheme = it }

/**
 * Works like the button variants, replacing any input theme set earlier.
 */
inline fun DialogThemeBuilder.inputTheme(builder: DialogThemeBuilder.InputTheme.() -> Unit) = this.InputTheme().apply(builder).let { inputTheme = it }

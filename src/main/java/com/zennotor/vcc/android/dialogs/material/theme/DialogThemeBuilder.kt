/*
 * Builds the colors for a dialog theme from a FastCustomizationConfig. Each default color comes
 * from a config field, or from a StringTable entry when that field is null. Mutable properties
 * start from these defaults, and a caller may override them before create() reads them into a
 * DialogTheme.
 */
package com.zennotor.vcc.android.dialogs.material.theme

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

import n.StringTable

open class DialogThemeBuilder(fastCustomizationConfig: FastCustomizationConfig) {
    @ColorInt
    val defaultTextColor: Int = Color.parseColor(fastCustomizationConfig.clientPopupFontColor ?: StringTable.decode(40130))
    @ColorInt
    val defaultBackgroundColor: Int = Color.parseColor(fastCustomizationConfig.clientPopupColor ?: StringTable.decode(40131))
    @ColorInt
    val defaultPositiveFontColor: Int = Color.parseColor(fastCustomizationConfig.clientPositiveButtonsFontColor ?: StringTable.decode(40132))
    @ColorInt
    val defaultNegativeFontColor: Int = Color.parseColor(fastCustomizationConfig.clientNegativeButtonsFontColor ?: StringTable.decode(40133))
    @ColorInt
    val defaultIconColor: Int = Color.parseColor(fastCustomizationConfig.clientMainColor ?: StringTable.decode(40131))
    @ColorInt
    val defaultHighlightColor: Int = Color.parseColor(fastCustomizationConfig.messageNotificationColor ?: StringTable.decode(40132))

    @ColorInt
    var backgroundColor: Int = defaultBackgroundColor
    @ColorInt
    var titleColor: Int = defaultTextColor
    /**
     * Copies titleColor once at construction, so assigning titleColor later leaves messageColor
     * unchanged.
     */
    @ColorInt
    var messageColor: Int = titleColor
    var positiveButtonTheme: ButtonTheme = ButtonTheme().apply { this@apply.enabledButtonColor = defaultPositiveFontColor }
    var negativeButtonTheme: ButtonTheme = ButtonTheme().apply { this@apply.enabledButtonColor = defaultNegativeFontColor }
    /**
     * Neutral buttons start with the negative button font color.
     */
    var neutralButtonTheme: ButtonTheme = ButtonTheme().apply { this@apply.enabledButtonColor = defaultNegativeFontColor }
    var listItemTheme: ListItemTheme = ListItemTheme()
    var inputTheme: InputTheme = InputTheme()

    /**
     * Inner classes read the outer builder's defaults, so they can only be created through a
     * builder instance.
     */
    inner class ButtonTheme {
        // Both enabled and disabled colors start at the text color, and only the enabled color is
        // overridden above.
        @ColorInt var enabledButtonColor: Int = this@DialogThemeBuilder.defaultTextColor
        @ColorInt var disabledButtonColor: Int = this@DialogThemeBuilder.defaultTextColor
    }

    inner class ListItemTheme {
        @ColorInt var labelColor: Int = this@DialogThemeBuilder.defaultTextColor
        @ColorInt var iconColor: Int = this@DialogThemeBuilder.defaultIconColor
        @ColorInt var highlightColor: Int = this@DialogThemeBuilder.defaultHighlightColor
    }

    inner class InputTheme {
        @ColorInt var inputTextColor: Int = this@DialogThemeBuilder.defaultTextColor
        @ColorInt var inputHintColor: Int = this@DialogThemeBuilder.defaultTextColor
        @ColorInt var inputUnderLineColor: Int = this@DialogThemeBuilder.defaultTextColor
        @DrawableRes var enabledPasswordIcon: Int = R.drawable.ic_password_eye
        @DrawableRes var disabledPasswordIcon: Int = R.drawable.ic_password_eye_off
    }

    /**
     * Reads the current property values, so any overrides must be set before this call.
     */
    open fun create() = DialogTheme(backgroundColor, titleColor, messageColor, positiveButtonTheme, negativeButtonTheme, neutralButtonTheme, inputTheme, listItemTheme)
}

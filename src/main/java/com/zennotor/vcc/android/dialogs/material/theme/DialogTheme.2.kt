package com.zennotor.vcc.android.dialogs.material.theme

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

/**
 * Returns the builder, not a theme. Callers still need create().
 */
inline fun dialogTheme(config: FastCustomizationConfig, builder: DialogThemeBuilder.() -> Unit = {}): DialogThemeBuilder = DialogThemeBuilder(config).apply(builder)

/**
 * This starts a fresh ButtonTheme. Its enabledButtonColor is defaultTextColor, not
 * defaultPositiveFontColor, unless the block sets it.
 */
inline fun DialogThemeBuilder.positiveButtonTheme(builder: DialogThemeBuilder.ButtonTheme.() -> Unit) = this.ButtonTheme().apply(builder).let { positiveButtonTheme = it }

inline fun DialogThemeBuilder.negativeButtonTheme(builder: DialogThemeBuilder.ButtonTheme.() -> Unit) = this.ButtonTheme().apply(builder).let { negativeButtonTheme = it }

inline fun DialogThemeBuilder.neutralButtonTheme(builder: DialogThemeBuilder.ButtonTheme.() -> Unit) = this.ButtonTheme().apply(builder).let { neutralButtonTheme = it }

inline fun DialogThemeBuilder.listItemTheme(builder: DialogThemeBuilder.ListItemTheme.() -> Unit) = this.ListItemTheme().apply(builder).let { listItemTheme = it }

inline fun DialogThemeBuilder.inputTheme(builder: DialogThemeBuilder.InputTheme.() -> Unit) = this.InputTheme().apply(builder).let { inputTheme = it }
